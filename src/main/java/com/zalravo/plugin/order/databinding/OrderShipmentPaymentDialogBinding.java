/*
 * Wraps the order_shipment_payment_dialog layout: a LinearLayout root with a close ImageView and
 * five TextViews. Either inflate overload ends in bind, which resolves iv_close, selectsouhuo,
 * tv_confirm, tv_day, tv_money and tv_server_money in that order. It returns a binding only if all
 * six exist; otherwise it throws with the first missing id's resource name.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * The view fields are public and final, so callers read them directly but cannot replace them with
 * other views.
 */
public final class OrderShipmentPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView selectsouhuo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServerMoney;

  private OrderShipmentPaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView selectsouhuo, @NonNull TextView tvConfirm,
      @NonNull TextView tvDay, @NonNull TextView tvMoney, @NonNull TextView tvServerMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectsouhuo = selectsouhuo;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvServerMoney = tvServerMoney;
  }

  /**
   * Returns the same LinearLayout instance that bind received; it is never re-inflated or
   * replaced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation errors in the layout resource surface here before bind runs, while a successful
    // inflate still leaves bind to verify the ids.
    View root = inflater.inflate(R.layout.order_shipment_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipmentPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selectsouhuo;
      TextView selectsouhuo = ViewBindings.findChildViewById(rootView, id);
      if (selectsouhuo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_server_money;
      TextView tvServerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMoney == null) {
        break missingId;
      }

      return new OrderShipmentPaymentDialogBinding((LinearLayout) rootView, ivClose, selectsouhuo,
          tvConfirm, tvDay, tvMoney, tvServerMoney);
    }
    // For example, a layout that has tv_money but lacks tv_server_money passes five checks and
    // arrives here with id equal to R.id.tv_server_money, whose full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
