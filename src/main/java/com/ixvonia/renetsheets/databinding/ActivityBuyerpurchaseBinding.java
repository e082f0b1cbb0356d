/*
 * Holds typed references to the views of the activity_buyerpurchase layout, so callers can reach
 * them without doing their own lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each required child by id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws, naming the first id it could not find. After
 * construction the object just exposes the stored references and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.ixvonia.renetsheets.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field refers
 * into the one view tree whose root getRoot returns.
 */
public final class ActivityBuyerpurchaseBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower LinearLayout type, which its covariant override allows.
   * bind casts whatever root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields can be marked non-null because the constructor is reached only after
   * bind has checked each of them against null.
   */
  @NonNull
  public final Button buyerpurCalculatorBtn;

  @NonNull
  public final EditText buyerpurDesiredmonthlypayment;

  @NonNull
  public final TextView buyerpurEstimatedbuy;

  @NonNull
  public final EditText buyerpurHoaMonthly;

  @NonNull
  public final EditText buyerpurInterestRate;

  @NonNull
  public final Spinner buyerpurLoantype;

  @NonNull
  public final EditText buyerpurMonthlyInsurance;

  @NonNull
  public final EditText buyerpurPropertytaxes;

  @NonNull
  public final ImageView buyerpurSave;

  @NonNull
  public final ImageView buyerpurShareBtn;

  @NonNull
  public final Slider buyerpurchaseRangeSlider;

  @NonNull
  public final TextView chartCenterLabel;

  @NonNull
  public final LinearLayout chartContent;

  @NonNull
  public final TextView detailHomePrice;

  @NonNull
  public final TextView detailPi;

  @NonNull
  public final TextView detailTaxes;

  @NonNull
  public final EditText editPMI;

  @NonNull
  public final TextView hoa;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final LinearLayout lytPMI;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView monthlyPayment;

  /**
   * This chart class is found by the same id lookup as the platform widgets. If the layout put a
   * different view class under this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final PieChart piechartDetail;

  @NonNull
  public final TextView pmi;

  @NonNull
  public final LinearLayout pmidetail;

  @NonNull
  public final TextView powerBuying;

  @NonNull
  public final LinearLayout purchaseDetail;

  @NonNull
  public final LinearLayout purchaseHome;

  @NonNull
  public final Spinner rentbuyTerm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabbat;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDownPayment;

  @NonNull
  public final TextView txtLoanAmount;

  @NonNull
  public final TextView txtPMI;

  /**
   * Only stores the references it is given and runs no checks of its own. It relies on bind having
   * already rejected every null.
   */
  private ActivityBuyerpurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyerpurCalculatorBtn, @NonNull EditText buyerpurDesiredmonthlypayment,
      @NonNull TextView buyerpurEstimatedbuy, @NonNull EditText buyerpurHoaMonthly,
      @NonNull EditText buyerpurInterestRate, @NonNull Spinner buyerpurLoantype,
      @NonNull EditText buyerpurMonthlyInsurance, @NonNull EditText buyerpurPropertytaxes,
      @NonNull ImageView buyerpurSave, @NonNull ImageView buyerpurShareBtn,
      @NonNull Slider buyerpurchaseRangeSlider, @NonNull TextView chartCenterLabel,
      @NonNull LinearLayout chartContent, @NonNull TextView detailHomePrice,
      @NonNull TextView detailPi, @NonNull TextView detailTaxes, @NonNull EditText editPMI,
      @NonNull TextView hoa, @NonNull TextView insurance, @NonNull LinearLayout lytBack,
      @NonNull LinearLayout lytCity, @NonNull LinearLayout lytPMI, @NonNull TextView maxValue,
      @NonNull TextView minValue, @NonNull TextView monthlyPayment, @NonNull PieChart piechart,
      @NonNull PieChart piechartDetail, @NonNull TextView pmi, @NonNull LinearLayout pmidetail,
      @NonNull TextView powerBuying, @NonNull LinearLayout purchaseDetail,
      @NonNull LinearLayout purchaseHome, @NonNull Spinner rentbuyTerm,
      @NonNull ScrollView scrollView, @NonNull TabLayout tabbat, @NonNull TextView txtCity,
      @NonNull TextView txtDownPayment, @NonNull TextView txtLoanAmount,
      @NonNull TextView txtPMI) {
    // This is the same object bind received, not a child found by id.
    this.rootView = rootView;
    this.buyerpurCalculatorBtn = buyerpurCalculatorBtn;
    this.buyerpurDesiredmonthlypayment = buyerpurDesiredmonthlypayment;
    this.buyerpurEstimatedbuy = buyerpurEstimatedbuy;
    this.buyerpurHoaMonthly = buyerpurHoaMonthly;
    this.buyerpurInterestRate = buyerpurInterestRate;
    this.buyerpurLoantype = buyerpurLoantype;
    this.buyerpurMonthlyInsurance = buyerpurMonthlyInsurance;
    this.buyerpurPropertytaxes = buyerpurPropertytaxes;
    this.buyerpurSave = buyerpurSave;
    this.buyerpurShareBtn = buyerpurShareBtn;
    this.buyerpurchaseRangeSlider = buyerpurchaseRangeSlider;
    this.chartCenterLabel = chartCenterLabel;
    this.chartContent = chartContent;
    this.detailHomePrice = detailHomePrice;
    this.detailPi = detailPi;
    this.detailTaxes = detailTaxes;
    this.editPMI = editPMI;
    this.hoa = hoa;
    this.insurance = insurance;
    this.lytBack = lytBack;
    this.lytCity = lytCity;
    this.lytPMI = lytPMI;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.monthlyPayment = monthlyPayment;
    this.piechart = piechart;
    this.piechartDetail = piechartDetail;
    this.pmi = pmi;
    this.pmidetail = pmidetail;
    this.powerBuying = powerBuying;
    this.purchaseDetail = purchaseDetail;
    this.purchaseHome = purchaseHome;
    this.rentbuyTerm = rentbuyTerm;
    this.scrollView = scrollView;
    this.tabbat = tabbat;
    this.txtCity = txtCity;
    this.txtDownPayment = txtDownPayment;
    this.txtLoanAmount = txtLoanAmount;
    this.txtPMI = txtPMI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call, with no lookup or copying.
    return rootView;
  }

  @NonNull
  public static ActivityBuyerpurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the inflater gives the returned
    // root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_buyerpurchase, parent, false);
    // Attaching is done by hand here, which means a call with attachToParent true needs a non-null
    // parent to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout that lacks any required id fails here,
    // after inflation has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerpurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and the code after the block can report it.
    missingId: {
      id = R.id.buyerpur_calculator_btn;
      Button buyerpurCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.buyerpur_desiredmonthlypayment;
      EditText buyerpurDesiredmonthlypayment = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurDesiredmonthlypayment == null) {
        break missingId;
      }

      id = R.id.buyerpur_estimatedbuy;
      TextView buyerpurEstimatedbuy = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurEstimatedbuy == null) {
        break missingId;
      }

      id = R.id.buyerpur_hoaMonthly;
      EditText buyerpurHoaMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurHoaMonthly == null) {
        break missingId;
      }

      id = R.id.buyerpur_interestRate;
      EditText buyerpurInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurInterestRate == null) {
        break missingId;
      }

      id = R.id.buyerpur_loantype;
      Spinner buyerpurLoantype = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurLoantype == null) {
        break missingId;
      }

      id = R.id.buyerpur_monthlyInsurance;
      EditText buyerpurMonthlyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurMonthlyInsurance == null) {
        break missingId;
      }

      id = R.id.buyerpur_propertytaxes;
      EditText buyerpurPropertytaxes = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurPropertytaxes == null) {
        break missingId;
      }

      id = R.id.buyerpur_save;
      ImageView buyerpurSave = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurSave == null) {
        break missingId;
      }

      id = R.id.buyerpur_share_btn;
      ImageView buyerpurShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurShareBtn == null) {
        break missingId;
      }

      id = R.id.buyerpurchase_range_slider;
      Slider buyerpurchaseRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurchaseRangeSlider == null) {
        break missingId;
      }

      id = R.id.chart_center_label;
      TextView chartCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartCenterLabel == null) {
        break missingId;
      }

      id = R.id.chart_content;
      LinearLayout chartContent = ViewBindings.findChildViewById(rootView, id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.detail_home_price;
      TextView detailHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (detailHomePrice == null) {
        break missingId;
      }

      id = R.id.detail_pi;
      TextView detailPi = ViewBindings.findChildViewById(rootView, id);
      if (detailPi == null) {
        break missingId;
      }

      id = R.id.detail_taxes;
      TextView detailTaxes = ViewBindings.findChildViewById(rootView, id);
      if (detailTaxes == null) {
        break missingId;
      }

      id = R.id.editPMI;
      EditText editPMI = ViewBindings.findChildViewById(rootView, id);
      if (editPMI == null) {
        break missingId;
      }

      id = R.id.hoa;
      TextView hoa = ViewBindings.findChildViewById(rootView, id);
      if (hoa == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytCity;
      LinearLayout lytCity = ViewBindings.findChildViewById(rootView, id);
      if (lytCity == null) {
        break missingId;
      }

      id = R.id.lytPMI;
      LinearLayout lytPMI = ViewBindings.findChildViewById(rootView, id);
      if (lytPMI == null) {
        break missingId;
      }

      id = R.id.max_value;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.monthly_payment;
      TextView monthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.piechart_detail;
      PieChart piechartDetail = ViewBindings.findChildViewById(rootView, id);
      if (piechartDetail == null) {
        break missingId;
      }

      id = R.id.pmi;
      TextView pmi = ViewBindings.findChildViewById(rootView, id);
      if (pmi == null) {
        break missingId;
      }

      id = R.id.pmidetail;
      LinearLayout pmidetail = ViewBindings.findChildViewById(rootView, id);
      if (pmidetail == null) {
        break missingId;
      }

      id = R.id.power_buying;
      TextView powerBuying = ViewBindings.findChildViewById(rootView, id);
      if (powerBuying == null) {
        break missingId;
      }

      id = R.id.purchase_detail;
      LinearLayout purchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetail == null) {
        break missingId;
      }

      id = R.id.purchase_home;
      LinearLayout purchaseHome = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHome == null) {
        break missingId;
      }

      id = R.id.rentbuy_term;
      Spinner rentbuyTerm = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyTerm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabbat;
      TabLayout tabbat = ViewBindings.findChildViewById(rootView, id);
      if (tabbat == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_down_payment;
      TextView txtDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtDownPayment == null) {
        break missingId;
      }

      id = R.id.txt_loan_amount;
      TextView txtLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanAmount == null) {
        break missingId;
      }

      id = R.id.txtPMI;
      TextView txtPMI = ViewBindings.findChildViewById(rootView, id);
      if (txtPMI == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise, before any object is built.
      return new ActivityBuyerpurchaseBinding((LinearLayout) rootView, buyerpurCalculatorBtn,
          buyerpurDesiredmonthlypayment, buyerpurEstimatedbuy, buyerpurHoaMonthly,
          buyerpurInterestRate, buyerpurLoantype, buyerpurMonthlyInsurance, buyerpurPropertytaxes,
          buyerpurSave, buyerpurShareBtn, buyerpurchaseRangeSlider, chartCenterLabel, chartContent,
          detailHomePrice, detailPi, detailTaxes, editPMI, hoa, insurance, lytBack, lytCity, lytPMI,
          maxValue, minValue, monthlyPayment, piechart, piechartDetail, pmi, pmidetail, powerBuying,
          purchaseDetail, purchaseHome, rentbuyTerm, scrollView, tabbat, txtCity, txtDownPayment,
          txtLoanAmount, txtPMI);
    }
    // Reached only through a break, so id is the one that failed. getResourceName gives a name of
    // the form package:type/entry, so a missing txtPMI is reported as something ending in
    // :id/txtPMI.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
