/*
 * Binds the dialog_share layout: a LinearLayout root with four TextViews. inflate creates the tree
 * and passes it to bind, which resolves the children in a fixed order. bind either wraps all four
 * in a new binding or throws, naming the first ID it could not find. The fields are final and set
 * once, so a binding never points at views from a different tree.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCopy;

  @NonNull
  public final TextView shareLockpdf;

  @NonNull
  public final TextView sharePrint;

  @NonNull
  public final TextView shareSavefile;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCopy,
      @NonNull TextView shareLockpdf, @NonNull TextView sharePrint,
      @NonNull TextView shareSavefile) {
    this.rootView = rootView;
    this.shareCopy = shareCopy;
    this.shareLockpdf = shareLockpdf;
    this.sharePrint = sharePrint;
    this.shareSavefile = shareSavefile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, then added to parent manually, so bind gets the
    // layout root. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with share_copy present but share_lockpdf and
      // share_print absent, only share_lockpdf is reported.
      id = R.id.share_copy;
      TextView shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_lockpdf;
      TextView shareLockpdf = ViewBindings.findChildViewById(rootView, id);
      if (shareLockpdf == null) {
        break missingId;
      }

      id = R.id.share_print;
      TextView sharePrint = ViewBindings.findChildViewById(rootView, id);
      if (sharePrint == null) {
        break missingId;
      }

      id = R.id.share_savefile;
      TextView shareSavefile = ViewBindings.findChildViewById(rootView, id);
      if (shareSavefile == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, shareCopy, shareLockpdf, sharePrint,
          shareSavefile);
    }
    // Tracing a miss on share_print: share_copy and share_lockpdf are found, id is set to
    // share_print, the lookup returns null, the block breaks, and the message shows a resource
    // name ending in id/share_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
