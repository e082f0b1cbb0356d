/*
 * Exposes the two Button children of the activity_uploadimagemodal layout as final fields. inflate
 * builds the layout and passes its root to bind. bind finds camera_btn and then gallery_btn by id
 * and throws a NullPointerException naming the first one missing. The root must be a LinearLayout
 * for the cast in bind.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivityUploadimagemodalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button galleryBtn;

  private ActivityUploadimagemodalBinding(@NonNull LinearLayout rootView, @NonNull Button cameraBtn,
      @NonNull Button galleryBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadimagemodalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadimagemodalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the layout root, not the parent, is
    // returned to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uploadimagemodal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadimagemodalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      // This is reached only if camera_btn was found; when both buttons are missing, the message
      // names camera_btn.
      id = R.id.gallery_btn;
      Button galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      return new ActivityUploadimagemodalBinding((LinearLayout) rootView, cameraBtn, galleryBtn);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
