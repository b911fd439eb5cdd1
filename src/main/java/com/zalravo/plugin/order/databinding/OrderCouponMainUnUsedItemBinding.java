/*
 * Maps the views of R.layout.order_coupon_main_un_used_item to typed public fields. Each inflate
 * overload creates the layout and delegates to bind, which also accepts a root inflated elsewhere.
 * bind resolves thirteen children by id in a fixed order and constructs the binding only when all
 * of them are present. Otherwise it throws, naming the first id it could not find, and getRoot
 * returns the root the binding was built from.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Typed handle to the views of R.layout.order_coupon_main_un_used_item; all fields are non-null
 * after bind().
 */
public final class OrderCouponMainUnUsedItemBinding implements ViewBinding {

  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnUse;

  public final ConstraintLayout clCouponBottom;

  /**
   * A Guideline is itself a view in the layout tree, so it is looked up and required like any
   * visible child.
   */
  public final Guideline guideLine;

  public final ImageView ivCaveat;

  public final ImageView ivCouponBg;

  public final ImageView ivIcon;

  public final ImageView ivStatusType;

  public final TextView tvCouponDescription;

  public final TextView tvCouponMoney;

  public final TextView tvCouponTypeName;

  /**
   * The id is R.id.tvLimit, not a snake_case name like its neighbours; renaming the id in the
   * layout means changing the lookup in bind.
   */
  public final TextView tvLimit;

  public final TextView tvMinMoney;

  public final TextView tvValidityTime;

  /**
   * Private: only bind creates instances, and only after every argument has passed its null check.
   */
  private OrderCouponMainUnUsedItemBinding(ConstraintLayout rootView, Button btnUse,
      ConstraintLayout clCouponBottom, Guideline guideLine, ImageView ivCaveat,
      ImageView ivCouponBg, ImageView ivIcon, ImageView ivStatusType, TextView tvCouponDescription,
      TextView tvCouponMoney, TextView tvCouponTypeName, TextView tvLimit, TextView tvMinMoney,
      TextView tvValidityTime) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.clCouponBottom = clCouponBottom;
    this.guideLine = guideLine;
    this.ivCaveat = ivCaveat;
    this.ivCouponBg = ivCouponBg;
    this.ivIcon = ivIcon;
    this.ivStatusType = ivStatusType;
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
  public static OrderCouponMainUnUsedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponMainUnUsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, not the parent;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.order_coupon_main_un_used_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponMainUnUsedItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // Any break leaves this block for the throw after it, and id keeps the id that failed.
    missingId: {
      // Order matters only for the error: with btn_use and tv_min_money both missing, btn_use is
      // the one reported.
      id = R.id.btn_use;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cl_coupon_bottom;
      ConstraintLayout clCouponBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCouponBottom == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_type;
      ImageView ivStatusType = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusType == null) {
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

      // The cast to ConstraintLayout runs after every lookup passes, so a wrong root class
      // surfaces as ClassCastException, not as the missing-view message.
      return new OrderCouponMainUnUsedItemBinding((ConstraintLayout) rootView, btnUse,
          clCouponBottom, guideLine, ivCaveat, ivCouponBg, ivIcon, ivStatusType, tvCouponDescription,
          tvCouponMoney, tvCouponTypeName, tvLimit, tvMinMoney, tvValidityTime);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
