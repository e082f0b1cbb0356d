/*
 * Binds the dialog_list_item layout: a LinearLayout root with three TextViews, an ImageView and a
 * RelativeLayout. inflate creates the tree and passes it to bind, which resolves the five children
 * in a fixed order. bind builds the binding only when all five are present, and otherwise throws
 * for the first missing ID. Every field is final, so each binding stays tied to one inflated tree.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listAmount;

  @NonNull
  public final ImageView listClose;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listSeller;

  @NonNull
  public final RelativeLayout lytTitle;

  private DialogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView listAmount,
      @NonNull ImageView listClose, @NonNull TextView listName, @NonNull TextView listSeller,
      @NonNull RelativeLayout lytTitle) {
    this.rootView = rootView;
    this.listAmount = listAmount;
    this.listClose = listClose;
    this.listName = listName;
    this.listSeller = listSeller;
    this.lytTitle = lytTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root handed to bind is the layout's own
    // LinearLayout, even when the caller asks to attach it. Attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides the error. For example, if list_name and lytTitle are both
      // missing, the message names list_name and lytTitle is never looked up.
      id = R.id.list_amount;
      TextView listAmount = ViewBindings.findChildViewById(rootView, id);
      if (listAmount == null) {
        break missingId;
      }

      id = R.id.list_close;
      ImageView listClose = ViewBindings.findChildViewById(rootView, id);
      if (listClose == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.list_seller;
      TextView listSeller = ViewBindings.findChildViewById(rootView, id);
      if (listSeller == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means none of the five @NonNull child fields will hold
      // null.
      id = R.id.lytTitle;
      RelativeLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      return new DialogListItemBinding((LinearLayout) rootView, listAmount, listClose, listName,
          listSeller, lytTitle);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the full
    // resource name, for example one ending in id/list_seller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
