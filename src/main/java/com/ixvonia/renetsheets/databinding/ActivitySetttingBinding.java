/*
 * Gives typed, named access to the views of the activity_settting layout, so callers don't look
 * each one up by id. Both inflate overloads build the tree from R.layout.activity_settting and
 * pass its root to bind. bind searches for twenty-four child views by id in a fixed order and
 * hands them, with the root, to the private constructor. If any search comes back null, bind stops
 * at that view and throws a NullPointerException naming its id, so a returned binding has every
 * field set. The root must be a LinearLayout, because bind casts it to one.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life and holds no other state.
 */
public final class ActivitySetttingBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields can be read directly. None is null on a built binding, because the
   * constructor is reached only after bind has checked every lookup result against null.
   */
  @NonNull
  public final TextView cancelPremiumBtn;

  @NonNull
  public final EditText editBuyerBrokerFee;

  @NonNull
  public final EditText editBuyerBrokerFee2;

  @NonNull
  public final EditText editListingBrokerFee;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytLogo;

  @NonNull
  public final EditText settingAddress;

  @NonNull
  public final EditText settingAddress1;

  @NonNull
  public final EditText settingCity;

  @NonNull
  public final EditText settingCompany;

  @NonNull
  public final EditText settingEmail;

  @NonNull
  public final EditText settingFirstName;

  @NonNull
  public final EditText settingLastName;

  @NonNull
  public final EditText settingLicense;

  @NonNull
  public final RoundedImageView settingLogoImage;

  @NonNull
  public final EditText settingPhone;

  @NonNull
  public final TextView settingPremiumBtn;

  @NonNull
  public final EditText settingState;

  @NonNull
  public final Button settingUpdateBtn;

  @NonNull
  public final RoundedImageView settingUserImage;

  @NonNull
  public final EditText settingZipcode;

  @NonNull
  public final Spinner spinnerBuyerBrokerFee;

  @NonNull
  public final Spinner spinnerBuyerBrokerFee2;

  @NonNull
  public final Spinner spinnerListingBrokerFee;

  /**
   * The constructor is private, so bind is the only way to build a binding. It stores its
   * arguments without checks because bind has already rejected nulls.
   */
  private ActivitySetttingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelPremiumBtn,
      @NonNull EditText editBuyerBrokerFee, @NonNull EditText editBuyerBrokerFee2,
      @NonNull EditText editListingBrokerFee, @NonNull LinearLayout lytBack,
      @NonNull LinearLayout lytLogo, @NonNull EditText settingAddress,
      @NonNull EditText settingAddress1, @NonNull EditText settingCity,
      @NonNull EditText settingCompany, @NonNull EditText settingEmail,
      @NonNull EditText settingFirstName, @NonNull EditText settingLastName,
      @NonNull EditText settingLicense, @NonNull RoundedImageView settingLogoImage,
      @NonNull EditText settingPhone, @NonNull TextView settingPremiumBtn,
      @NonNull EditText settingState, @NonNull Button settingUpdateBtn,
      @NonNull RoundedImageView settingUserImage, @NonNull EditText settingZipcode,
      @NonNull Spinner spinnerBuyerBrokerFee, @NonNull Spinner spinnerBuyerBrokerFee2,
      @NonNull Spinner spinnerListingBrokerFee) {
    this.rootView = rootView;
    this.cancelPremiumBtn = cancelPremiumBtn;
    this.editBuyerBrokerFee = editBuyerBrokerFee;
    this.editBuyerBrokerFee2 = editBuyerBrokerFee2;
    this.editListingBrokerFee = editListingBrokerFee;
    this.lytBack = lytBack;
    this.lytLogo = lytLogo;
    this.settingAddress = settingAddress;
    this.settingAddress1 = settingAddress1;
    this.settingCity = settingCity;
    this.settingCompany = settingCompany;
    this.settingEmail = settingEmail;
    this.settingFirstName = settingFirstName;
    this.settingLastName = settingLastName;
    this.settingLicense = settingLicense;
    this.settingLogoImage = settingLogoImage;
    this.settingPhone = settingPhone;
    this.settingPremiumBtn = settingPremiumBtn;
    this.settingState = settingState;
    this.settingUpdateBtn = settingUpdateBtn;
    this.settingUserImage = settingUserImage;
    this.settingZipcode = settingZipcode;
    this.spinnerBuyerBrokerFee = spinnerBuyerBrokerFee;
    this.spinnerBuyerBrokerFee2 = spinnerBuyerBrokerFee2;
    this.spinnerListingBrokerFee = spinnerListingBrokerFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have no parent type to build LayoutParams
   * from, so they are not applied to it, and nothing is attached.
   */
  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // instead of the inflated root, and bind needs the root. Passing parent still lets the root
    // get LayoutParams built for that parent.
    View root = inflater.inflate(R.layout.activity_settting, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflating, so the returned binding still wraps the
      // layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts a root inflated anywhere, as long as it is a LinearLayout holding every required
   * id. Each call searches again and returns a new binding; it never returns null.
   */
  @NonNull
  public static ActivitySetttingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block through break and skips the return. The only way out
    // without break is the return at its end, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that id is reported. For
      // example, if both setting_city and setting_zipcode are absent, id still holds
      // R.id.setting_city at the break, and the later views are never searched.
      id = R.id.cancel_premiumBtn;
      // The found view is cast to the declared local type on assignment. A view of another class
      // at this id throws ClassCastException here rather than the missing-view
      // NullPointerException.
      TextView cancelPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPremiumBtn == null) {
        break missingId;
      }

      id = R.id.editBuyerBrokerFee;
      EditText editBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.editBuyerBrokerFee2;
      EditText editBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
      if (editBuyerBrokerFee2 == null) {
        break missingId;
      }

      id = R.id.editListingBrokerFee;
      EditText editListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editListingBrokerFee == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytLogo;
      LinearLayout lytLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytLogo == null) {
        break missingId;
      }

      id = R.id.setting_address;
      EditText settingAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingAddress == null) {
        break missingId;
      }

      id = R.id.setting_address1;
      EditText settingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (settingAddress1 == null) {
        break missingId;
      }

      id = R.id.setting_city;
      EditText settingCity = ViewBindings.findChildViewById(rootView, id);
      if (settingCity == null) {
        break missingId;
      }

      id = R.id.setting_company;
      EditText settingCompany = ViewBindings.findChildViewById(rootView, id);
      if (settingCompany == null) {
        break missingId;
      }

      id = R.id.setting_email;
      EditText settingEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingEmail == null) {
        break missingId;
      }

      id = R.id.setting_firstName;
      EditText settingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (settingFirstName == null) {
        break missingId;
      }

      id = R.id.setting_lastName;
      EditText settingLastName = ViewBindings.findChildViewById(rootView, id);
      if (settingLastName == null) {
        break missingId;
      }

      id = R.id.setting_license;
      EditText settingLicense = ViewBindings.findChildViewById(rootView, id);
      if (settingLicense == null) {
        break missingId;
      }

      id = R.id.setting_logo_image;
      RoundedImageView settingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoImage == null) {
        break missingId;
      }

      id = R.id.setting_phone;
      EditText settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.setting_premiumBtn;
      TextView settingPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingPremiumBtn == null) {
        break missingId;
      }

      id = R.id.setting_state;
      EditText settingState = ViewBindings.findChildViewById(rootView, id);
      if (settingState == null) {
        break missingId;
      }

      id = R.id.setting_updateBtn;
      Button settingUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateBtn == null) {
        break missingId;
      }

      id = R.id.setting_user_image;
      RoundedImageView settingUserImage = ViewBindings.findChildViewById(rootView, id);
      if (settingUserImage == null) {
        break missingId;
      }

      id = R.id.setting_zipcode;
      EditText settingZipcode = ViewBindings.findChildViewById(rootView, id);
      if (settingZipcode == null) {
        break missingId;
      }

      id = R.id.spinnerBuyerBrokerFee;
      Spinner spinnerBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.spinnerBuyerBrokerFee2;
      Spinner spinnerBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyerBrokerFee2 == null) {
        break missingId;
      }

      id = R.id.spinnerListingBrokerFee;
      Spinner spinnerListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListingBrokerFee == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all twenty-four lookups have succeeded.
      return new ActivitySetttingBinding((LinearLayout) rootView, cancelPremiumBtn,
          editBuyerBrokerFee, editBuyerBrokerFee2, editListingBrokerFee, lytBack, lytLogo,
          settingAddress, settingAddress1, settingCity, settingCompany, settingEmail,
          settingFirstName, settingLastName, settingLicense, settingLogoImage, settingPhone,
          settingPremiumBtn, settingState, settingUpdateBtn, settingUserImage, settingZipcode,
          spinnerBuyerBrokerFee, spinnerBuyerBrokerFee2, spinnerListingBrokerFee);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/setting_city, so the message names the view. An id these resources don't know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
