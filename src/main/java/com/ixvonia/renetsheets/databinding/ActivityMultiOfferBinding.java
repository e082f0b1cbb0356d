/*
 * Wraps a single inflated activity_multi_offer layout, whose root is a DrawerLayout, in one object
 * holding typed, final references to its views. The two inflate overloads build the view tree, and
 * both end in bind. bind finds each view by id below the root, stopping at the first one that is
 * absent, and then passes every reference to the private constructor. Every field is assigned
 * exactly once there, so one binding instance belongs to one view tree. The drawer field is the
 * root itself, reached by a cast rather than an id lookup.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.R;

import org.eazegraph.lib.charts.PieChart;

public final class ActivityMultiOfferBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as sellerDrawer, because bind passes the root cast for both
   * arguments. getRoot exposes it to callers of the ViewBinding interface.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every public field here, this is final and set once at bind time. If the view is later
   * removed or replaced in the hierarchy, the field still points at the original object.
   */
  @NonNull
  public final TextView buyerMontlypayment;

  @NonNull
  public final ImageView buyerShareBtn;

  @NonNull
  public final TextView chart1Closigcost;

  @NonNull
  public final TextView chart1Currentloan;

  @NonNull
  public final TextView chart1ProratedInterest;

  @NonNull
  public final TextView chart1ProratedTax;

  @NonNull
  public final TextView chart1Salesprice;

  @NonNull
  public final EditText editCountyTax;

  @NonNull
  public final EditText editMisc;

  @NonNull
  public final ImageView imgNav;

  /**
   * Typed as the RoundedImageView library class, so the view in the layout with this id must be
   * that class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgRep;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytBottomTab;

  @NonNull
  public final LinearLayout lytChartProratedInterest;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final Button multipleOfferDetail;

  @NonNull
  public final TextView sellerAddressBtn;

  @NonNull
  public final LinearLayout sellerBottomBuyer;

  @NonNull
  public final LinearLayout sellerBottomCalculator;

  @NonNull
  public final LinearLayout sellerBottomHome;

  @NonNull
  public final LinearLayout sellerBottomProfile;

  @NonNull
  public final EditText sellerBuyerdownpayment;

  @NonNull
  public final Button sellerCalculate;

  @NonNull
  public final EditText sellerCityTransfer;

  @NonNull
  public final TextView sellerClosingCosts;

  @NonNull
  public final EditText sellerClosingDate;

  /**
   * The only field not found through an id lookup. bind takes it from the root by cast, so it is
   * always identical to rootView and to getRoot().
   */
  @NonNull
  public final DrawerLayout sellerDrawer;

  @NonNull
  public final EditText sellerEscrowTitle;

  @NonNull
  public final EditText sellerHoa;

  @NonNull
  public final Spinner sellerLoan;

  @NonNull
  public final EditText sellerLoanbalance;

  @NonNull
  public final TextView sellerLoanbalancePricebtn;

  /**
   * Found like the other views, as a descendant of the root, so the layout must place the
   * NavigationView inside the drawer for bind to succeed.
   */
  @NonNull
  public final NavigationView sellerNavigation;

  @NonNull
  public final EditText sellerPropertytaxes;

  @NonNull
  public final EditText sellerRepairs;

  @NonNull
  public final EditText sellerSaleprice;

  @NonNull
  public final TextView sellerSalepricePricebtn;

  @NonNull
  public final ImageView sellerSaveBtn;

  @NonNull
  public final ScrollView sellerScroll;

  @NonNull
  public final LinearLayout sellerVcalculator;

  /**
   * Typed as the eazegraph PieChart, so the layout must declare that chart class under this id for
   * the cast in bind to succeed.
   */
  @NonNull
  public final PieChart sellerchart;

  @NonNull
  public final EditText selloerCurrentinterest;

  @NonNull
  public final EditText selloerListingagent;

  @NonNull
  public final EditText selloerSellingagent;

  @NonNull
  public final Spinner spinTaxes;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountyTax;

  @NonNull
  public final TextView txtMisc;

  @NonNull
  public final TextView txtPropertyTaxes;

  @NonNull
  public final LinearLayout vdownpayment;

  @NonNull
  public final LinearLayout vinterestrate;

  @NonNull
  public final LinearLayout vlb;

  private ActivityMultiOfferBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView buyerMontlypayment, @NonNull ImageView buyerShareBtn,
      @NonNull TextView chart1Closigcost, @NonNull TextView chart1Currentloan,
      @NonNull TextView chart1ProratedInterest, @NonNull TextView chart1ProratedTax,
      @NonNull TextView chart1Salesprice, @NonNull EditText editCountyTax,
      @NonNull EditText editMisc, @NonNull ImageView imgNav, @NonNull RoundedImageView imgRep,
      @NonNull LinearLayout lytBack, @NonNull LinearLayout lytBottomTab,
      @NonNull LinearLayout lytChartProratedInterest, @NonNull LinearLayout lytCity,
      @NonNull Button multipleOfferDetail, @NonNull TextView sellerAddressBtn,
      @NonNull LinearLayout sellerBottomBuyer, @NonNull LinearLayout sellerBottomCalculator,
      @NonNull LinearLayout sellerBottomHome, @NonNull LinearLayout sellerBottomProfile,
      @NonNull EditText sellerBuyerdownpayment, @NonNull Button sellerCalculate,
      @NonNull EditText sellerCityTransfer, @NonNull TextView sellerClosingCosts,
      @NonNull EditText sellerClosingDate, @NonNull DrawerLayout sellerDrawer,
      @NonNull EditText sellerEscrowTitle, @NonNull EditText sellerHoa, @NonNull Spinner sellerLoan,
      @NonNull EditText sellerLoanbalance, @NonNull TextView sellerLoanbalancePricebtn,
      @NonNull NavigationView sellerNavigation, @NonNull EditText sellerPropertytaxes,
      @NonNull EditText sellerRepairs, @NonNull EditText sellerSaleprice,
      @NonNull TextView sellerSalepricePricebtn, @NonNull ImageView sellerSaveBtn,
      @NonNull ScrollView sellerScroll, @NonNull LinearLayout sellerVcalculator,
      @NonNull PieChart sellerchart, @NonNull EditText selloerCurrentinterest,
      @NonNull EditText selloerListingagent, @NonNull EditText selloerSellingagent,
      @NonNull Spinner spinTaxes, @NonNull TextView txtCity, @NonNull TextView txtCountyTax,
      @NonNull TextView txtMisc, @NonNull TextView txtPropertyTaxes,
      @NonNull LinearLayout vdownpayment, @NonNull LinearLayout vinterestrate,
      @NonNull LinearLayout vlb) {
    // Plain reference assignments: the binding keeps the very view objects found in the tree, with
    // no wrapping.
    this.rootView = rootView;
    this.buyerMontlypayment = buyerMontlypayment;
    this.buyerShareBtn = buyerShareBtn;
    this.chart1Closigcost = chart1Closigcost;
    this.chart1Currentloan = chart1Currentloan;
    this.chart1ProratedInterest = chart1ProratedInterest;
    this.chart1ProratedTax = chart1ProratedTax;
    this.chart1Salesprice = chart1Salesprice;
    this.editCountyTax = editCountyTax;
    this.editMisc = editMisc;
    this.imgNav = imgNav;
    this.imgRep = imgRep;
    this.lytBack = lytBack;
    this.lytBottomTab = lytBottomTab;
    this.lytChartProratedInterest = lytChartProratedInterest;
    this.lytCity = lytCity;
    this.multipleOfferDetail = multipleOfferDetail;
    this.sellerAddressBtn = sellerAddressBtn;
    this.sellerBottomBuyer = sellerBottomBuyer;
    this.sellerBottomCalculator = sellerBottomCalculator;
    this.sellerBottomHome = sellerBottomHome;
    this.sellerBottomProfile = sellerBottomProfile;
    this.sellerBuyerdownpayment = sellerBuyerdownpayment;
    this.sellerCalculate = sellerCalculate;
    this.sellerCityTransfer = sellerCityTransfer;
    this.sellerClosingCosts = sellerClosingCosts;
    this.sellerClosingDate = sellerClosingDate;
    this.sellerDrawer = sellerDrawer;
    this.sellerEscrowTitle = sellerEscrowTitle;
    this.sellerHoa = sellerHoa;
    this.sellerLoan = sellerLoan;
    this.sellerLoanbalance = sellerLoanbalance;
    this.sellerLoanbalancePricebtn = sellerLoanbalancePricebtn;
    this.sellerNavigation = sellerNavigation;
    this.sellerPropertytaxes = sellerPropertytaxes;
    this.sellerRepairs = sellerRepairs;
    this.sellerSaleprice = sellerSaleprice;
    this.sellerSalepricePricebtn = sellerSalepricePricebtn;
    this.sellerSaveBtn = sellerSaveBtn;
    this.sellerScroll = sellerScroll;
    this.sellerVcalculator = sellerVcalculator;
    this.sellerchart = sellerchart;
    this.selloerCurrentinterest = selloerCurrentinterest;
    this.selloerListingagent = selloerListingagent;
    this.selloerSellingagent = selloerSellingagent;
    this.spinTaxes = spinTaxes;
    this.txtCity = txtCity;
    this.txtCountyTax = txtCountyTax;
    this.txtMisc = txtMisc;
    this.txtPropertyTaxes = txtPropertyTaxes;
    this.vdownpayment = vdownpayment;
    this.vinterestrate = vinterestrate;
    this.vlb = vlb;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers can use drawer
   * methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. The root is then inflated without
   * parent layout parameters, and the caller is expected to install it, for example as the
   * activity content view.
   */
  @NonNull
  public static ActivityMultiOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation. When parent is given but attachToParent is false, parent
   * only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityMultiOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when the caller asks for attachment. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // search the wrong view and cast it to DrawerLayout.
    View root = inflater.inflate(R.layout.activity_multi_offer, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. This gives the same end result as inflating with
      // attachment, while root still refers to the layout's own top view.
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces from here as the NullPointerException
    // thrown at the end of bind.
    return bind(root);
  }

  /**
   * rootView must be the DrawerLayout root of this layout. If a lookup fails, the missing-id error
   * comes first. Otherwise a non-drawer root fails later with ClassCastException at the
   * sellerDrawer cast.
   */
  @NonNull
  public static ActivityMultiOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block used as a single failure exit. Every break jumps past the return to the
    // error code below, and the only normal way out of the block is that return. So the code after
    // the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. For example, if both
      // seller_hoa and vlb are absent, the message names seller_hoa, because its check comes
      // earlier and breaks out first.
      id = R.id.buyer_montlypayment;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view that exists under this id but has another class causes
      // ClassCastException here, not the missing-id message. If an id occurs more than once below
      // the root, the first match found is the one bound.
      TextView buyerMontlypayment = ViewBindings.findChildViewById(rootView, id);
      if (buyerMontlypayment == null) {
        break missingId;
      }

      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      id = R.id.chart1_closigcost;
      TextView chart1Closigcost = ViewBindings.findChildViewById(rootView, id);
      if (chart1Closigcost == null) {
        break missingId;
      }

      id = R.id.chart1_currentloan;
      TextView chart1Currentloan = ViewBindings.findChildViewById(rootView, id);
      if (chart1Currentloan == null) {
        break missingId;
      }

      id = R.id.chart1_proratedInterest;
      TextView chart1ProratedInterest = ViewBindings.findChildViewById(rootView, id);
      if (chart1ProratedInterest == null) {
        break missingId;
      }

      id = R.id.chart1_proratedTax;
      TextView chart1ProratedTax = ViewBindings.findChildViewById(rootView, id);
      if (chart1ProratedTax == null) {
        break missingId;
      }

      id = R.id.chart1_salesprice;
      TextView chart1Salesprice = ViewBindings.findChildViewById(rootView, id);
      if (chart1Salesprice == null) {
        break missingId;
      }

      id = R.id.editCountyTax;
      EditText editCountyTax = ViewBindings.findChildViewById(rootView, id);
      if (editCountyTax == null) {
        break missingId;
      }

      id = R.id.editMisc;
      EditText editMisc = ViewBindings.findChildViewById(rootView, id);
      if (editMisc == null) {
        break missingId;
      }

      id = R.id.imgNav;
      ImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.imgRep;
      RoundedImageView imgRep = ViewBindings.findChildViewById(rootView, id);
      if (imgRep == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytBottomTab;
      LinearLayout lytBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomTab == null) {
        break missingId;
      }

      id = R.id.lytChartProratedInterest;
      LinearLayout lytChartProratedInterest = ViewBindings.findChildViewById(rootView, id);
      if (lytChartProratedInterest == null) {
        break missingId;
      }

      id = R.id.lytCity;
      LinearLayout lytCity = ViewBindings.findChildViewById(rootView, id);
      if (lytCity == null) {
        break missingId;
      }

      id = R.id.multiple_offerDetail;
      Button multipleOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (multipleOfferDetail == null) {
        break missingId;
      }

      id = R.id.seller_address_btn;
      TextView sellerAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerAddressBtn == null) {
        break missingId;
      }

      id = R.id.seller_bottom_buyer;
      LinearLayout sellerBottomBuyer = ViewBindings.findChildViewById(rootView, id);
      if (sellerBottomBuyer == null) {
        break missingId;
      }

      id = R.id.seller_bottom_calculator;
      LinearLayout sellerBottomCalculator = ViewBindings.findChildViewById(rootView, id);
      if (sellerBottomCalculator == null) {
        break missingId;
      }

      id = R.id.seller_bottom_home;
      LinearLayout sellerBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (sellerBottomHome == null) {
        break missingId;
      }

      id = R.id.seller_bottom_profile;
      LinearLayout sellerBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (sellerBottomProfile == null) {
        break missingId;
      }

      id = R.id.seller_buyerdownpayment;
      EditText sellerBuyerdownpayment = ViewBindings.findChildViewById(rootView, id);
      if (sellerBuyerdownpayment == null) {
        break missingId;
      }

      id = R.id.seller_calculate;
      Button sellerCalculate = ViewBindings.findChildViewById(rootView, id);
      if (sellerCalculate == null) {
        break missingId;
      }

      id = R.id.seller_city_transfer;
      EditText sellerCityTransfer = ViewBindings.findChildViewById(rootView, id);
      if (sellerCityTransfer == null) {
        break missingId;
      }

      id = R.id.seller_closing_costs;
      TextView sellerClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingCosts == null) {
        break missingId;
      }

      id = R.id.seller_closing_date;
      EditText sellerClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingDate == null) {
        break missingId;
      }

      // No id is recorded here: the drawer is the root itself, and the lookups search below
      // rootView, so it is taken by cast. A failed cast throws ClassCastException, and the
      // resource-name reporting below does not apply.
      DrawerLayout sellerDrawer = (DrawerLayout) rootView;

      id = R.id.seller_escrow_title;
      EditText sellerEscrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerEscrowTitle == null) {
        break missingId;
      }

      id = R.id.seller_hoa;
      EditText sellerHoa = ViewBindings.findChildViewById(rootView, id);
      if (sellerHoa == null) {
        break missingId;
      }

      id = R.id.seller_loan;
      Spinner sellerLoan = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoan == null) {
        break missingId;
      }

      id = R.id.seller_loanbalance;
      EditText sellerLoanbalance = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoanbalance == null) {
        break missingId;
      }

      id = R.id.seller_loanbalance_pricebtn;
      TextView sellerLoanbalancePricebtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoanbalancePricebtn == null) {
        break missingId;
      }

      // This lookup succeeds only if the NavigationView carrying this id sits inside the root. Its
      // position among the drawer's children does not matter to bind.
      id = R.id.seller_navigation;
      NavigationView sellerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sellerNavigation == null) {
        break missingId;
      }

      id = R.id.seller_propertytaxes;
      EditText sellerPropertytaxes = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertytaxes == null) {
        break missingId;
      }

      id = R.id.seller_repairs;
      EditText sellerRepairs = ViewBindings.findChildViewById(rootView, id);
      if (sellerRepairs == null) {
        break missingId;
      }

      id = R.id.seller_saleprice;
      EditText sellerSaleprice = ViewBindings.findChildViewById(rootView, id);
      if (sellerSaleprice == null) {
        break missingId;
      }

      id = R.id.seller_saleprice_pricebtn;
      TextView sellerSalepricePricebtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerSalepricePricebtn == null) {
        break missingId;
      }

      id = R.id.seller_save_btn;
      ImageView sellerSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerSaveBtn == null) {
        break missingId;
      }

      id = R.id.seller_scroll;
      ScrollView sellerScroll = ViewBindings.findChildViewById(rootView, id);
      if (sellerScroll == null) {
        break missingId;
      }

      id = R.id.seller_vcalculator;
      LinearLayout sellerVcalculator = ViewBindings.findChildViewById(rootView, id);
      if (sellerVcalculator == null) {
        break missingId;
      }

      // Same rule as the other lookups: a null result breaks to the error path, and a non-PieChart
      // view under this id fails at the cast on assignment.
      id = R.id.sellerchart;
      PieChart sellerchart = ViewBindings.findChildViewById(rootView, id);
      if (sellerchart == null) {
        break missingId;
      }

      id = R.id.selloer_currentinterest;
      EditText selloerCurrentinterest = ViewBindings.findChildViewById(rootView, id);
      if (selloerCurrentinterest == null) {
        break missingId;
      }

      id = R.id.selloer_listingagent;
      EditText selloerListingagent = ViewBindings.findChildViewById(rootView, id);
      if (selloerListingagent == null) {
        break missingId;
      }

      id = R.id.selloer_sellingagent;
      EditText selloerSellingagent = ViewBindings.findChildViewById(rootView, id);
      if (selloerSellingagent == null) {
        break missingId;
      }

      id = R.id.spinTaxes;
      Spinner spinTaxes = ViewBindings.findChildViewById(rootView, id);
      if (spinTaxes == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCountyTax;
      TextView txtCountyTax = ViewBindings.findChildViewById(rootView, id);
      if (txtCountyTax == null) {
        break missingId;
      }

      id = R.id.txtMisc;
      TextView txtMisc = ViewBindings.findChildViewById(rootView, id);
      if (txtMisc == null) {
        break missingId;
      }

      id = R.id.txtPropertyTaxes;
      TextView txtPropertyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyTaxes == null) {
        break missingId;
      }

      id = R.id.vdownpayment;
      LinearLayout vdownpayment = ViewBindings.findChildViewById(rootView, id);
      if (vdownpayment == null) {
        break missingId;
      }

      id = R.id.vinterestrate;
      LinearLayout vinterestrate = ViewBindings.findChildViewById(rootView, id);
      if (vinterestrate == null) {
        break missingId;
      }

      // The last check. If it passes, every lookup in the block has returned non-null, and the
      // constructor call below receives no null reference.
      id = R.id.vlb;
      LinearLayout vlb = ViewBindings.findChildViewById(rootView, id);
      if (vlb == null) {
        break missingId;
      }

      // Arguments are positional, and many neighbouring parameters share a type, such as runs of
      // TextView or EditText. Swapping two of the same type still compiles but binds each field to
      // the other's view, so this order must follow the constructor's parameter list exactly.
      return new ActivityMultiOfferBinding((DrawerLayout) rootView, buyerMontlypayment,
          buyerShareBtn, chart1Closigcost, chart1Currentloan, chart1ProratedInterest,
          chart1ProratedTax, chart1Salesprice, editCountyTax, editMisc, imgNav, imgRep, lytBack,
          lytBottomTab, lytChartProratedInterest, lytCity, multipleOfferDetail, sellerAddressBtn,
          sellerBottomBuyer, sellerBottomCalculator, sellerBottomHome, sellerBottomProfile,
          sellerBuyerdownpayment, sellerCalculate, sellerCityTransfer, sellerClosingCosts,
          sellerClosingDate, sellerDrawer, sellerEscrowTitle, sellerHoa, sellerLoan,
          sellerLoanbalance, sellerLoanbalancePricebtn, sellerNavigation, sellerPropertytaxes,
          sellerRepairs, sellerSaleprice, sellerSalepricePricebtn, sellerSaveBtn, sellerScroll,
          sellerVcalculator, sellerchart, selloerCurrentinterest, selloerListingagent,
          selloerSellingagent, spinTaxes, txtCity, txtCountyTax, txtMisc, txtPropertyTaxes,
          vdownpayment, vinterestrate, vlb);
    }
    // Reached only through a break, with id still holding the value of the lookup that returned
    // null. getResourceName turns that integer into the readable package:type/entry form, for
    // example one ending in id/seller_hoa.
    String missingId = rootView.getResources().getResourceName(id);
    // The message puts the resource name after the fixed prefix. It is thrown as
    // NullPointerException, and inflate does not catch it, so callers of either inflate overload
    // receive it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
