/*
 * Wraps the custom_spinner_combo layout, whose only view is a TextView root, so the binding holds
 * just that reference. inflate builds the view and passes it to bind, which checks the root for
 * null and casts it before wrapping it.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.renetsheets.R;

public final class CustomSpinnerComboBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomSpinnerComboBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerComboBinding bind(@NonNull View rootView) {
    // This guards against a null argument at run time, because the annotation alone does not stop
    // a caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a TextView; any other view type throws a
    // ClassCastException here.
    return new CustomSpinnerComboBinding((TextView) rootView);
  }
}
