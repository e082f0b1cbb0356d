/*
 * Holds direct, typed references to the views of the seller screen layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance through inflate, which builds the
 * layout resource and hands its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up each required id under the root in a fixed sequence and passes the views
 * to the private constructor only once every lookup has succeeded. The root must be a
 * DrawerLayout, and it is exposed both through getRoot and through the sellerDrawer field. If any
 * id is absent, no binding is created and a NullPointerException naming that id is thrown.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Each field is final and is set once in the constructor, so a binding never changes which view it
 * points at. A freshly inflated layout needs a new binding from inflate or bind.
 */
public final class ActivitySellerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same DrawerLayout object that sellerDrawer holds,
   * because bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * None of the public fields below can be null when the instance comes from bind or inflate,
   * because bind calls the constructor only after every lookup has returned a view. Callers
   * therefore need no null checks on them.
   */
  @NonNull
  public final TextView buyerMontlypayment;

  @NonNull
  public final ImageView buyerShareBtn;

  @NonNull
  public final TextView chart1Buyerdownpayment;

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
  public final CheckBox chkCityTaxesSplit;

  @NonNull
  public final CheckBox chkCountyTaxesSplit;

  @NonNull
  public final EditText editBuyerBrokerFee;

  @NonNull
  public final EditText editCountyTax;

  @NonNull
  public final EditText editListingBrokerFee;

  @NonNull
  public final EditText editMisc;

  @NonNull
  public final EditText editVar1;

  @NonNull
  public final EditText editVar2;

  @NonNull
  public final ImageView imgNav;

  /**
   * Its type comes from the roundedimageview library. The view with this id in the layout must be
   * of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgRep;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytBottomTab;

  @NonNull
  public final LinearLayout lytBuyerDownpayment;

  @NonNull
  public final LinearLayout lytChartProratedInterest;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final LinearLayout lytMisc;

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
   * Unlike the other fields, this one is not found by id. bind sets it to the root itself, so
   * sellerDrawer and getRoot() are the same view.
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
   * A Material components NavigationView, found beneath the root by id like the ordinary widgets.
   */
  @NonNull
  public final NavigationView sellerNavigation;

  @NonNull
  public final EditText sellerPaidClosingCosts;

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
   * A chart view from the eazegraph library. It is bound like any other view, and this class does
   * not touch its data.
   */
  @NonNull
  public final PieChart sellerchart;

  /**
   * Kept under the layout id's own spelling, R.id.selloer_currentinterest. Code that refers to it
   * must use this exact name.
   */
  @NonNull
  public final EditText selloerCurrentinterest;

  @NonNull
  public final Spinner spinHoa;

  @NonNull
  public final Spinner spinTaxes;

  @NonNull
  public final Spinner spinnerBuyerBrokerFee;

  @NonNull
  public final Spinner spinnerListingBrokerFee;

  @NonNull
  public final Spinner spinnerMisc;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountyTax;

  @NonNull
  public final TextView txtMisc;

  @NonNull
  public final TextView txtPropertyTaxes;

  @NonNull
  public final TextView txtSellerPaidClosingCosts;

  @NonNull
  public final TextView txtVar1;

  @NonNull
  public final TextView txtVar2;

  @NonNull
  public final LinearLayout vdownpayment;

  @NonNull
  public final LinearLayout vinterestrate;

  @NonNull
  public final LinearLayout vlb;

  /**
   * Private, so bind is the only way to build an instance. Parameter order must match the argument
   * order in bind's constructor call. Many neighbouring parameters share a type, such as several
   * TextViews or EditTexts in a row, so swapping two of them would still compile but would quietly
   * bind the wrong views.
   */
  private ActivitySellerBinding(@NonNull DrawerLayout rootView, @NonNull TextView buyerMontlypayment,
      @NonNull ImageView buyerShareBtn, @NonNull TextView chart1Buyerdownpayment,
      @NonNull TextView chart1Closigcost, @NonNull TextView chart1Currentloan,
      @NonNull TextView chart1ProratedInterest, @NonNull TextView chart1ProratedTax,
      @NonNull TextView chart1Salesprice, @NonNull CheckBox chkCityTaxesSplit,
      @NonNull CheckBox chkCountyTaxesSplit, @NonNull EditText editBuyerBrokerFee,
      @NonNull EditText editCountyTax, @NonNull EditText editListingBrokerFee,
      @NonNull EditText editMisc, @NonNull EditText editVar1, @NonNull EditText editVar2,
      @NonNull ImageView imgNav, @NonNull RoundedImageView imgRep, @NonNull LinearLayout lytBack,
      @NonNull LinearLayout lytBottomTab, @NonNull LinearLayout lytBuyerDownpayment,
      @NonNull LinearLayout lytChartProratedInterest, @NonNull LinearLayout lytCity,
      @NonNull LinearLayout lytMisc, @NonNull TextView sellerAddressBtn,
      @NonNull LinearLayout sellerBottomBuyer, @NonNull LinearLayout sellerBottomCalculator,
      @NonNull LinearLayout sellerBottomHome, @NonNull LinearLayout sellerBottomProfile,
      @NonNull EditText sellerBuyerdownpayment, @NonNull Button sellerCalculate,
      @NonNull EditText sellerCityTransfer, @NonNull TextView sellerClosingCosts,
      @NonNull EditText sellerClosingDate, @NonNull DrawerLayout sellerDrawer,
      @NonNull EditText sellerEscrowTitle, @NonNull EditText sellerHoa, @NonNull Spinner sellerLoan,
      @NonNull EditText sellerLoanbalance, @NonNull TextView sellerLoanbalancePricebtn,
      @NonNull NavigationView sellerNavigation, @NonNull EditText sellerPaidClosingCosts,
      @NonNull EditText sellerPropertytaxes, @NonNull EditText sellerRepairs,
      @NonNull EditText sellerSaleprice, @NonNull TextView sellerSalepricePricebtn,
      @NonNull ImageView sellerSaveBtn, @NonNull ScrollView sellerScroll,
      @NonNull LinearLayout sellerVcalculator, @NonNull PieChart sellerchart,
      @NonNull EditText selloerCurrentinterest, @NonNull Spinner spinHoa, @NonNull Spinner spinTaxes,
      @NonNull Spinner spinnerBuyerBrokerFee, @NonNull Spinner spinnerListingBrokerFee,
      @NonNull Spinner spinnerMisc, @NonNull TextView txtCity, @NonNull TextView txtCountyTax,
      @NonNull TextView txtMisc, @NonNull TextView txtPropertyTaxes,
      @NonNull TextView txtSellerPaidClosingCosts, @NonNull TextView txtVar1,
      @NonNull TextView txtVar2, @NonNull LinearLayout vdownpayment,
      @NonNull LinearLayout vinterestrate, @NonNull LinearLayout vlb) {
    // The root reference stored here is the same object that is later stored in sellerDrawer.
    this.rootView = rootView;
    this.buyerMontlypayment = buyerMontlypayment;
    this.buyerShareBtn = buyerShareBtn;
    this.chart1Buyerdownpayment = chart1Buyerdownpayment;
    this.chart1Closigcost = chart1Closigcost;
    this.chart1Currentloan = chart1Currentloan;
    this.chart1ProratedInterest = chart1ProratedInterest;
    this.chart1ProratedTax = chart1ProratedTax;
    this.chart1Salesprice = chart1Salesprice;
    this.chkCityTaxesSplit = chkCityTaxesSplit;
    this.chkCountyTaxesSplit = chkCountyTaxesSplit;
    this.editBuyerBrokerFee = editBuyerBrokerFee;
    this.editCountyTax = editCountyTax;
    this.editListingBrokerFee = editListingBrokerFee;
    this.editMisc = editMisc;
    this.editVar1 = editVar1;
    this.editVar2 = editVar2;
    this.imgNav = imgNav;
    this.imgRep = imgRep;
    this.lytBack = lytBack;
    this.lytBottomTab = lytBottomTab;
    this.lytBuyerDownpayment = lytBuyerDownpayment;
    this.lytChartProratedInterest = lytChartProratedInterest;
    this.lytCity = lytCity;
    this.lytMisc = lytMisc;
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
    // Receives the same instance as rootView, because bind casts the root for this argument too.
    this.sellerDrawer = sellerDrawer;
    this.sellerEscrowTitle = sellerEscrowTitle;
    this.sellerHoa = sellerHoa;
    this.sellerLoan = sellerLoan;
    this.sellerLoanbalance = sellerLoanbalance;
    this.sellerLoanbalancePricebtn = sellerLoanbalancePricebtn;
    this.sellerNavigation = sellerNavigation;
    this.sellerPaidClosingCosts = sellerPaidClosingCosts;
    this.sellerPropertytaxes = sellerPropertytaxes;
    this.sellerRepairs = sellerRepairs;
    this.sellerSaleprice = sellerSaleprice;
    this.sellerSalepricePricebtn = sellerSalepricePricebtn;
    this.sellerSaveBtn = sellerSaveBtn;
    this.sellerScroll = sellerScroll;
    this.sellerVcalculator = sellerVcalculator;
    this.sellerchart = sellerchart;
    this.selloerCurrentinterest = selloerCurrentinterest;
    this.spinHoa = spinHoa;
    this.spinTaxes = spinTaxes;
    this.spinnerBuyerBrokerFee = spinnerBuyerBrokerFee;
    this.spinnerListingBrokerFee = spinnerListingBrokerFee;
    this.spinnerMisc = spinnerMisc;
    this.txtCity = txtCity;
    this.txtCountyTax = txtCountyTax;
    this.txtMisc = txtMisc;
    this.txtPropertyTaxes = txtPropertyTaxes;
    this.txtSellerPaidClosingCosts = txtSellerPaidClosingCosts;
    this.txtVar1 = txtVar1;
    this.txtVar2 = txtVar2;
    this.vdownpayment = vdownpayment;
    this.vinterestrate = vinterestrate;
    this.vlb = vlb;
  }

  /**
   * The return type is narrowed from View to DrawerLayout, so callers can use drawer methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent has to be paired with false here, since attaching needs a parent to add the
    // root to.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step below calls
   * a method on it.
   */
  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs as its root. A non-null parent still lets the inflater build layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.activity_seller, parent, false);
    // Attaching happens after inflation, so the root already carries the parent-fitted layout
    // params when it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and the missing-view check happen in bind. A layout that lacks an id
    // therefore fails here, at inflation, rather than at first use of a field.
    return bind(root);
  }

  /**
   * Preconditions are that rootView is a DrawerLayout, because it is cast twice below, and that
   * every id resolves beneath it to a view of the declared field type. A wrong type gives a
   * ClassCastException, and a missing id gives the NullPointerException at the end.
   */
  @NonNull
  public static ActivitySellerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside this labeled block so that its last value survives a break. The
    // block's only normal exit is the return at its end, so the code after the block runs only
    // when a lookup has failed.
    missingId: {
      // Trace: if buyer_montlypayment is found but buyer_share_btn is not, id holds
      // R.id.buyer_share_btn at the break. None of the later lookups run, and the thrown message
      // names that id.
      id = R.id.buyer_montlypayment;
      // The lookup is generic in its return type, so the cast to TextView happens at this
      // assignment, and a view of another class with this id throws here.
      TextView buyerMontlypayment = ViewBindings.findChildViewById(rootView, id);
      if (buyerMontlypayment == null) {
        break missingId;
      }

      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      id = R.id.chart1_buyerdownpayment;
      TextView chart1Buyerdownpayment = ViewBindings.findChildViewById(rootView, id);
      if (chart1Buyerdownpayment == null) {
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

      id = R.id.chkCityTaxesSplit;
      CheckBox chkCityTaxesSplit = ViewBindings.findChildViewById(rootView, id);
      if (chkCityTaxesSplit == null) {
        break missingId;
      }

      id = R.id.chkCountyTaxesSplit;
      CheckBox chkCountyTaxesSplit = ViewBindings.findChildViewById(rootView, id);
      if (chkCountyTaxesSplit == null) {
        break missingId;
      }

      id = R.id.editBuyerBrokerFee;
      EditText editBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.editCountyTax;
      EditText editCountyTax = ViewBindings.findChildViewById(rootView, id);
      if (editCountyTax == null) {
        break missingId;
      }

      id = R.id.editListingBrokerFee;
      EditText editListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editListingBrokerFee == null) {
        break missingId;
      }

      id = R.id.editMisc;
      EditText editMisc = ViewBindings.findChildViewById(rootView, id);
      if (editMisc == null) {
        break missingId;
      }

      id = R.id.editVar1;
      EditText editVar1 = ViewBindings.findChildViewById(rootView, id);
      if (editVar1 == null) {
        break missingId;
      }

      id = R.id.editVar2;
      EditText editVar2 = ViewBindings.findChildViewById(rootView, id);
      if (editVar2 == null) {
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

      id = R.id.lytBuyerDownpayment;
      LinearLayout lytBuyerDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (lytBuyerDownpayment == null) {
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

      id = R.id.lytMisc;
      LinearLayout lytMisc = ViewBindings.findChildViewById(rootView, id);
      if (lytMisc == null) {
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

      // Neither a lookup nor a null check is done here. The root is cast directly, so a root of
      // any other class throws a ClassCastException at this point, before the remaining lookups
      // run.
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

      // The NavigationView is looked up under the root like any ordinary widget. Its null check
      // follows the same pattern, so a missing navigation view is reported by its id.
      id = R.id.seller_navigation;
      NavigationView sellerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sellerNavigation == null) {
        break missingId;
      }

      id = R.id.seller_paid_closing_costs;
      EditText sellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (sellerPaidClosingCosts == null) {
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

      // The chart view gets the same found-or-break treatment. A layout that drops the chart stops
      // the whole binding rather than leaving this field unset.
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

      id = R.id.spinHoa;
      Spinner spinHoa = ViewBindings.findChildViewById(rootView, id);
      if (spinHoa == null) {
        break missingId;
      }

      id = R.id.spinTaxes;
      Spinner spinTaxes = ViewBindings.findChildViewById(rootView, id);
      if (spinTaxes == null) {
        break missingId;
      }

      id = R.id.spinnerBuyerBrokerFee;
      Spinner spinnerBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.spinnerListingBrokerFee;
      Spinner spinnerListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListingBrokerFee == null) {
        break missingId;
      }

      id = R.id.spinnerMisc;
      Spinner spinnerMisc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMisc == null) {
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

      id = R.id.txtSellerPaidClosingCosts;
      TextView txtSellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerPaidClosingCosts == null) {
        break missingId;
      }

      id = R.id.txtVar1;
      TextView txtVar1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar1 == null) {
        break missingId;
      }

      id = R.id.txtVar2;
      TextView txtVar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar2 == null) {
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

      // Final lookup in the sequence. Reaching the line after its check means every view above was
      // found and is non-null.
      id = R.id.vlb;
      LinearLayout vlb = ViewBindings.findChildViewById(rootView, id);
      if (vlb == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. The root is cast again for
      // the rootView parameter, while sellerDrawer carries the cast made earlier, so both fields
      // end up holding the same object.
      return new ActivitySellerBinding((DrawerLayout) rootView, buyerMontlypayment, buyerShareBtn,
          chart1Buyerdownpayment, chart1Closigcost, chart1Currentloan, chart1ProratedInterest,
          chart1ProratedTax, chart1Salesprice, chkCityTaxesSplit, chkCountyTaxesSplit,
          editBuyerBrokerFee, editCountyTax, editListingBrokerFee, editMisc, editVar1, editVar2,
          imgNav, imgRep, lytBack, lytBottomTab, lytBuyerDownpayment, lytChartProratedInterest,
          lytCity, lytMisc, sellerAddressBtn, sellerBottomBuyer, sellerBottomCalculator,
          sellerBottomHome, sellerBottomProfile, sellerBuyerdownpayment, sellerCalculate,
          sellerCityTransfer, sellerClosingCosts, sellerClosingDate, sellerDrawer, sellerEscrowTitle,
          sellerHoa, sellerLoan, sellerLoanbalance, sellerLoanbalancePricebtn, sellerNavigation,
          sellerPaidClosingCosts, sellerPropertytaxes, sellerRepairs, sellerSaleprice,
          sellerSalepricePricebtn, sellerSaveBtn, sellerScroll, sellerVcalculator, sellerchart,
          selloerCurrentinterest, spinHoa, spinTaxes, spinnerBuyerBrokerFee,
          spinnerListingBrokerFee, spinnerMisc, txtCity, txtCountyTax, txtMisc, txtPropertyTaxes,
          txtSellerPaidClosingCosts, txtVar1, txtVar2, vdownpayment, vinterestrate, vlb);
    }
    // The numeric id of the first failed lookup is turned into its resource name, in the
    // package:type/entry form Android uses, so the error is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. inflate does not catch it, so it
    // reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
