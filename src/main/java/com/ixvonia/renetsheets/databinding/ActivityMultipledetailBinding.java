/*
 * Holds typed references to the views of the activity_multipledetail layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each child by id and only then calls the private constructor, so an instance exists only when
 * every field holds a found view.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivityMultipledetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAdd;

  @NonNull
  public final TextView detailHomesale;

  @NonNull
  public final TextView detailLoanbalance;

  @NonNull
  public final RecyclerView detailRecycle;

  @NonNull
  public final LinearLayout lytBack;

  /**
   * Private so that bind is the only way in; each field is set once, from a view bind has already
   * checked for null.
   */
  private ActivityMultipledetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAdd, @NonNull TextView detailHomesale,
      @NonNull TextView detailLoanbalance, @NonNull RecyclerView detailRecycle,
      @NonNull LinearLayout lytBack) {
    this.rootView = rootView;
    this.detailAdd = detailAdd;
    this.detailHomesale = detailHomesale;
    this.detailLoanbalance = detailLoanbalance;
    this.detailRecycle = detailRecycle;
    this.lytBack = lytBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipledetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to
    // addView below, because inflating with attach set would return the parent, not the root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_multipledetail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipledetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the absent view: if detail_add
    // is found but detail_homesale is not, id ends as R.id.detail_homesale.
    missingId: {
      id = R.id.detail_add;
      TextView detailAdd = ViewBindings.findChildViewById(rootView, id);
      if (detailAdd == null) {
        break missingId;
      }

      id = R.id.detail_homesale;
      TextView detailHomesale = ViewBindings.findChildViewById(rootView, id);
      if (detailHomesale == null) {
        break missingId;
      }

      id = R.id.detail_loanbalance;
      TextView detailLoanbalance = ViewBindings.findChildViewById(rootView, id);
      if (detailLoanbalance == null) {
        break missingId;
      }

      id = R.id.detail_recycle;
      RecyclerView detailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycle == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultipledetailBinding((LinearLayout) rootView, detailAdd, detailHomesale,
          detailLoanbalance, detailRecycle, lytBack);
    }
    // getResourceName gives the full package:id/name form, so the message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
