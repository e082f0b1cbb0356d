/*
 * Holds typed references to the three child views of the activity_upgrade layout: a LinearLayout,
 * a WebView and a ProgressBar. inflate builds R.layout.activity_upgrade and hands its root to
 * bind. bind looks each view up by id and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it wraps the root and the three views in a new binding.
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

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tutorialBack;

  @NonNull
  public final WebView tutorialMarketingWebview;

  @NonNull
  public final ProgressBar tutorialProgressBar;

  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tutorialBack,
      @NonNull WebView tutorialMarketingWebview, @NonNull ProgressBar tutorialProgressBar) {
    this.rootView = rootView;
    this.tutorialBack = tutorialBack;
    this.tutorialMarketingWebview = tutorialMarketingWebview;
    this.tutorialProgressBar = tutorialProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is tutorial_back, tutorial_marketing_webview, then tutorial_progressBar; the
      // first one missing is the id left for the message.
      id = R.id.tutorial_back;
      LinearLayout tutorialBack = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBack == null) {
        break missingId;
      }

      id = R.id.tutorial_marketing_webview;
      WebView tutorialMarketingWebview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMarketingWebview == null) {
        break missingId;
      }

      id = R.id.tutorial_progressBar;
      ProgressBar tutorialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialProgressBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpgradeBinding((LinearLayout) rootView, tutorialBack,
          tutorialMarketingWebview, tutorialProgressBar);
    }
    // This resolves the id to its package:type/entry name, for example one ending in
    // id/tutorial_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
