/*
 * Inflates or binds the wisdom_settle_detail_activity layout and exposes fourteen child views
 * through final fields: an AppToolber, the RelativeLayout rlOilMoney and twelve TextViews. Both
 * inflate overloads route through bind, so every path checks all fourteen ids before a binding is
 * built. The ids mix snake_case names such as tv_order with camelCase names such as tvOilMoney,
 * and each field name is its id in camelCase. Renaming an id in the layout breaks its lookup here
 * until the reference is changed to match.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomSettleDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView planNum;

  /**
   * Unlike the TextView fields, this is a RelativeLayout container. bind finds and requires it the
   * same way as the others.
   */
  @NonNull
  public final RelativeLayout rlOilMoney;

  @NonNull
  public final TextView tvActualNum;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOilMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlanMoney;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  private WisdomSettleDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView planNum,
      @NonNull RelativeLayout rlOilMoney, @NonNull TextView tvActualNum, @NonNull TextView tvCopy,
      @NonNull TextView tvDealType, @NonNull TextView tvDriverName,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOilMoney, @NonNull TextView tvOrder,
      @NonNull TextView tvPlanMoney, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.planNum = planNum;
    this.rlOilMoney = rlOilMoney;
    this.tvActualNum = tvActualNum;
    this.tvCopy = tvCopy;
    this.tvDealType = tvDealType;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvOilMoney = tvOilMoney;
    this.tvOrder = tvOrder;
    this.tvPlanMoney = tvPlanMoney;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_settle_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettleDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in declaration order, and the first null stops the sequence. For
    // example, if tvOilMoney is absent while appToolber through tv_end_address are present, eight
    // lookups succeed, the ninth sets id to tvOilMoney and breaks, and the exception names that
    // id.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.plan_num;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.rlOilMoney;
      // The lookup's result type is inferred from the variable, so this call returns the view as a
      // RelativeLayout. A layout that gives this id to another view type fails here with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout rlOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlOilMoney == null) {
        break missingId;
      }

      id = R.id.tv_actual_num;
      TextView tvActualNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActualNum == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvOilMoney;
      TextView tvOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_plan_money;
      TextView tvPlanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMoney == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed. A wrongly
      // typed root is therefore reported only when no id is missing.
      return new WisdomSettleDetailActivityBinding((LinearLayout) rootView, appToolber, planNum,
          rlOilMoney, tvActualNum, tvCopy, tvDealType, tvDriverName, tvEndAddress, tvOilMoney,
          tvOrder, tvPlanMoney, tvPlateNumber, tvStartAddress, tvTime);
    }
    // getResourceName yields a string of the form package:id/entry, so the message names the
    // missing id as the layout spells it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
