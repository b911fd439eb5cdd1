/*
 * Exposes twelve required views of the oil_coupon_item_v1 layout as final fields: another
 * ConstraintLayout, a Guideline, four ImageViews and six TextViews, all under a ConstraintLayout
 * root. The inflate overloads inflate that layout and pass the root to bind, which also accepts a
 * view inflated elsewhere. bind resolves the twelve children in a fixed order and only then runs
 * the private constructor, so a binding never exists with any field unset.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilCouponItemV1Binding implements ViewBinding {
  /**
   * Outer layout root, returned by getRoot. It is distinct from clCouponBottom, which is a child
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout beneath the root. Being found by bind only means it sits somewhere under
   * the root, not necessarily as a direct child.
   */
  @NonNull
  public final ConstraintLayout clCouponBottom;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCaveat;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivOilCouponLogo;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponTypeName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvValidityTime;

  /**
   * Only bind invokes this, after all twelve lookups returned non-null, which keeps every NonNull
   * field true.
   */
  private OilCouponItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponBottom, @NonNull Guideline guideLine,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCaveat, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivOilCouponLogo, @NonNull TextView tvCouponDescription,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponTypeName, @NonNull TextView tvLimit,
      @NonNull TextView tvMinMoney, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.clCouponBottom = clCouponBottom;
    this.guideLine = guideLine;
    this.ivBottom = ivBottom;
    this.ivCaveat = ivCaveat;
    this.ivCouponBg = ivCouponBg;
    this.ivOilCouponLogo = ivOilCouponLogo;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvLimit = tvLimit;
    this.tvMinMoney = tvMinMoney;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilCouponItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root and must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilCouponItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater derive the root's layout params from
    // it without attaching. The addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.oil_coupon_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilCouponItemV1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Order matters for the error: with both iv_caveat and tv_min_money absent, the break happens
    // at iv_caveat and only that id is reported.
    missingId: {
      id = R.id.cl_coupon_bottom;
      ConstraintLayout clCouponBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCouponBottom == null) {
        break missingId;
      }

      // Guideline is a ConstraintLayout helper view, but it is still a required child here, so
      // removing it from the layout makes bind throw.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_caveat;
      ImageView ivCaveat = ViewBindings.findChildViewById(rootView, id);
      if (ivCaveat == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_oil_coupon_logo;
      ImageView ivOilCouponLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOilCouponLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_description;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_name;
      TextView tvCouponTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeName == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException despite all children being found.
      return new OilCouponItemV1Binding((ConstraintLayout) rootView, clCouponBottom, guideLine,
          ivBottom, ivCaveat, ivCouponBg, ivOilCouponLogo, tvCouponDescription, tvCouponMoney,
          tvCouponTypeName, tvLimit, tvMinMoney, tvValidityTime);
    }
    // Resources.getResourceName returns package:type/entry, so a missing tv_validity_time yields a
    // message ending in ':id/tv_validity_time'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
