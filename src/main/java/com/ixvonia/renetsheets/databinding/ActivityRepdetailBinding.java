/*
 * Holds typed references to the activity_repdetail layout, whose root is a LinearLayout holding
 * two image views, a back LinearLayout and three EditTexts. inflate builds the tree, and bind
 * finds each view by id, throwing with the first absent id's name or else building the instance
 * through the private constructor.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.R;

public final class ActivityRepdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompanyLogo;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library; the layout must use that
   * class under imgRepLogo, while imgCompanyLogo may be any ImageView.
   */
  @NonNull
  public final RoundedImageView imgRepLogo;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final EditText repdetailEmail;

  @NonNull
  public final EditText repdetailName;

  @NonNull
  public final EditText repdetailPhone;

  /**
   * The three EditText parameters share a type, so passing them in the wrong order compiles but
   * mixes up name, email and phone fields.
   */
  private ActivityRepdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyLogo, @NonNull RoundedImageView imgRepLogo,
      @NonNull LinearLayout lytBack, @NonNull EditText repdetailEmail,
      @NonNull EditText repdetailName, @NonNull EditText repdetailPhone) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgRepLogo = imgRepLogo;
    this.lytBack = lytBack;
    this.repdetailEmail = repdetailEmail;
    this.repdetailName = repdetailName;
    this.repdetailPhone = repdetailPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_repdetail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imgRepLogo;
      // The generic lookup is cast on assignment, so a plain ImageView under this id throws
      // ClassCastException instead of breaking out as missing.
      RoundedImageView imgRepLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRepLogo == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.repdetail_email;
      EditText repdetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (repdetailEmail == null) {
        break missingId;
      }

      id = R.id.repdetail_name;
      EditText repdetailName = ViewBindings.findChildViewById(rootView, id);
      if (repdetailName == null) {
        break missingId;
      }

      id = R.id.repdetail_phone;
      EditText repdetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (repdetailPhone == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRepdetailBinding((LinearLayout) rootView, imgCompanyLogo, imgRepLogo,
          lytBack, repdetailEmail, repdetailName, repdetailPhone);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
