/*
 * Binds the views that the order_pick_goodinfo_view layout adds into a caller-supplied parent: two
 * image views and seven text views. The single inflate requires a parent, attaches the layout's
 * content to it, then binds against that parent, so getRoot returns the parent view itself. bind
 * can also be called on any view that already contains these children, and it returns only when
 * all nine are found.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickGoodinfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind was given, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final TextView tvCostMoney;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvVehicleInfo;

  private OrderPickGoodinfoViewBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLingdan, @NonNull TextView tvCostMoney, @NonNull TextView tvEnd,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvPrice, @NonNull TextView tvStart,
      @NonNull TextView tvTon, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLingdan = ivLingdan;
    this.tvCostMoney = tvCostMoney;
    this.tvEnd = tvEnd;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTon = tvTon;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickGoodinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory since the inflated content goes straight into it, and null fails
    // fast with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value,
    // the parent, is not used.
    inflater.inflate(R.layout.order_pick_goodinfo_view, parent);
    // bind searches from the parent, so the children are looked up among everything the parent
    // holds, including views it had before this call.
    return bind(parent);
  }

  @NonNull
  public static OrderPickGoodinfoViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The nine lookups run in order, and the first missing one stops the chain. For example, a
      // layout without tv_price reports tv_price even if tv_ton and tv_vehicle_info are also gone.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.tv_cost_money;
      TextView tvCostMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCostMoney == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View holding the nine children is
      // accepted.
      return new OrderPickGoodinfoViewBinding(rootView, ivArrow, ivLingdan, tvCostMoney, tvEnd,
          tvMoneyTitle, tvPrice, tvStart, tvTon, tvVehicleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
