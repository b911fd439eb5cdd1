/*
 * Binds the views of the order_stevedore_list_adapter layout, two image views and seven text
 * views, to non-null fields under a ConstraintLayout root. inflate produces the unattached root,
 * and bind resolves the nine ids in declaration order. bind builds the instance only when every
 * one of them is present. Unlike the LinearLayout-rooted bindings beside it, getRoot and the cast
 * in bind use ConstraintLayout, so the layout's root element must be one.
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

public final class OrderStevedoreListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, where each of the nine arguments has already
   * been checked for null.
   */
  private OrderStevedoreListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivLingdan, @NonNull TextView tvCar,
      @NonNull TextView tvEdit, @NonNull TextView tvLookDetail, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderId, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLingdan = ivLingdan;
    this.tvCar = tvCar;
    this.tvEdit = tvEdit;
    this.tvLookDetail = tvLookDetail;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStevedoreListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStevedoreListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent. The parent
    // only supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.order_stevedore_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStevedoreListAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before it searches, so at any break id names the view that was not
    // found, and the views found earlier are dropped.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this can
      // only happen after all nine lookups succeed.
      return new OrderStevedoreListAdapterBinding((ConstraintLayout) rootView, iv, ivLingdan, tvCar,
          tvEdit, tvLookDetail, tvMoney, tvOrderId, tvStatus, tvTime);
    }
    // For example, if tv_status is absent but the earlier views exist, the message ends with
    // <package>:id/tv_status and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
