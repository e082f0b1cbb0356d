/*
 * Gives typed access to the views of the buyer purchase report layout, whose root is a drawer
 * holding bottom navigation items, a side menu, back and print controls and a WebView. Either
 * inflate overload inflates the layout and passes its root to bind, which looks up each child in a
 * fixed order and returns a binding only when all are found. The first absent id ends the search
 * and is reported in a NullPointerException, so a layout edit that drops or renames a view fails
 * as soon as binding runs.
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

public final class ActivityBuyerPurchaseReportBinding implements ViewBinding {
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

  /**
   * Holds the same object as rootView, since the drawer is the layout root itself.
   */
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
  public final LinearLayout purchasereportHome;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ActivityBuyerPurchaseReportBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout buyerReportBottomBuyer,
      @NonNull LinearLayout buyerReportBottomCalculator,
      @NonNull LinearLayout buyerReportBottomHome,
      @NonNull LinearLayout buyerReportBottomProfile,
      @NonNull LinearLayout buyerReportBottomSeller, @NonNull DrawerLayout buyerreportDrawer,
      @NonNull ImageView buyerreportMenu, @NonNull NavigationView buyerreportNavigation,
      @NonNull LinearLayout lytBack, @NonNull ImageButton print,
      @NonNull LinearLayout purchasereportHome, @NonNull WebView webview) {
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
    this.purchasereportHome = purchasereportHome;
    this.webview = webview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerPurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the root without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerPurchaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent here only shapes layout parameters; the manual
    // addView below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_buyer_purchase_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerPurchaseReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its id first, so a break leaves id set to the
    // first view that was not found.
    missingId: {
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

      // No lookup is needed for the drawer because the root view is the drawer; a root of another
      // type throws ClassCastException at this cast.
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
      ImageButton print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.purchasereport_home;
      LinearLayout purchasereportHome = ViewBindings.findChildViewById(rootView, id);
      if (purchasereportHome == null) {
        break missingId;
      }

      // The WebView is checked last, so it is reported missing only when every earlier view is
      // present.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and also passed as
      // buyerreportDrawer.
      return new ActivityBuyerPurchaseReportBinding((DrawerLayout) rootView, buyerReportBottomBuyer,
          buyerReportBottomCalculator, buyerReportBottomHome, buyerReportBottomProfile,
          buyerReportBottomSeller, buyerreportDrawer, buyerreportMenu, buyerreportNavigation,
          lytBack, print, purchasereportHome, webview);
    }
    // The id number is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
