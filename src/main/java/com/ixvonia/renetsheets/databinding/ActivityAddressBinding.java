/*
 * Gives typed access to the three views of the address layout: inflate builds the layout and hands
 * its root to bind, which finds each required child by id and either returns a binding holding
 * them or throws an exception naming the first id not found.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCancel;

  @NonNull
  public final AutoCompleteTextView auto;

  @NonNull
  public final TextView response;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCancel, @NonNull AutoCompleteTextView auto,
      @NonNull TextView response) {
    this.rootView = rootView;
    this.addressCancel = addressCancel;
    this.auto = auto;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters; any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out leaves id holding the first missing view
    // for the error below.
    missingId: {
      id = R.id.address_cancel;
      TextView addressCancel = ViewBindings.findChildViewById(rootView, id);
      if (addressCancel == null) {
        break missingId;
      }

      id = R.id.auto;
      AutoCompleteTextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddressBinding((LinearLayout) rootView, addressCancel, auto, response);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
