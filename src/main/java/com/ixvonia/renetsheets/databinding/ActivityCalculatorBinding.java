/*
 * Holds typed references to the views of the activity_calculator layout, whose root is a
 * DrawerLayout. The inflate overloads inflate that resource and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the object only when all are found;
 * otherwise it throws with the resource name of the first missing id. The root view is reachable
 * twice, through getRoot and through the public drawerLayout field.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.R;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as DrawerLayout, the same type bind casts the incoming view to.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView buyerNavView;

  @NonNull
  public final LinearLayout calBottomBuyer;

  @NonNull
  public final LinearLayout calBottomCalculator;

  @NonNull
  public final LinearLayout calBottomHome;

  @NonNull
  public final LinearLayout calBottomProfile;

  @NonNull
  public final LinearLayout calBottomSeller;

  @NonNull
  public final LinearLayout calBuypurchase;

  @NonNull
  public final LinearLayout calExtrapayment;

  @NonNull
  public final LinearLayout calHandicalc;

  @NonNull
  public final LinearLayout calMultipleoffer;

  @NonNull
  public final LinearLayout calRentbuy;

  @NonNull
  public final LinearLayout calSellnet;

  @NonNull
  public final LinearLayout calWfg;

  /**
   * Refers to the very same DrawerLayout as the root, not to a child. bind fills it by casting
   * rather than by an id lookup, so it is never checked against null.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgNav;

  /**
   * A view class from the roundedimageview library, resolved by id in the same way as the platform
   * widgets.
   */
  @NonNull
  public final RoundedImageView imgRep;

  @NonNull
  public final TextView txtTitleFee;

  /**
   * Only stores its arguments; the null checks have already happened in bind.
   */
  private ActivityCalculatorBinding(@NonNull DrawerLayout rootView,
      @NonNull NavigationView buyerNavView, @NonNull LinearLayout calBottomBuyer,
      @NonNull LinearLayout calBottomCalculator, @NonNull LinearLayout calBottomHome,
      @NonNull LinearLayout calBottomProfile, @NonNull LinearLayout calBottomSeller,
      @NonNull LinearLayout calBuypurchase, @NonNull LinearLayout calExtrapayment,
      @NonNull LinearLayout calHandicalc, @NonNull LinearLayout calMultipleoffer,
      @NonNull LinearLayout calRentbuy, @NonNull LinearLayout calSellnet,
      @NonNull LinearLayout calWfg, @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgNav,
      @NonNull RoundedImageView imgRep, @NonNull TextView txtTitleFee) {
    this.rootView = rootView;
    this.buyerNavView = buyerNavView;
    this.calBottomBuyer = calBottomBuyer;
    this.calBottomCalculator = calBottomCalculator;
    this.calBottomHome = calBottomHome;
    this.calBottomProfile = calBottomProfile;
    this.calBottomSeller = calBottomSeller;
    this.calBuypurchase = calBuypurchase;
    this.calExtrapayment = calExtrapayment;
    this.calHandicalc = calHandicalc;
    this.calMultipleoffer = calMultipleoffer;
    this.calRentbuy = calRentbuy;
    this.calSellnet = calSellnet;
    this.calWfg = calWfg;
    // Ends up identical to rootView, so both names point at one object.
    this.drawerLayout = drawerLayout;
    this.imgNav = imgNav;
    this.imgRep = imgRep;
    this.txtTitleFee = txtTitleFee;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment forced off, the inflater returns the layout's root itself while a non-null
    // parent still supplies its layout params. The manual addView below therefore needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes this call throw after inflation has finished.
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id lives outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      // When several views are missing, the earliest in this sequence is reported: with both
      // buyer_nav_view and txtTitleFee absent, the message names buyer_nav_view.
      id = R.id.buyer_nav_view;
      NavigationView buyerNavView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNavView == null) {
        break missingId;
      }

      id = R.id.cal_bottom_buyer;
      LinearLayout calBottomBuyer = ViewBindings.findChildViewById(rootView, id);
      if (calBottomBuyer == null) {
        break missingId;
      }

      id = R.id.cal_bottom_calculator;
      LinearLayout calBottomCalculator = ViewBindings.findChildViewById(rootView, id);
      if (calBottomCalculator == null) {
        break missingId;
      }

      id = R.id.cal_bottom_home;
      LinearLayout calBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (calBottomHome == null) {
        break missingId;
      }

      id = R.id.cal_bottom_profile;
      LinearLayout calBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (calBottomProfile == null) {
        break missingId;
      }

      id = R.id.cal_bottom_seller;
      LinearLayout calBottomSeller = ViewBindings.findChildViewById(rootView, id);
      if (calBottomSeller == null) {
        break missingId;
      }

      id = R.id.cal_buypurchase;
      LinearLayout calBuypurchase = ViewBindings.findChildViewById(rootView, id);
      if (calBuypurchase == null) {
        break missingId;
      }

      id = R.id.cal_extrapayment;
      LinearLayout calExtrapayment = ViewBindings.findChildViewById(rootView, id);
      if (calExtrapayment == null) {
        break missingId;
      }

      id = R.id.cal_handicalc;
      LinearLayout calHandicalc = ViewBindings.findChildViewById(rootView, id);
      if (calHandicalc == null) {
        break missingId;
      }

      id = R.id.cal_multipleoffer;
      LinearLayout calMultipleoffer = ViewBindings.findChildViewById(rootView, id);
      if (calMultipleoffer == null) {
        break missingId;
      }

      id = R.id.cal_rentbuy;
      LinearLayout calRentbuy = ViewBindings.findChildViewById(rootView, id);
      if (calRentbuy == null) {
        break missingId;
      }

      id = R.id.cal_sellnet;
      LinearLayout calSellnet = ViewBindings.findChildViewById(rootView, id);
      if (calSellnet == null) {
        break missingId;
      }

      id = R.id.cal_wfg;
      LinearLayout calWfg = ViewBindings.findChildViewById(rootView, id);
      if (calWfg == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up, so there is no break here. If the
      // root is not a DrawerLayout, this cast throws ClassCastException before imgNav is even
      // looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.txtTitleFee;
      TextView txtTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFee == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has succeeded.
      return new ActivityCalculatorBinding((DrawerLayout) rootView, buyerNavView, calBottomBuyer,
          calBottomCalculator, calBottomHome, calBottomProfile, calBottomSeller, calBuypurchase,
          calExtrapayment, calHandicalc, calMultipleoffer, calRentbuy, calSellnet, calWfg,
          drawerLayout, imgNav, imgRep, txtTitleFee);
    }
    // Reached only through a break. getResourceName gives package:type/entry, so a missing imgNav
    // is reported as a name ending in :id/imgNav.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
