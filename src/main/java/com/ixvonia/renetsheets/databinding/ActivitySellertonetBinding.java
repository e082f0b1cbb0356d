/*
 * Wraps the activity_sellertonet layout in an object that holds one final field per required child
 * view, so callers reach those views without their own findViewById calls. Both inflate overloads
 * end in bind, and bind looks up every child by id, in a fixed order, before it calls the private
 * constructor. The result is built only when every lookup succeeds. Otherwise bind throws, naming
 * the first id it could not find, and no partial object is ever returned. Each view reference is
 * set once in the constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * Holds the bound views. All fields are final, so an instance always points at the same view
 * objects that bind found under one root. A fresh inflate or bind call is the only way to get
 * views from another inflation.
 */
public final class ActivitySellertonetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its declared type is LinearLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the view whose id matches its name with underscores removed
   * and the next letter upper-cased. For example, R.id.buyer_montlypayment becomes
   * buyerMontlypayment, with the name's spelling kept as it is.
   */
  @NonNull
  public final TextView buyerMontlypayment;

  @NonNull
  public final ImageView buyerShareBtn;

  @NonNull
  public final TextView chart1Closigcost;

  @NonNull
  public final TextView chart1Currentloan;

  /**
   * Comes from R.id.chart1_proratedInterest. Here only the part before the underscore changes, so
   * mixed-case ids keep their inner capitals in the field name.
   */
  @NonNull
  public final TextView chart1ProratedInterest;

  @NonNull
  public final TextView chart1ProratedTax;

  @NonNull
  public final TextView chart1Salesprice;

  /**
   * CheckBox fields come from ids that have no underscore, such as R.id.chkCityTaxesSplit. Their
   * field names are therefore identical to the ids.
   */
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
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytChartProratedInterest;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final LinearLayout lytMisc;

  @NonNull
  public final TextView netProceedsBtn;

  @NonNull
  public final TextView sellerAddressBtn;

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

  @NonNull
  public final EditText sellerEscrowTitle;

  @NonNull
  public final EditText sellerHoa;

  /**
   * Declared as Spinner. bind assigns the lookup result to a Spinner local, so a view of another
   * class under R.id.seller_loan would fail with a ClassCastException at that assignment.
   */
  @NonNull
  public final Spinner sellerLoan;

  @NonNull
  public final EditText sellerLoanbalance;

  @NonNull
  public final TextView sellerLoanbalancePricebtn;

  @NonNull
  public final EditText sellerPaidClosingCosts;

  @NonNull
  public final EditText sellerPropertytaxes;

  @NonNull
  public final EditText sellerRepairs;

  @NonNull
  public final EditText sellerSaleprice;

  @NonNull
  public final ImageView sellerSaveBtn;

  @NonNull
  public final ScrollView sellerScroll;

  @NonNull
  public final EditText sellerSellertonet;

  @NonNull
  public final LinearLayout sellerVcalculator;

  /**
   * Typed as the eazegraph library's PieChart, so the layout must declare that class under
   * R.id.sellerchart for bind's typed assignment to succeed.
   */
  @NonNull
  public final PieChart sellerchart;

  /**
   * Filled from R.id.selloer_currentinterest. The field name follows that id letter for letter.
   */
  @NonNull
  public final EditText selloerCurrentinterest;

  /**
   * The five Spinner fields from here on come from camelCase ids such as R.id.spinHoa, so their
   * names match the ids exactly.
   */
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

  /**
   * The last field in declaration order. It is also the last argument to the constructor and the
   * last view bind looks up.
   */
  @NonNull
  public final LinearLayout vlb;

  /**
   * Only bind calls this, and only after all of its lookups have returned non-null views. The long
   * parameter list has to match both the field assignments and the argument order in bind's return
   * statement. Many neighbouring parameters share a type (TextView, EditText, Spinner), so
   * swapping two of them would still compile but would wire the wrong view to a field.
   */
  private ActivitySellertonetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyerMontlypayment, @NonNull ImageView buyerShareBtn,
      @NonNull TextView chart1Closigcost, @NonNull TextView chart1Currentloan,
      @NonNull TextView chart1ProratedInterest, @NonNull TextView chart1ProratedTax,
      @NonNull TextView chart1Salesprice, @NonNull CheckBox chkCityTaxesSplit,
      @NonNull CheckBox chkCountyTaxesSplit, @NonNull EditText editBuyerBrokerFee,
      @NonNull EditText editCountyTax, @NonNull EditText editListingBrokerFee,
      @NonNull EditText editMisc, @NonNull EditText editVar1, @NonNull EditText editVar2,
      @NonNull LinearLayout lytBack, @NonNull LinearLayout lytChartProratedInterest,
      @NonNull LinearLayout lytCity, @NonNull LinearLayout lytMisc, @NonNull TextView netProceedsBtn,
      @NonNull TextView sellerAddressBtn, @NonNull EditText sellerBuyerdownpayment,
      @NonNull Button sellerCalculate, @NonNull EditText sellerCityTransfer,
      @NonNull TextView sellerClosingCosts, @NonNull EditText sellerClosingDate,
      @NonNull EditText sellerEscrowTitle, @NonNull EditText sellerHoa, @NonNull Spinner sellerLoan,
      @NonNull EditText sellerLoanbalance, @NonNull TextView sellerLoanbalancePricebtn,
      @NonNull EditText sellerPaidClosingCosts, @NonNull EditText sellerPropertytaxes,
      @NonNull EditText sellerRepairs, @NonNull EditText sellerSaleprice,
      @NonNull ImageView sellerSaveBtn, @NonNull ScrollView sellerScroll,
      @NonNull EditText sellerSellertonet, @NonNull LinearLayout sellerVcalculator,
      @NonNull PieChart sellerchart, @NonNull EditText selloerCurrentinterest,
      @NonNull Spinner spinHoa, @NonNull Spinner spinTaxes, @NonNull Spinner spinnerBuyerBrokerFee,
      @NonNull Spinner spinnerListingBrokerFee, @NonNull Spinner spinnerMisc,
      @NonNull TextView txtCity, @NonNull TextView txtCountyTax, @NonNull TextView txtMisc,
      @NonNull TextView txtPropertyTaxes, @NonNull TextView txtSellerPaidClosingCosts,
      @NonNull TextView txtVar1, @NonNull TextView txtVar2, @NonNull LinearLayout vdownpayment,
      @NonNull LinearLayout vinterestrate, @NonNull LinearLayout vlb) {
    // The root is stored separately from the children. getRoot returns it, and the activity or
    // parent view shows it.
    this.rootView = rootView;
    this.buyerMontlypayment = buyerMontlypayment;
    this.buyerShareBtn = buyerShareBtn;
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
    this.lytBack = lytBack;
    this.lytChartProratedInterest = lytChartProratedInterest;
    this.lytCity = lytCity;
    this.lytMisc = lytMisc;
    this.netProceedsBtn = netProceedsBtn;
    this.sellerAddressBtn = sellerAddressBtn;
    this.sellerBuyerdownpayment = sellerBuyerdownpayment;
    this.sellerCalculate = sellerCalculate;
    this.sellerCityTransfer = sellerCityTransfer;
    this.sellerClosingCosts = sellerClosingCosts;
    this.sellerClosingDate = sellerClosingDate;
    this.sellerEscrowTitle = sellerEscrowTitle;
    this.sellerHoa = sellerHoa;
    this.sellerLoan = sellerLoan;
    this.sellerLoanbalance = sellerLoanbalance;
    this.sellerLoanbalancePricebtn = sellerLoanbalancePricebtn;
    this.sellerPaidClosingCosts = sellerPaidClosingCosts;
    this.sellerPropertytaxes = sellerPropertytaxes;
    this.sellerRepairs = sellerRepairs;
    this.sellerSaleprice = sellerSaleprice;
    this.sellerSaveBtn = sellerSaveBtn;
    this.sellerScroll = sellerScroll;
    this.sellerSellertonet = sellerSellertonet;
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
    // After this point every public field refers to a view inside the tree under rootView.
    this.vlb = vlb;
  }

  /**
   * Meets the ViewBinding contract. It narrows the return type to LinearLayout, which matches the
   * cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy. Handing it to
    // setContentView or addView puts the bound views on screen.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout_* attributes of the layout's root element, which fits a root that is later given to
   * setContentView.
   */
  @NonNull
  public static ActivitySellertonetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument overload skips its addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied, it is used to build the root's LayoutParams. attachToParent decides
   * only whether the root is also added to that parent.
   */
  @NonNull
  public static ActivitySellertonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater then returns the layout's own root
    // rather than the parent, and that root is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_sellertonet, parent, false);
    // Attaching is done by hand after inflation, so the root joins the parent with the
    // LayoutParams built from the parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. A missing view therefore throws only once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that was inflated elsewhere, for instance inside an
   * adapter or a fragment. The view must be the LinearLayout root of this layout and must contain
   * every required id somewhere in its tree.
   */
  @NonNull
  public static ActivitySellertonetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code after it. Only full
    // success reaches the return statement inside the block.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed.
      // The code after the block uses it to build the message.
      id = R.id.buyer_montlypayment;
      // findChildViewById returns null when no view under rootView has this id. The null check
      // after it is what turns a layout mismatch into the exception below.
      TextView buyerMontlypayment = ViewBindings.findChildViewById(rootView, id);
      if (buyerMontlypayment == null) {
        break missingId;
      }

      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      // Lookups run in a fixed order, roughly alphabetical by id. If both R.id.chart1_closigcost
      // and R.id.vlb were missing, only chart1_closigcost would appear in the message, because the
      // first break skips every later check.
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

      // From here on the ids are camelCase names without underscores. The lookup pattern is the
      // same, and only the id constant changes.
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

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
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

      id = R.id.netProceedsBtn;
      TextView netProceedsBtn = ViewBindings.findChildViewById(rootView, id);
      if (netProceedsBtn == null) {
        break missingId;
      }

      id = R.id.seller_address_btn;
      TextView sellerAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerAddressBtn == null) {
        break missingId;
      }

      id = R.id.seller_buyerdownpayment;
      EditText sellerBuyerdownpayment = ViewBindings.findChildViewById(rootView, id);
      if (sellerBuyerdownpayment == null) {
        break missingId;
      }

      id = R.id.seller_calculate;
      // The result is assigned to Button. The view under R.id.seller_calculate must therefore be a
      // Button or a subclass, or the assignment throws a ClassCastException instead of breaking
      // out.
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

      id = R.id.seller_sellertonet;
      EditText sellerSellertonet = ViewBindings.findChildViewById(rootView, id);
      if (sellerSellertonet == null) {
        break missingId;
      }

      id = R.id.seller_vcalculator;
      LinearLayout sellerVcalculator = ViewBindings.findChildViewById(rootView, id);
      if (sellerVcalculator == null) {
        break missingId;
      }

      id = R.id.sellerchart;
      // The first lookup in this method typed with a class from a third-party library. The layout
      // element must be that PieChart class for the assignment to succeed.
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

      // This is the final check. Passing it means all required children were found, so control
      // falls through to the constructor call.
      id = R.id.vlb;
      LinearLayout vlb = ViewBindings.findChildViewById(rootView, id);
      if (vlb == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found. A root of another class
      // with all ids present would still fail here with a ClassCastException.
      return new ActivitySellertonetBinding((LinearLayout) rootView, buyerMontlypayment,
          buyerShareBtn, chart1Closigcost, chart1Currentloan, chart1ProratedInterest,
          chart1ProratedTax, chart1Salesprice, chkCityTaxesSplit, chkCountyTaxesSplit,
          editBuyerBrokerFee, editCountyTax, editListingBrokerFee, editMisc, editVar1, editVar2,
          lytBack, lytChartProratedInterest, lytCity, lytMisc, netProceedsBtn, sellerAddressBtn,
          sellerBuyerdownpayment, sellerCalculate, sellerCityTransfer, sellerClosingCosts,
          sellerClosingDate, sellerEscrowTitle, sellerHoa, sellerLoan, sellerLoanbalance,
          sellerLoanbalancePricebtn, sellerPaidClosingCosts, sellerPropertytaxes, sellerRepairs,
          sellerSaleprice, sellerSaveBtn, sellerScroll, sellerSellertonet, sellerVcalculator,
          sellerchart, selloerCurrentinterest, spinHoa, spinTaxes, spinnerBuyerBrokerFee,
          spinnerListingBrokerFee, spinnerMisc, txtCity, txtCountyTax, txtMisc, txtPropertyTaxes,
          txtSellerPaidClosingCosts, txtVar1, txtVar2, vdownpayment, vinterestrate, vlb);
    }
    // getResourceName turns the numeric id that made the lookup fail into its package:type/entry
    // form, ending in id/vlb when the last lookup failed. The message then shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks a required view. It leaves the caller with no
    // binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
