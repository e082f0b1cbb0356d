/*
 * Binds a layout whose root is a LinearLayout and holds an ImageView, an EditText and a TextView.
 * bind resolves each of the three by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. inflate builds the layout and passes it to bind.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

@SuppressWarnings("ALL")
public final class ActivityFogetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fogotBack;

  @NonNull
  public final EditText forgotEmail;

  @NonNull
  public final TextView signin;

  /**
   * Only bind calls this, once all three lookups have returned non-null views.
   */
  private ActivityFogetBinding(@NonNull LinearLayout rootView, @NonNull ImageView fogotBack,
      @NonNull EditText forgotEmail, @NonNull TextView signin) {
    this.rootView = rootView;
    this.fogotBack = fogotBack;
    this.forgotEmail = forgotEmail;
    this.signin = signin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFogetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFogetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only supplies layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_foget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFogetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // If both forgot_email and signin are missing, the error names forgot_email, because it is
    // checked first.
    missingId: {
      id = R.id.fogot_back;
      ImageView fogotBack = ViewBindings.findChildViewById(rootView, id);
      if (fogotBack == null) {
        break missingId;
      }

      id = R.id.forgot_email;
      EditText forgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmail == null) {
        break missingId;
      }

      id = R.id.signin;
      TextView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      // Unlike the drawer screens, this layout needs a LinearLayout root. Any other root class
      // throws ClassCastException at this cast.
      return new ActivityFogetBinding((LinearLayout) rootView, fogotBack, forgotEmail, signin);
    }
    // getResourceName turns the id left by the failed lookup into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
