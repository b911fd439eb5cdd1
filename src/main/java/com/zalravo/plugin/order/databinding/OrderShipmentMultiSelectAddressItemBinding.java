/*
 * Holds one order_shipment_multi_select_address_item row: a LinearLayout root with a nested
 * LinearLayout llStatus and address, status and time TextViews. bind finds the four children in
 * the order ll_status, tv_address, tv_status, tv_time and fails on the first absent one. A row
 * missing both tv_status and tv_time therefore reports only tv_status.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderShipmentMultiSelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookups reach nested views, so bind does not depend on whether the status text sits inside
   * this container or beside it.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private OrderShipmentMultiSelectAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull TextView tvAddress, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipmentMultiSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipmentMultiSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's own width and height attributes resolve against that container
    // even when it is not attached now.
    View root = inflater.inflate(R.layout.order_shipment_multi_select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipmentMultiSelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // Reached only after all four lookups return non-null; the cast assumes the row's root
      // element is a LinearLayout.
      return new OrderShipmentMultiSelectAddressItemBinding((LinearLayout) rootView, llStatus,
          tvAddress, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
