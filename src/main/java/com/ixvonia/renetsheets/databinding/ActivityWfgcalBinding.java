/*
 * Inflates or wraps the activity_wfgcal layout and keeps typed references to its DrawerLayout root
 * and fourteen child views, so calling code can reach them without doing its own lookups. Both
 * inflate overloads end in bind, which looks up each child in a fixed order. If every child is
 * found, bind builds the binding through the private constructor; otherwise it throws for the
 * first ID it could not find. Every field is final and set once, so a binding always refers to the
 * single view tree it was built from.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivityWfgcalBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as the public drawerlayout field, because bind
   * passes the root view for both arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView buyerShareBtn;

  /**
   * This field does not come from a child lookup: bind casts the root view itself into it, so it
   * and getRoot() return one object.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtEscrowBuyer;

  @NonNull
  public final TextView txtEscrowSeller;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView wfgAlta;

  @NonNull
  public final TextView wfgBuyer;

  @NonNull
  public final Button wfgCalculatorBtn;

  @NonNull
  public final TextView wfgHomeownerpolicy;

  @NonNull
  public final EditText wfgLoanamount;

  @NonNull
  public final EditText wfgSaleprice;

  @NonNull
  public final TextView wfgSeller;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityWfgcalBinding(@NonNull DrawerLayout rootView, @NonNull ImageView buyerShareBtn,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout lytBack,
      @NonNull LinearLayout lytCity, @NonNull TextView txtCity, @NonNull TextView txtEscrowBuyer,
      @NonNull TextView txtEscrowSeller, @NonNull TextView txtTitle, @NonNull TextView wfgAlta,
      @NonNull TextView wfgBuyer, @NonNull Button wfgCalculatorBtn,
      @NonNull TextView wfgHomeownerpolicy, @NonNull EditText wfgLoanamount,
      @NonNull EditText wfgSaleprice, @NonNull TextView wfgSeller) {
    this.rootView = rootView;
    this.buyerShareBtn = buyerShareBtn;
    this.drawerlayout = drawerlayout;
    this.lytBack = lytBack;
    this.lytCity = lytCity;
    this.txtCity = txtCity;
    this.txtEscrowBuyer = txtEscrowBuyer;
    this.txtEscrowSeller = txtEscrowSeller;
    this.txtTitle = txtTitle;
    this.wfgAlta = wfgAlta;
    this.wfgBuyer = wfgBuyer;
    this.wfgCalculatorBtn = wfgCalculatorBtn;
    this.wfgHomeownerpolicy = wfgHomeownerpolicy;
    this.wfgLoanamount = wfgLoanamount;
    this.wfgSaleprice = wfgSaleprice;
    this.wfgSeller = wfgSeller;
  }

  /**
   * The return type is narrowed from View to DrawerLayout, so callers get the drawer root without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to resolve the root's layout params
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityWfgcalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWfgcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and the view is added by hand below.
    // With attachToRoot true, LayoutInflater would return the parent rather than the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_wfgcal, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWfgcalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and names the lookup that failed.
    missingId: {
      // The lookups run in this order and stop at the first miss. For example, if both lytCity and
      // wfgSeller are absent, only lytCity is reported.
      id = R.id.buyer_share_btn;
      ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerShareBtn == null) {
        break missingId;
      }

      // The cast runs after the first lookup succeeds. A root that is not a DrawerLayout fails
      // here with a ClassCastException, not with the missing-view message.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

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

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtEscrowBuyer;
      TextView txtEscrowBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtEscrowBuyer == null) {
        break missingId;
      }

      id = R.id.txtEscrowSeller;
      TextView txtEscrowSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtEscrowSeller == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wfg_alta;
      TextView wfgAlta = ViewBindings.findChildViewById(rootView, id);
      if (wfgAlta == null) {
        break missingId;
      }

      id = R.id.wfg_buyer;
      TextView wfgBuyer = ViewBindings.findChildViewById(rootView, id);
      if (wfgBuyer == null) {
        break missingId;
      }

      id = R.id.wfg_calculator_btn;
      Button wfgCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (wfgCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.wfg_homeownerpolicy;
      TextView wfgHomeownerpolicy = ViewBindings.findChildViewById(rootView, id);
      if (wfgHomeownerpolicy == null) {
        break missingId;
      }

      id = R.id.wfg_loanamount;
      EditText wfgLoanamount = ViewBindings.findChildViewById(rootView, id);
      if (wfgLoanamount == null) {
        break missingId;
      }

      id = R.id.wfg_saleprice;
      EditText wfgSaleprice = ViewBindings.findChildViewById(rootView, id);
      if (wfgSaleprice == null) {
        break missingId;
      }

      id = R.id.wfg_seller;
      TextView wfgSeller = ViewBindings.findChildViewById(rootView, id);
      if (wfgSeller == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null, so every @NonNull
      // field of the new binding holds a real view.
      return new ActivityWfgcalBinding((DrawerLayout) rootView, buyerShareBtn, drawerlayout,
          lytBack, lytCity, txtCity, txtEscrowBuyer, txtEscrowSeller, txtTitle, wfgAlta, wfgBuyer,
          wfgCalculatorBtn, wfgHomeownerpolicy, wfgLoanamount, wfgSaleprice, wfgSeller);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // wfg_saleprice is reported with a name ending in id/wfg_saleprice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
