/*
 * Binds a layout rooted in a ConstraintLayout to eleven typed child references: a check box, a
 * guideline, two image views, a linear layout and six text views. The inflate overloads create the
 * tree and delegate to bind, and bind can also be called on a view the caller already holds. Every
 * lookup runs before the constructor, so either all eleven fields are set or the call throws and
 * no binding exists.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickCouponAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Even this Guideline is required by bind: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgSubscript;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final TextView moneyIcon;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponTypeName;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvValidityTime;

  /**
   * Parameter order must match the argument order in bind's constructor call. Most parameters
   * share a type, so a swap would still compile.
   */
  private OrderPickCouponAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull Guideline guideLine, @NonNull ImageView imgSubscript,
      @NonNull ImageView ivCouponBg, @NonNull LinearLayout llCouponMoney, @NonNull TextView moneyIcon,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponTypeName, @NonNull TextView tvMinMoney,
      @NonNull TextView tvToast, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.guideLine = guideLine;
    this.imgSubscript = imgSubscript;
    this.ivCouponBg = ivCouponBg;
    this.llCouponMoney = llCouponMoney;
    this.moneyIcon = moneyIcon;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvMinMoney = tvMinMoney;
    this.tvToast = tvToast;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickCouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when a parent is given. The parent
    // then only provides layout params for it.
    View root = inflater.inflate(R.layout.order_pick_coupon_adapter, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickCouponAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the reported ID when several are missing.
      // With both cb_select and tv_toast gone, the break happens at cb_select and only that name
      // appears in the message.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_subscript;
      ImageView imgSubscript = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscript == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

      // This ID is R.id.moneyIcon in camel case, unlike the snake_case IDs around it, so the
      // layout must use that exact spelling.
      id = R.id.moneyIcon;
      TextView moneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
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

      id = R.id.tv_min_money;
      TextView tvMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OrderPickCouponAdapterBinding((ConstraintLayout) rootView, cbSelect, guideLine,
          imgSubscript, ivCouponBg, llCouponMoney, moneyIcon, tvCouponMoney, tvCouponTypeName,
          tvMinMoney, tvToast, tvValidityTime);
    }
    // id holds the last ID tried, which is the missing one. getResourceName turns it into the full
    // resource name, or throws Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
