/*
 * Binds the dialog_rep layout: a LinearLayout root containing two TextViews. inflate builds the
 * view and passes it to bind. bind looks up rep_message and then rep_phone, and returns a binding
 * only when both exist; otherwise it throws naming the missing ID.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class DialogRepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repMessage;

  @NonNull
  public final TextView repPhone;

  private DialogRepBinding(@NonNull LinearLayout rootView, @NonNull TextView repMessage,
      @NonNull TextView repPhone) {
    this.rootView = rootView;
    this.repMessage = repMessage;
    this.repPhone = repPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root as the layout root,
    // not the parent. The caller must supply a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rep_message;
      TextView repMessage = ViewBindings.findChildViewById(rootView, id);
      if (repMessage == null) {
        break missingId;
      }

      // If rep_message was found but this lookup fails, id holds rep_phone, so the message names
      // rep_phone.
      id = R.id.rep_phone;
      TextView repPhone = ViewBindings.findChildViewById(rootView, id);
      if (repPhone == null) {
        break missingId;
      }

      // Both children exist at this point. The cast throws a ClassCastException if the root is not
      // a LinearLayout.
      return new DialogRepBinding((LinearLayout) rootView, repMessage, repPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
