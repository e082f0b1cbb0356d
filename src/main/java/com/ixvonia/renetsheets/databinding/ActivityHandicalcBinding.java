/*
 * Binds a layout with a DrawerLayout root that holds four EditTexts, a Button, an ImageView and a
 * LinearLayout. inflate builds the view unattached and calls bind. bind looks up the seven
 * children in order, reuses the root as the drawerlayout field, and throws a NullPointerException
 * naming the first child it cannot find. The ids buyer_share_btn and lytBack also appear in
 * another binding in this package. Each lookup searches only the given root's tree, so a shared id
 * does not mix up the views of different layouts.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

@SuppressWarnings("ALL")
public final class ActivityHandicalcBinding implements ViewBinding {
  /**
   * The root of the bound tree. drawerlayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView buyerShareBtn;

  /**
   * No lookup fills this field: bind assigns the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  /**
   * These four EditTexts hold text only. Turning their content into numbers is left to the code
   * that reads them.
   */
  @NonNull
  public final EditText handcalcInterestRate;

  @NonNull
  public final EditText handcalcLoanAmount;

  @NonNull
  public final EditText handcalcPayment;

  @NonNull
  public final EditText handcalcTerm;

  @NonNull
  public final Button handicalcCalculatorBtn;

  @NonNull
  public final LinearLayout lytBack;

  /**
   * The arguments follow the order of the fields. Only bind calls this, after every lookup has
   * succeeded.
   */
  private ActivityHandicalcBinding(@NonNull DrawerLayout rootView, @NonNull ImageView buyerShareBtn,
      @NonNull DrawerLayout drawerlayout, @NonNull EditText handcalcInterestRate,
      @NonNull EditText handcalcLoanAmount, @NonNull EditText handcalcPayment,
      @NonNull EditText handcalcTerm, @NonNull Button handicalcCalculatorBtn,
      @NonNull LinearLayout lytBack) {
    this.rootView = rootView;
    this.buyerShareBtn = buyerShareBtn;
    this.drawerlayout = drawerlayout;
    this.handcalcInterestRate = handcalcInterestRate;
    this.handcalcLoanAmount = handcalcLoanAmount;
    this.handcalcPayment = handcalcPayment;
    this.handcalcTerm = handcalcTerm;
    this.handicalcCalculatorBtn = handicalcCalculatorBtn;
    this.lytBack = lytBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandicalcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandicalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. Attaching happens in the next step, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_handicalc, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandicalcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // The checks run in this order. For example, with handcalc_term and lytBack both missing, id
    // holds R.id.handcalc_term at the break, and that is the name reported.
    missingId: {
      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      // Taking the root as the drawer needs no id, so id still holds R.id.buyer_share_btn until
      // the next assignment.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.handcalc_interestRate;
      EditText handcalcInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (handcalcInterestRate == null) {
        break missingId;
      }

      id = R.id.handcalc_loanAmount;
      EditText handcalcLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (handcalcLoanAmount == null) {
        break missingId;
      }

      id = R.id.handcalc_payment;
      EditText handcalcPayment = ViewBindings.findChildViewById(rootView, id);
      if (handcalcPayment == null) {
        break missingId;
      }

      id = R.id.handcalc_term;
      EditText handcalcTerm = ViewBindings.findChildViewById(rootView, id);
      if (handcalcTerm == null) {
        break missingId;
      }

      id = R.id.handicalc_calculator_btn;
      Button handicalcCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (handicalcCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and drawerlayout are the same DrawerLayout.
      return new ActivityHandicalcBinding((DrawerLayout) rootView, buyerShareBtn, drawerlayout,
          handcalcInterestRate, handcalcLoanAmount, handcalcPayment, handcalcTerm,
          handicalcCalculatorBtn, lytBack);
    }
    // This line is reached only through a break. getResourceName maps the id of the missing view
    // to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
