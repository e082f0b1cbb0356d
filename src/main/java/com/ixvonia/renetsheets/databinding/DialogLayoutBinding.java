/*
 * Binds the dialog_layout layout: a LinearLayout root holding two EditText inputs, a Button and an
 * ImageView. inflate creates the tree and passes it to bind. bind resolves the four children in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. All
 * fields are final, so a binding always refers to the one tree it was built from.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogAmount;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final EditText dialogName;

  @NonNull
  public final ImageView dialogPrice;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText dialogAmount,
      @NonNull Button dialogConfirm, @NonNull EditText dialogName, @NonNull ImageView dialogPrice) {
    this.rootView = rootView;
    this.dialogAmount = dialogAmount;
    this.dialogConfirm = dialogConfirm;
    this.dialogName = dialogName;
    this.dialogPrice = dialogPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The first miss wins. For example, with dialog_name and dialog_price both absent, the error
      // names only dialog_name, because dialog_name is looked up first.
      id = R.id.dialog_amount;
      EditText dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      Button dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      EditText dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      ImageView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new DialogLayoutBinding((LinearLayout) rootView, dialogAmount, dialogConfirm,
          dialogName, dialogPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
