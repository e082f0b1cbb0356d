/*
 * Gives typed access to the sixteen child views of the activity_signup layout. Either inflate
 * overload builds R.layout.activity_signup and passes its root to bind. bind looks each view up by
 * id in a fixed order and builds the binding only when all are found. The first missing id ends
 * the search with a NullPointerException naming it. The root has to be a LinearLayout, since bind
 * casts it.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

/**
 * All fields are final and set once by the private constructor, so a binding is fixed to one view
 * tree and holds no other state.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public view fields is null on a built binding, because bind checks each lookup
   * result before the constructor runs.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final TextView regiterRequesthere;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtAddress2;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtCompany;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtRepCode;

  @NonNull
  public final EditText txtState;

  @NonNull
  public final EditText txtZipCode;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull ImageView registerBack, @NonNull TextView regiterRequesthere,
      @NonNull EditText txtAddress, @NonNull EditText txtAddress2, @NonNull EditText txtCity,
      @NonNull EditText txtCompany, @NonNull EditText txtConfirmPassword,
      @NonNull EditText txtEmail, @NonNull EditText txtFirstName, @NonNull EditText txtLastName,
      @NonNull EditText txtPassword, @NonNull EditText txtPhone, @NonNull EditText txtRepCode,
      @NonNull EditText txtState, @NonNull EditText txtZipCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.registerBack = registerBack;
    this.regiterRequesthere = regiterRequesthere;
    this.txtAddress = txtAddress;
    this.txtAddress2 = txtAddress2;
    this.txtCity = txtCity;
    this.txtCompany = txtCompany;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtPhone = txtPhone;
    this.txtRepCode = txtRepCode;
    this.txtState = txtState;
    this.txtZipCode = txtZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes get no LayoutParams from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, because true would make inflate return the
    // parent rather than the layout root that bind needs. The parent is still passed so the root
    // gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any LinearLayout root containing all sixteen ids. Each call searches afresh and
   * either returns a new binding or throws.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw below, so reaching the end of the block
    // without a break means all views were found.
    missingId: {
      // Search order decides which id is reported. If txtEmail and txtPhone are both absent, id
      // holds R.id.txtEmail when the break fires, and txtPhone is never searched.
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.register_back;
      ImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.regiter_requesthere;
      TextView regiterRequesthere = ViewBindings.findChildViewById(rootView, id);
      if (regiterRequesthere == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      EditText txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtCity;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      EditText txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtConfirmPassword;
      EditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRepCode;
      EditText txtRepCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRepCode == null) {
        break missingId;
      }

      id = R.id.txtState;
      EditText txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtZipCode;
      EditText txtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCode == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a LinearLayout, even
      // though every child was found.
      return new ActivitySignupBinding((LinearLayout) rootView, btnRegister, registerBack,
          regiterRequesthere, txtAddress, txtAddress2, txtCity, txtCompany, txtConfirmPassword,
          txtEmail, txtFirstName, txtLastName, txtPassword, txtPhone, txtRepCode, txtState,
          txtZipCode);
    }
    // The int id becomes a package:type/entry name, one ending in id/txtEmail in the example
    // above, so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
