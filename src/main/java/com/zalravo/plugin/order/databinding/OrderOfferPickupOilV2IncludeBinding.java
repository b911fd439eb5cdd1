/*
 * Binds the order_offer_pickup_oil_v2_include layout, a ConstraintLayout root with one ImageView
 * and four TextViews. Callers either inflate through the two inflate methods or pass an existing
 * root to bind, which checks the five children in order and builds the object only when none is
 * missing.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderOfferPickupOilV2IncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView here although the v1 include binds a CheckBox under the same cb_user id
   * name; code moving between the two layouts cannot share this field's type.
   */
  @NonNull
  public final ImageView cbUser;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvOilRatio;

  @NonNull
  public final TextView tvOilRatioTitle;

  @NonNull
  public final TextView tvOilToast;

  private OrderOfferPickupOilV2IncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbUser, @NonNull TextView tvLable, @NonNull TextView tvOilRatio,
      @NonNull TextView tvOilRatioTitle, @NonNull TextView tvOilToast) {
    this.rootView = rootView;
    this.cbUser = cbUser;
    this.tvLable = tvLable;
    this.tvOilRatio = tvOilRatio;
    this.tvOilRatioTitle = tvOilRatioTitle;
    this.tvOilToast = tvOilToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickupOilV2IncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickupOilV2IncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so the addView below is the only place it joins the parent;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.order_offer_pickup_oil_v2_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickupOilV2IncludeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports the first missing
    // child; if only tv_oil_toast were absent, the first four lookups pass and the message names
    // tv_oil_toast.
    missingId: {
      id = R.id.cb_user;
      ImageView cbUser = ViewBindings.findChildViewById(rootView, id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio;
      TextView tvOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatio == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio_title;
      TextView tvOilRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_oil_toast;
      TextView tvOilToast = ViewBindings.findChildViewById(rootView, id);
      if (tvOilToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new OrderOfferPickupOilV2IncludeBinding((ConstraintLayout) rootView, cbUser, tvLable,
          tvOilRatio, tvOilRatioTitle, tvOilToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
