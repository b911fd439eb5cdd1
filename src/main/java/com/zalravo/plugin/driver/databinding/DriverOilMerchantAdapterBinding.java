/*
 * Binds the children of the driver_oil_merchant_adapter layout, a ConstraintLayout root with
 * twelve required children, to typed final fields. A caller either inflates the layout, optionally
 * against a parent so the root gets that parent's layout params, or passes an already inflated
 * root straight to bind. Both routes end in bind, which checks the children in a fixed order and
 * throws for the first one missing. Because the fields are final, one binding stays tied to one
 * view tree.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilMerchantAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found under fl_icon; bind only requires it to exist below the root and does not
   * check which views it contains.
   */
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDistance;

  /**
   * An ImageView despite its tv prefix, so TextView methods do not apply; the element at tvGoto
   * must be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGoto;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilIcon;

  /**
   * view1 and view2 are both TextViews, not plain Views, despite their names.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * Private; bind calls it only after all twelve children have been found.
   */
  private DriverOilMerchantAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull TextView tvDiscountPercent, @NonNull TextView tvDistance,
      @NonNull ImageView tvGoto, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOilIcon, @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDistance = tvDistance;
    this.tvGoto = tvGoto;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOilIcon = tvOilIcon;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilMerchantAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilMerchantAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root gets that parent's layout params
    // without being added to it, which leaves insertion to the caller.
    View root = inflater.inflate(R.layout.driver_oil_merchant_adapter, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilMerchantAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The lookups run in this order; if both fl_icon and tvName were absent, id would hold
      // fl_icon at the break, and the message would name it.
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      ImageView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_icon;
      TextView tvOilIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOilIcon == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; ivIcon, ivIcon1 and ivIcon2
      // share a type, as do most of the TextViews, so swapping two of them would compile but bind
      // the wrong views.
      return new DriverOilMerchantAdapterBinding((ConstraintLayout) rootView, flIcon, ivIcon,
          ivIcon1, ivIcon2, tvDiscountPercent, tvDistance, tvGoto, tvMoney, tvName, tvOilIcon,
          view1, view2);
    }
    // getResourceName gives the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets either all twelve views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
