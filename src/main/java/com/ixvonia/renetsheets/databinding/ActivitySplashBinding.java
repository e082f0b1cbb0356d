/*
 * Binds the three child views of the activity_splash layout, an ImageView, a LinearLayout and a
 * VideoView, to typed final fields. inflate builds R.layout.activity_splash and passes its root to
 * bind. bind finds each view by id in order and throws a NullPointerException naming the first one
 * missing, so a returned binding never has a null field.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout splashBack;

  @NonNull
  public final VideoView videoview;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout splashBack, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.splashBack = splashBack;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent. Attaching, when
    // attachToParent asks for it, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // backImg is checked first, so if backImg and videoview are both missing, the message names
      // backImg.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.splash_back;
      LinearLayout splashBack = ViewBindings.findChildViewById(rootView, id);
      if (splashBack == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here even
      // after all three lookups succeed.
      return new ActivitySplashBinding((LinearLayout) rootView, backImg, splashBack, videoview);
    }
    // getResourceName gives the package:type/entry form of the id, for example one ending in
    // id/videoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
