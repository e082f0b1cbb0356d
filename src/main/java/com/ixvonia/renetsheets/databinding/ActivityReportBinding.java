/*
 * Binds the views of the activity_report layout to typed public fields. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up each required child by ID and returns a fully populated instance or
 * throws. The root must itself be a DrawerLayout, and it is held twice: as the private root
 * returned by getRoot and as the public drawer field.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;
import com.pdfview.PDFView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout buyerreportDrawer;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final PDFView pdfView2;

  @NonNull
  public final ImageView print;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ActivityReportBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout buyerreportDrawer, @NonNull ImageView icShare,
      @NonNull LinearLayout lytBack, @NonNull PDFView pdfView2, @NonNull ImageView print,
      @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.buyerreportDrawer = buyerreportDrawer;
    this.icShare = icShare;
    this.lytBack = lytBack;
    this.pdfView2 = pdfView2;
    this.print = print;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root as the layout's own root rather
    // than the parent, which is the tree bind must search. When attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      // The drawer needs no lookup because it is the root; a root of another type fails this cast
      // with ClassCastException before any ID is checked.
      DrawerLayout buyerreportDrawer = (DrawerLayout) rootView;

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.pdfView2;
      PDFView pdfView2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfView2 == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      return new ActivityReportBinding((DrawerLayout) rootView, buyerreportDrawer, icShare, lytBack,
          pdfView2, print, shareIcon);
    }
    // Converts the numeric ID to its resource name for the message; for example, a layout lacking
    // ic_share fails at the first check and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
