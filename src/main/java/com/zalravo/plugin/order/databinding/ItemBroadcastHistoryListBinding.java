/*
 * Binds one row of the broadcast history list: a ConstraintLayout root with the llAddress
 * container and the text views tvOrigin, tvEnd, tvExpect, tvStatus and tvVehicleInfo. inflate
 * creates the row from R.layout.item_broadcast_history_list and delegates to bind. bind resolves
 * all six children before the private constructor stores them, and it can also be called on a row
 * view inflated elsewhere.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ItemBroadcastHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleInfo;

  private ItemBroadcastHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull TextView tvEnd, @NonNull TextView tvExpect,
      @NonNull TextView tvOrigin, @NonNull TextView tvStatus, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.tvEnd = tvEnd;
    this.tvExpect = tvExpect;
    this.tvOrigin = tvOrigin;
    this.tvStatus = tvStatus;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params suited to that
    // parent without being added to it. Adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_address, tv_end, tv_expect, tv_origin, tv_status,
    // tv_vehicle_info. The first null stops the search, so only the earliest missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_expect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // All six lookups succeeded, so every public field gets a non-null view. The root cast still
      // requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemBroadcastHistoryListBinding((ConstraintLayout) rootView, llAddress, tvEnd,
          tvExpect, tvOrigin, tvStatus, tvVehicleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the missing view, for example ending in
    // id/tv_status if that was the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
