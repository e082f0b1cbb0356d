/*
 * Binds the dialog_linkshare layout: a LinearLayout root with two TextViews. inflate builds the
 * tree and passes it to bind, which looks up share_addlist and then share_copy. bind returns a
 * binding only when both are found, and otherwise throws naming the missing one.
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

public final class DialogLinkshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareAddlist;

  @NonNull
  public final TextView shareCopy;

  private DialogLinkshareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareAddlist,
      @NonNull TextView shareCopy) {
    this.rootView = rootView;
    this.shareAddlist = shareAddlist;
    this.shareCopy = shareCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added to parent by hand, so the value passed
    // to bind is the layout root itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_linkshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkshareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.share_addlist;
      TextView shareAddlist = ViewBindings.findChildViewById(rootView, id);
      if (shareAddlist == null) {
        break missingId;
      }

      // id now holds share_copy. If only this lookup fails, the message reports a name ending in
      // id/share_copy.
      id = R.id.share_copy;
      TextView shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both children exist; a root of another type throws
      // a ClassCastException.
      return new DialogLinkshareBinding((LinearLayout) rootView, shareAddlist, shareCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
