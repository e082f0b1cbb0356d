/*
 * Binds the activity_seller_net_report layout to typed public fields: a DrawerLayout root
 * containing five bottom-bar rows, a menu image, a navigation view, a back row, a print button and
 * a web view. The inflate overloads inflate detached, attach on request and delegate to bind. bind
 * resolves each child ID in turn and either returns an instance with every field set or throws
 * naming the first missing ID. The root is held both as the private value behind getRoot and as
 * the public drawer field, so the two name one object.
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

public final class ActivitySellerNetReportBinding implements ViewBinding {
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
   * Not found by ID: bind fills it with the root cast to DrawerLayout, so it is the same object as
   * rootView.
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
  public final WebView webview;

  /**
   * Called only from bind after every lookup has succeeded, so all twelve fields are non-null.
   */
  private ActivitySellerNetReportBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout buyerReportBottomBuyer,
      @NonNull LinearLayout buyerReportBottomCalculator, @NonNull LinearLayout buyerReportBottomHome,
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
  public static ActivitySellerNetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerNetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout itself; addView then attaches it by
    // hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seller_net_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerNetReportBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break from this block carries the failing ID
    // to the message below.
    missingId: {
      // The five bottom-bar rows are resolved first; when several views are missing, the earliest
      // in this order is the one reported.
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

      // This cast sits between lookups. A root that is not a DrawerLayout passes the bottom-bar
      // checks and then throws ClassCastException here, unless a bottom-bar row was already
      // missing, in which case the missing-ID exception is thrown instead.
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
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not
      // an ImageButton makes this assignment throw ClassCastException instead of reaching the null
      // check.
      ImageButton print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as buyerreportDrawer, to fill the two fields that
      // share it.
      return new ActivitySellerNetReportBinding((DrawerLayout) rootView, buyerReportBottomBuyer,
          buyerReportBottomCalculator, buyerReportBottomHome, buyerReportBottomProfile,
          buyerReportBottomSeller, buyerreportDrawer, buyerreportMenu, buyerreportNavigation,
          lytBack, print, webview);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name,
    // so a missing webview, for example, yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
