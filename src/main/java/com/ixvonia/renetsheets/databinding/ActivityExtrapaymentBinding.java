/*
 * Gives typed access to the 25 views of the extra-payment layout under its DrawerLayout root.
 * These are EditTexts, Spinners, a Material Slider with two TextViews beside it, further
 * TextViews, a Button, an ImageView, LinearLayouts, a ScrollView and a PieChart from the eazegraph
 * library. inflate builds the layout unattached and passes it to bind. bind resolves 24 children
 * by id and reuses the root as the drawerlayout field. The first child it cannot find aborts
 * binding with a NullPointerException that names that child, so a returned instance never has a
 * null field.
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

import com.google.android.material.slider.Slider;
import com.ixvonia.renetsheets.R;

import org.eazegraph.lib.charts.PieChart;

@SuppressWarnings("ALL")
public final class ActivityExtrapaymentBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. drawerlayout holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView buyerShareBtn;

  /**
   * This is a Material Slider, not the framework SeekBar. The element with this id must be that
   * class, because findChildViewById's generic result is cast to the declared type.
   */
  @NonNull
  public final Slider buyerpurchaseRangeSlider;

  /**
   * No lookup fills this field: bind assigns the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final TextView extraBottomInterest;

  @NonNull
  public final TextView extraBottomRangevalue;

  @NonNull
  public final Button extraCalculatorBtn;

  /**
   * This is a plain EditText, so its content is read as text, and any number in it has to be
   * parsed by the code that reads it.
   */
  @NonNull
  public final EditText extraDownPayment;

  @NonNull
  public final EditText extraExtraPayment;

  /**
   * This is one of three Spinners. Binding only locates it; its adapter and entries come from the
   * layout or from other code.
   */
  @NonNull
  public final Spinner extraFrequencySpinner;

  @NonNull
  public final EditText extraInterestRate;

  @NonNull
  public final EditText extraLoanAmount;

  @NonNull
  public final EditText extraLoanStartDate;

  @NonNull
  public final TextView extraMessage;

  @NonNull
  public final EditText extraOriginalHomePrice;

  @NonNull
  public final Spinner extraPaymentSpinner;

  @NonNull
  public final Spinner extraTerm;

  @NonNull
  public final LinearLayout extraVcal;

  @NonNull
  public final LinearLayout extraVhome;

  @NonNull
  public final LinearLayout extraVloan;

  @NonNull
  public final TextView interestSavings;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final TextView maxValueShow;

  @NonNull
  public final TextView minValueShow;

  /**
   * PieChart comes from the org.eazegraph charts library. If the layout uses another class under
   * this id, the lookup in bind throws ClassCastException when it assigns the view.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The arguments follow the order of the fields. Only bind calls this, once all 24 lookups have
   * succeeded.
   */
  private ActivityExtrapaymentBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView buyerShareBtn, @NonNull Slider buyerpurchaseRangeSlider,
      @NonNull DrawerLayout drawerlayout, @NonNull TextView extraBottomInterest,
      @NonNull TextView extraBottomRangevalue, @NonNull Button extraCalculatorBtn,
      @NonNull EditText extraDownPayment, @NonNull EditText extraExtraPayment,
      @NonNull Spinner extraFrequencySpinner, @NonNull EditText extraInterestRate,
      @NonNull EditText extraLoanAmount, @NonNull EditText extraLoanStartDate,
      @NonNull TextView extraMessage, @NonNull EditText extraOriginalHomePrice,
      @NonNull Spinner extraPaymentSpinner, @NonNull Spinner extraTerm,
      @NonNull LinearLayout extraVcal, @NonNull LinearLayout extraVhome,
      @NonNull LinearLayout extraVloan, @NonNull TextView interestSavings,
      @NonNull LinearLayout lytBack, @NonNull TextView maxValueShow,
      @NonNull TextView minValueShow, @NonNull PieChart piechart, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buyerShareBtn = buyerShareBtn;
    this.buyerpurchaseRangeSlider = buyerpurchaseRangeSlider;
    // This is the root itself, so drawerlayout == rootView holds for every instance.
    this.drawerlayout = drawerlayout;
    this.extraBottomInterest = extraBottomInterest;
    this.extraBottomRangevalue = extraBottomRangevalue;
    this.extraCalculatorBtn = extraCalculatorBtn;
    this.extraDownPayment = extraDownPayment;
    this.extraExtraPayment = extraExtraPayment;
    this.extraFrequencySpinner = extraFrequencySpinner;
    this.extraInterestRate = extraInterestRate;
    this.extraLoanAmount = extraLoanAmount;
    this.extraLoanStartDate = extraLoanStartDate;
    this.extraMessage = extraMessage;
    this.extraOriginalHomePrice = extraOriginalHomePrice;
    this.extraPaymentSpinner = extraPaymentSpinner;
    this.extraTerm = extraTerm;
    this.extraVcal = extraVcal;
    this.extraVhome = extraVhome;
    this.extraVloan = extraVloan;
    this.interestSavings = interestSavings;
    this.lytBack = lytBack;
    this.maxValueShow = maxValueShow;
    this.minValueShow = minValueShow;
    this.piechart = piechart;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtrapaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtrapaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. The parent then only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_extrapayment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtrapaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // The checks run in this order, so the first missing id wins. For example, with extra_message
    // and piechart both absent, id holds R.id.extra_message at the break and only that view is
    // reported.
    missingId: {
      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      id = R.id.buyerpurchase_range_slider;
      Slider buyerpurchaseRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (buyerpurchaseRangeSlider == null) {
        break missingId;
      }

      // Taking the root as the drawer leaves id unchanged. A root that is not a DrawerLayout fails
      // here with ClassCastException, not with the missing-view error.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.extra_bottom_interest;
      TextView extraBottomInterest = ViewBindings.findChildViewById(rootView, id);
      if (extraBottomInterest == null) {
        break missingId;
      }

      id = R.id.extra_bottom_rangevalue;
      TextView extraBottomRangevalue = ViewBindings.findChildViewById(rootView, id);
      if (extraBottomRangevalue == null) {
        break missingId;
      }

      id = R.id.extra_calculator_btn;
      Button extraCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (extraCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.extra_downPayment;
      EditText extraDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (extraDownPayment == null) {
        break missingId;
      }

      id = R.id.extra_extraPayment;
      EditText extraExtraPayment = ViewBindings.findChildViewById(rootView, id);
      if (extraExtraPayment == null) {
        break missingId;
      }

      id = R.id.extra_frequency_spinner;
      Spinner extraFrequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (extraFrequencySpinner == null) {
        break missingId;
      }

      id = R.id.extra_interestRate;
      EditText extraInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (extraInterestRate == null) {
        break missingId;
      }

      id = R.id.extra_loanAmount;
      EditText extraLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (extraLoanAmount == null) {
        break missingId;
      }

      id = R.id.extra_loanStartDate;
      EditText extraLoanStartDate = ViewBindings.findChildViewById(rootView, id);
      if (extraLoanStartDate == null) {
        break missingId;
      }

      id = R.id.extra_message;
      TextView extraMessage = ViewBindings.findChildViewById(rootView, id);
      if (extraMessage == null) {
        break missingId;
      }

      id = R.id.extra_originalHomePrice;
      EditText extraOriginalHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (extraOriginalHomePrice == null) {
        break missingId;
      }

      id = R.id.extra_payment_spinner;
      Spinner extraPaymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (extraPaymentSpinner == null) {
        break missingId;
      }

      id = R.id.extra_term;
      Spinner extraTerm = ViewBindings.findChildViewById(rootView, id);
      if (extraTerm == null) {
        break missingId;
      }

      id = R.id.extra_vcal;
      LinearLayout extraVcal = ViewBindings.findChildViewById(rootView, id);
      if (extraVcal == null) {
        break missingId;
      }

      id = R.id.extra_vhome;
      LinearLayout extraVhome = ViewBindings.findChildViewById(rootView, id);
      if (extraVhome == null) {
        break missingId;
      }

      id = R.id.extra_vloan;
      LinearLayout extraVloan = ViewBindings.findChildViewById(rootView, id);
      if (extraVloan == null) {
        break missingId;
      }

      id = R.id.interest_savings;
      TextView interestSavings = ViewBindings.findChildViewById(rootView, id);
      if (interestSavings == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.max_value_show;
      TextView maxValueShow = ViewBindings.findChildViewById(rootView, id);
      if (maxValueShow == null) {
        break missingId;
      }

      id = R.id.min_value_show;
      TextView minValueShow = ViewBindings.findChildViewById(rootView, id);
      if (minValueShow == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the same cast as for drawerlayout, so both constructor arguments carry one object.
      return new ActivityExtrapaymentBinding((DrawerLayout) rootView,
          buyerShareBtn, buyerpurchaseRangeSlider, drawerlayout, extraBottomInterest,
          extraBottomRangevalue, extraCalculatorBtn, extraDownPayment, extraExtraPayment,
          extraFrequencySpinner, extraInterestRate, extraLoanAmount, extraLoanStartDate,
          extraMessage, extraOriginalHomePrice, extraPaymentSpinner, extraTerm, extraVcal,
          extraVhome, extraVloan, interestSavings, lytBack, maxValueShow, minValueShow, piechart,
          scrollView);
    }
    // This line is reached only through a break. getResourceName maps the id of the missing view
    // to a name of the form package:id/entry, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
