/*
 * Holds typed references to the activity_rent_buy_report_acitivity layout, whose root is a
 * DrawerLayout containing a NavigationView, five bottom LinearLayouts, a menu ImageView, a back
 * LinearLayout, a print ImageButton and a WebView. inflate builds the tree and passes it to bind,
 * which fetches each child by id in declaration order, stops at the first one absent and reports
 * it by name, and otherwise builds the instance through the private constructor. The drawer field
 * is never looked up: it is the root view itself.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.R;

public final class ActivityRentBuyReportAcitivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout buyerReportBottomBuyer;

  @NonNull
  public final LinearLayout buyerReportBottomCalculator;

  @NonNull
  public final LinearLayout buyerReportBottomHome;

  @NonNull
  public final LinearLayout buyerReportBottomProfile;

  @NonNull
  public final LinearLayout buyerReportBottomSeller;

  @NonNull
  public final DrawerLayout buyerreportDrawer;

  @NonNull
  public final ImageView buyerreportMenu;

  @NonNull
  public final NavigationView buyerreportNavigation;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final ImageButton print;

  @NonNull
  public final WebView webview;

  /**
   * Arguments must arrive in this order; six parameters share the LinearLayout type, so swapping
   * two of them would still compile but wire the wrong views to the fields.
   */
  private ActivityRentBuyReportAcitivityBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout buyerReportBottomBuyer,
      @NonNull LinearLayout buyerReportBottomCalculator,
      @NonNull LinearLayout buyerReportBottomHome,
      @NonNull LinearLayout buyerReportBottomProfile,
      @NonNull LinearLayout buyerReportBottomSeller, @NonNull DrawerLayout buyerreportDrawer,
      @NonNull ImageView buyerreportMenu, @NonNull NavigationView buyerreportNavigation,
      @NonNull LinearLayout lytBack, @NonNull ImageButton print, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buyerReportBottomBuyer = buyerReportBottomBuyer;
    this.buyerReportBottomCalculator = buyerReportBottomCalculator;
    this.buyerReportBottomHome = buyerReportBottomHome;
    this.buyerReportBottomProfile = buyerReportBottomProfile;
    this.buyerReportBottomSeller = buyerReportBottomSeller;
    this.buyerreportDrawer = buyerreportDrawer;
    this.buyerreportMenu = buyerreportMenu;
    this.buyerreportNavigation = buyerreportNavigation;
    this.lytBack = lytBack;
    this.print = print;
    this.webview = webview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentBuyReportAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentBuyReportAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with attach set the
    // inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_rent_buy_report_acitivity, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentBuyReportAcitivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent: with both
      // buyer_report_bottom_buyer and print missing, only buyer_report_bottom_buyer is named.
      id = R.id.buyer_report_bottom_buyer;
      LinearLayout buyerReportBottomBuyer = ViewBindings.findChildViewById(rootView, id);
      if (buyerReportBottomBuyer == null) {
        break missingId;
      }

      id = R.id.buyer_report_bottom_calculator;
      LinearLayout buyerReportBottomCalculator = ViewBindings.findChildViewById(rootView, id);
      if (buyerReportBottomCalculator == null) {
        break missingId;
      }

      id = R.id.buyer_report_bottom_home;
      LinearLayout buyerReportBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (buyerReportBottomHome == null) {
        break missingId;
      }

      id = R.id.buyer_report_bottom_profile;
      LinearLayout buyerReportBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (buyerReportBottomProfile == null) {
        break missingId;
      }

      id = R.id.buyer_report_bottom_seller;
      LinearLayout buyerReportBottomSeller = ViewBindings.findChildViewById(rootView, id);
      if (buyerReportBottomSeller == null) {
        break missingId;
      }

      // Not searched for: the drawer is the root itself, so it can never be missing, and
      // buyerreportDrawer and getRoot() return the same object. A root of another type throws
      // ClassCastException here, after the five lookups above have already succeeded.
      DrawerLayout buyerreportDrawer = (DrawerLayout) rootView;

      id = R.id.buyerreport_menu;
      ImageView buyerreportMenu = ViewBindings.findChildViewById(rootView, id);
      if (buyerreportMenu == null) {
        break missingId;
      }

      id = R.id.buyerreport_navigation;
      NavigationView buyerreportNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buyerreportNavigation == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.print;
      // The declared type must match the layout; the generic lookup is cast on assignment, so a
      // different view class under this id throws ClassCastException instead of breaking out.
      ImageButton print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as buyerreportDrawer; the rest must follow the
      // constructor's parameter order.
      return new ActivityRentBuyReportAcitivityBinding((DrawerLayout) rootView,
          buyerReportBottomBuyer, buyerReportBottomCalculator, buyerReportBottomHome,
          buyerReportBottomProfile, buyerReportBottomSeller, buyerreportDrawer, buyerreportMenu,
          buyerreportNavigation, lytBack, print, webview);
    }
    // Runs only after a break, so id holds the first absent view's id, turned here into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
