/*
 * Holds typed references to every view of the activity_rentbuy layout, whose root is a
 * DrawerLayout: ten EditTexts, three Spinners, five TextViews, a Button, a LineChart, a Material
 * Slider, a ScrollView, an ImageView and two LinearLayouts. inflate builds the tree and bind looks
 * each view up by id, throwing for the first one absent; only when all are found does the private
 * constructor fill the public final fields. The binding only locates views; it reads no input and
 * sets no content, leaving both to its callers.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.slider.Slider;
import com.ixvonia.renetsheets.R;

public final class ActivityRentbuyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the root: bind assigns the root here without a lookup, so getRoot() and this
   * field are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final TextView rentbuyBottomYear;

  @NonNull
  public final TextView rentbuyBuyerCost;

  @NonNull
  public final Button rentbuyCalculatorBtn;

  /**
   * Holds raw text from the layout or the user; the binding does no parsing or validation, so
   * empty or non-numeric text reaches whoever reads it unchanged.
   */
  @NonNull
  public final EditText rentbuyCurrentRent;

  @NonNull
  public final EditText rentbuyDownPayment;

  @NonNull
  public final TextView rentbuyGain;

  @NonNull
  public final EditText rentbuyHazardInsurance;

  @NonNull
  public final EditText rentbuyHoa;

  @NonNull
  public final EditText rentbuyHomeAppreciation;

  @NonNull
  public final EditText rentbuyHomePrice;

  /**
   * The binding sets no adapter or selection on this or the other two Spinners; their items come
   * from the layout or from callers.
   */
  @NonNull
  public final Spinner rentbuyHouseHoldIncome;

  @NonNull
  public final EditText rentbuyHouseMaintence;

  @NonNull
  public final EditText rentbuyInterestRate;

  /**
   * A chart view from the MPAndroidChart library; the binding only finds it and sets no data or
   * styling on it.
   */
  @NonNull
  public final LineChart rentbuyLinechart;

  @NonNull
  public final Spinner rentbuyLoantype;

  /**
   * Declared as the single-value Material Slider, so its position is one float from getValue(),
   * not the list of values a RangeSlider would give.
   */
  @NonNull
  public final Slider rentbuyRangeSlider;

  @NonNull
  public final EditText rentbuyRentAppreciation;

  @NonNull
  public final TextView rentbuyRentCost;

  @NonNull
  public final ScrollView rentbuyScroll;

  @NonNull
  public final ImageView rentbuyShareBtn;

  @NonNull
  public final EditText rentbuyTaxes;

  @NonNull
  public final Spinner rentbuyTerm;

  @NonNull
  public final TextView rentbuyYear;

  @NonNull
  public final LinearLayout vrentcal;

  /**
   * Arguments must arrive in exactly this order; ten parameters are EditTexts, so swapping two of
   * them compiles but binds each field to the other view.
   */
  private ActivityRentbuyBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout lytBack,
      @NonNull TextView rentbuyBottomYear, @NonNull TextView rentbuyBuyerCost,
      @NonNull Button rentbuyCalculatorBtn, @NonNull EditText rentbuyCurrentRent,
      @NonNull EditText rentbuyDownPayment, @NonNull TextView rentbuyGain,
      @NonNull EditText rentbuyHazardInsurance, @NonNull EditText rentbuyHoa,
      @NonNull EditText rentbuyHomeAppreciation, @NonNull EditText rentbuyHomePrice,
      @NonNull Spinner rentbuyHouseHoldIncome, @NonNull EditText rentbuyHouseMaintence,
      @NonNull EditText rentbuyInterestRate, @NonNull LineChart rentbuyLinechart,
      @NonNull Spinner rentbuyLoantype, @NonNull Slider rentbuyRangeSlider,
      @NonNull EditText rentbuyRentAppreciation, @NonNull TextView rentbuyRentCost,
      @NonNull ScrollView rentbuyScroll, @NonNull ImageView rentbuyShareBtn, @NonNull EditText rentbuyTaxes,
      @NonNull Spinner rentbuyTerm, @NonNull TextView rentbuyYear, @NonNull LinearLayout vrentcal) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.lytBack = lytBack;
    this.rentbuyBottomYear = rentbuyBottomYear;
    this.rentbuyBuyerCost = rentbuyBuyerCost;
    this.rentbuyCalculatorBtn = rentbuyCalculatorBtn;
    this.rentbuyCurrentRent = rentbuyCurrentRent;
    this.rentbuyDownPayment = rentbuyDownPayment;
    this.rentbuyGain = rentbuyGain;
    this.rentbuyHazardInsurance = rentbuyHazardInsurance;
    this.rentbuyHoa = rentbuyHoa;
    this.rentbuyHomeAppreciation = rentbuyHomeAppreciation;
    this.rentbuyHomePrice = rentbuyHomePrice;
    this.rentbuyHouseHoldIncome = rentbuyHouseHoldIncome;
    this.rentbuyHouseMaintence = rentbuyHouseMaintence;
    this.rentbuyInterestRate = rentbuyInterestRate;
    this.rentbuyLinechart = rentbuyLinechart;
    this.rentbuyLoantype = rentbuyLoantype;
    this.rentbuyRangeSlider = rentbuyRangeSlider;
    this.rentbuyRentAppreciation = rentbuyRentAppreciation;
    this.rentbuyRentCost = rentbuyRentCost;
    this.rentbuyScroll = rentbuyScroll;
    this.rentbuyShareBtn = rentbuyShareBtn;
    this.rentbuyTaxes = rentbuyTaxes;
    this.rentbuyTerm = rentbuyTerm;
    this.rentbuyYear = rentbuyYear;
    this.vrentcal = vrentcal;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until some
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is done separately below so
    // that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rentbuy, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentbuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a DrawerLayout fails
      // with ClassCastException before any missing-view error can be reported.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      // R.id values are app-wide, so lytBack is the same integer here as in the other layouts that
      // use that id; the search still covers only this root's descendants.
      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.rentbuy_bottom_year;
      TextView rentbuyBottomYear = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyBottomYear == null) {
        break missingId;
      }

      id = R.id.rentbuy_buyerCost;
      TextView rentbuyBuyerCost = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyBuyerCost == null) {
        break missingId;
      }

      id = R.id.rentbuy_calculator_btn;
      Button rentbuyCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.rentbuy_currentRent;
      EditText rentbuyCurrentRent = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyCurrentRent == null) {
        break missingId;
      }

      id = R.id.rentbuy_downPayment;
      EditText rentbuyDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyDownPayment == null) {
        break missingId;
      }

      id = R.id.rentbuy_gain;
      TextView rentbuyGain = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyGain == null) {
        break missingId;
      }

      id = R.id.rentbuy_hazardInsurance;
      EditText rentbuyHazardInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHazardInsurance == null) {
        break missingId;
      }

      id = R.id.rentbuy_hoa;
      EditText rentbuyHoa = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHoa == null) {
        break missingId;
      }

      id = R.id.rentbuy_homeAppreciation;
      EditText rentbuyHomeAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHomeAppreciation == null) {
        break missingId;
      }

      id = R.id.rentbuy_homePrice;
      EditText rentbuyHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHomePrice == null) {
        break missingId;
      }

      id = R.id.rentbuy_houseHoldIncome;
      Spinner rentbuyHouseHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHouseHoldIncome == null) {
        break missingId;
      }

      id = R.id.rentbuy_houseMaintence;
      EditText rentbuyHouseMaintence = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyHouseMaintence == null) {
        break missingId;
      }

      id = R.id.rentbuy_interestRate;
      EditText rentbuyInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyInterestRate == null) {
        break missingId;
      }

      id = R.id.rentbuy_linechart;
      // The declared type must match the class in the layout: the generic lookup is cast on
      // assignment, so a different view class under this id throws ClassCastException rather than
      // taking the missing-view path.
      LineChart rentbuyLinechart = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyLinechart == null) {
        break missingId;
      }

      id = R.id.rentbuy_loantype;
      Spinner rentbuyLoantype = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyLoantype == null) {
        break missingId;
      }

      id = R.id.rentbuy_range_slider;
      // Same type rule as above: a RangeSlider or other class under this id would fail the cast to
      // Slider.
      Slider rentbuyRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyRangeSlider == null) {
        break missingId;
      }

      id = R.id.rentbuy_rentAppreciation;
      EditText rentbuyRentAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyRentAppreciation == null) {
        break missingId;
      }

      id = R.id.rentbuy_rentCost;
      TextView rentbuyRentCost = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyRentCost == null) {
        break missingId;
      }

      id = R.id.rentbuy_scroll;
      // Lookups reach views nested anywhere below the root, so the children inside this ScrollView
      // are found in the same way as views outside it.
      ScrollView rentbuyScroll = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyScroll == null) {
        break missingId;
      }

      id = R.id.rentbuy_share_btn;
      ImageView rentbuyShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyShareBtn == null) {
        break missingId;
      }

      id = R.id.rentbuy_taxes;
      EditText rentbuyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyTaxes == null) {
        break missingId;
      }

      id = R.id.rentbuy_term;
      Spinner rentbuyTerm = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyTerm == null) {
        break missingId;
      }

      id = R.id.rentbuy_year;
      TextView rentbuyYear = ViewBindings.findChildViewById(rootView, id);
      if (rentbuyYear == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 25 searched views were found, the root
      // being the only field not searched for.
      id = R.id.vrentcal;
      LinearLayout vrentcal = ViewBindings.findChildViewById(rootView, id);
      if (vrentcal == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as drawerlayout; the other arguments must keep
      // the constructor's order, which the compiler cannot check among same-typed views.
      return new ActivityRentbuyBinding((DrawerLayout) rootView, drawerlayout, lytBack,
          rentbuyBottomYear, rentbuyBuyerCost, rentbuyCalculatorBtn, rentbuyCurrentRent,
          rentbuyDownPayment, rentbuyGain, rentbuyHazardInsurance, rentbuyHoa,
          rentbuyHomeAppreciation, rentbuyHomePrice, rentbuyHouseHoldIncome,
          rentbuyHouseMaintence, rentbuyInterestRate, rentbuyLinechart, rentbuyLoantype,
          rentbuyRangeSlider, rentbuyRentAppreciation, rentbuyRentCost, rentbuyScroll,
          rentbuyShareBtn, rentbuyTaxes, rentbuyTerm, rentbuyYear, vrentcal);
    }
    // For a missing rentbuy_taxes, id is R.id.rentbuy_taxes and the message ends with the package
    // name followed by :id/rentbuy_taxes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
