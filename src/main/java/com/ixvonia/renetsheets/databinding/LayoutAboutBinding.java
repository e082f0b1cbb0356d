/*
 * Binds the layout_about layout: a LinearLayout root holding a LinearLayout, a WebView and a
 * ProgressBar. inflate builds the tree and passes it to bind. bind resolves the three children in
 * a fixed order and either builds the binding or throws for the first missing ID. All fields are
 * final, so a binding keeps referring to the tree it was built from.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutBack;

  @NonNull
  public final WebView aboutMarketingWebview;

  @NonNull
  public final ProgressBar aboutProgressBar;

  private LayoutAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutBack,
      @NonNull WebView aboutMarketingWebview, @NonNull ProgressBar aboutProgressBar) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.aboutMarketingWebview = aboutMarketingWebview;
    this.aboutProgressBar = aboutProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind sees the layout root rather than the parent; attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.about_back;
      LinearLayout aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.about_marketing_webview;
      WebView aboutMarketingWebview = ViewBindings.findChildViewById(rootView, id);
      if (aboutMarketingWebview == null) {
        break missingId;
      }

      // The ID about_progressBar is mixed case. The field name is aboutProgressBar, but an error
      // message for this view shows the resource spelling, ending in id/about_progressBar.
      id = R.id.about_progressBar;
      ProgressBar aboutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutProgressBar == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutAboutBinding((LinearLayout) rootView, aboutBack, aboutMarketingWebview,
          aboutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
