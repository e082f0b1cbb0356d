/*
 * Holds typed references to the views of the extra-payment report layout, whose root is a
 * DrawerLayout. Callers get an instance from inflate, which builds the layout and hands it to
 * bind, or from bind on a view tree that already exists. The private constructor is reached only
 * from bind. bind looks up ten children by id in a fixed order and stops at the first one it
 * cannot find, so an instance exists only when all ten were found and the root is a DrawerLayout.
 * The fields are final and keep pointing at the views of the tree they were bound from.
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

@SuppressWarnings("ALL")
public final class ActivityExtraPaymentReportBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. buyerreportDrawer holds this same object.
   */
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
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * DrawerLayout as rootView.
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

  /**
   * The lookup in bind casts to WebView without a check, so the element with this id in the layout
   * must be a WebView or a subclass of it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null here.
   */
  private ActivityExtraPaymentReportBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout buyerReportBottomBuyer,
      @NonNull LinearLayout buyerReportBottomCalculator,
      @NonNull LinearLayout buyerReportBottomHome, @NonNull LinearLayout buyerReportBottomProfile,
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
  public static ActivityExtraPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. A parent, when given, only supplies layout params
    // for the root. Attaching happens below, so bind receives the same root view whether or not it
    // is attached.
    View root = inflater.inflate(R.layout.activity_extra_payment_report, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on
      // the parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given tree must come from this layout, and its root must be a DrawerLayout, or the casts
   * below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityExtraPaymentReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // The lookups run in this order, so when several views are missing the error names the first
    // one. For example, if both print and webview are absent, the message reports print.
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

      // The drawer is taken from the root without a lookup, so id does not change here. A root of
      // another class fails at this cast, not through the break.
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and
      // buyerreportDrawer refer to one object.
      return new ActivityExtraPaymentReportBinding((DrawerLayout) rootView,
          buyerReportBottomBuyer, buyerReportBottomCalculator, buyerReportBottomHome,
          buyerReportBottomProfile, buyerReportBottomSeller, buyerreportDrawer, buyerreportMenu,
          buyerreportNavigation, lytBack, print, webview);
    }
    // This line is reached only through a break. getResourceName turns the numeric id left in id
    // into a readable name of the form package:id/entry, such as one ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
