/*
 * Wraps the eleven views of the order_bill_coupon_adapter layout in typed, non-null fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order. bind stops at the first missing view with a NullPointerException naming it. Only
 * when all eleven are present does bind call the private constructor, so a built instance holds no
 * null view.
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

public final class OrderBillCouponAdapterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the rootView given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * guideLine is bound like the visible views and is just as required: bind throws if guide_line
   * is absent.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivOrderBillCoupon;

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
   * Private; parameters follow the field order, and only bind calls it.
   */
  private OrderBillCouponAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull Guideline guideLine, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivOrderBillCoupon, @NonNull LinearLayout llCouponMoney,
      @NonNull TextView moneyIcon, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponTypeName, @NonNull TextView tvMinMoney, @NonNull TextView tvToast,
      @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.guideLine = guideLine;
    this.ivCouponBg = ivCouponBg;
    this.ivOrderBillCoupon = ivOrderBillCoupon;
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
  public static OrderBillCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned without a parent, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillCouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the addView below is the only place attaching
    // happens; parent is still passed so that layout parameters are built for it.
    View root = inflater.inflate(R.layout.order_bill_coupon_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillCouponAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order here, from cb_select to tv_validity_time, decides which id is reported
      // when more than one view is missing.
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

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_order_bill_coupon;
      ImageView ivOrderBillCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBillCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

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

      // Reached only after every lookup returned a view; a rootView that is not a ConstraintLayout
      // fails the cast here with ClassCastException.
      return new OrderBillCouponAdapterBinding((ConstraintLayout) rootView, cbSelect, guideLine,
          ivCouponBg, ivOrderBillCoupon, llCouponMoney, moneyIcon, tvCouponMoney, tvCouponTypeName,
          tvMinMoney, tvToast, tvValidityTime);
    }
    // getResourceName gives the full name of the id that broke out of the block; for example, if
    // tv_min_money was the first one missing, the message ends with a name of the form
    // package:id/tv_min_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
