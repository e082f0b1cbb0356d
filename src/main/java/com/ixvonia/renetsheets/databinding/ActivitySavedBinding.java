/*
 * Binds the activity_saved layout, a ScrollView root holding five list views and six image views,
 * to typed public fields. The inflate overloads inflate the layout detached, attach it to a parent
 * only on request, and hand the root to bind. bind searches the root for each ID in a fixed order
 * and either builds an instance with every field set or throws naming the first ID it could not
 * find.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

public final class ActivitySavedBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot needs no cast at the call site; no public field refers to this
   * root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView buyerList;

  @NonNull
  public final ListView buyerPurchaseList;

  @NonNull
  public final ListView multipleList;

  @NonNull
  public final ImageView savedBack;

  @NonNull
  public final ImageView savedBuyerPlus;

  @NonNull
  public final ImageView savedBuyerpurPlus;

  @NonNull
  public final ImageView savedMultiPlus;

  @NonNull
  public final ImageView savedSellerPlus;

  @NonNull
  public final ImageView savedSellnetPlus;

  @NonNull
  public final ListView sellList;

  @NonNull
  public final ListView sllerList;

  /**
   * Only bind calls this, after each of the eleven child lookups has succeeded, so no field is
   * null.
   */
  private ActivitySavedBinding(@NonNull ScrollView rootView, @NonNull ListView buyerList,
      @NonNull ListView buyerPurchaseList, @NonNull ListView multipleList,
      @NonNull ImageView savedBack, @NonNull ImageView savedBuyerPlus,
      @NonNull ImageView savedBuyerpurPlus, @NonNull ImageView savedMultiPlus,
      @NonNull ImageView savedSellerPlus, @NonNull ImageView savedSellnetPlus,
      @NonNull ListView sellList, @NonNull ListView sllerList) {
    this.rootView = rootView;
    this.buyerList = buyerList;
    this.buyerPurchaseList = buyerPurchaseList;
    this.multipleList = multipleList;
    this.savedBack = savedBack;
    this.savedBuyerPlus = savedBuyerPlus;
    this.savedBuyerpurPlus = savedBuyerpurPlus;
    this.savedMultiPlus = savedMultiPlus;
    this.savedSellerPlus = savedSellerPlus;
    this.savedSellnetPlus = savedSellnetPlus;
    this.sellList = sellList;
    this.sllerList = sllerList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root stays the inflated layout rather
    // than the parent and bind searches the right tree. The addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a jump target: any failed lookup breaks out with id still set to
    // that lookup's ID, which skips the return.
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest one is reported;
      // if both buyer_list and sell_list are missing, the message names buyer_list.
      id = R.id.buyer_list;
      ListView buyerList = ViewBindings.findChildViewById(rootView, id);
      if (buyerList == null) {
        break missingId;
      }

      id = R.id.buyer_purchase_list;
      ListView buyerPurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (buyerPurchaseList == null) {
        break missingId;
      }

      id = R.id.multiple_list;
      ListView multipleList = ViewBindings.findChildViewById(rootView, id);
      if (multipleList == null) {
        break missingId;
      }

      id = R.id.saved_back;
      ImageView savedBack = ViewBindings.findChildViewById(rootView, id);
      if (savedBack == null) {
        break missingId;
      }

      id = R.id.saved_buyer_plus;
      ImageView savedBuyerPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedBuyerPlus == null) {
        break missingId;
      }

      id = R.id.saved_buyerpur_plus;
      ImageView savedBuyerpurPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedBuyerpurPlus == null) {
        break missingId;
      }

      id = R.id.saved_multi_plus;
      ImageView savedMultiPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedMultiPlus == null) {
        break missingId;
      }

      id = R.id.saved_seller_plus;
      ImageView savedSellerPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedSellerPlus == null) {
        break missingId;
      }

      id = R.id.saved_sellnet_plus;
      ImageView savedSellnetPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedSellnetPlus == null) {
        break missingId;
      }

      id = R.id.sell_list;
      ListView sellList = ViewBindings.findChildViewById(rootView, id);
      if (sellList == null) {
        break missingId;
      }

      id = R.id.sller_list;
      ListView sllerList = ViewBindings.findChildViewById(rootView, id);
      if (sllerList == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all eleven lookups, so a wrong root type with
      // all children present surfaces here as ClassCastException.
      return new ActivitySavedBinding((ScrollView) rootView, buyerList, buyerPurchaseList,
          multipleList, savedBack, savedBuyerPlus, savedBuyerpurPlus, savedMultiPlus,
          savedSellerPlus, savedSellnetPlus, sellList, sllerList);
    }
    // Reached only through a break; the ID is resolved to its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
