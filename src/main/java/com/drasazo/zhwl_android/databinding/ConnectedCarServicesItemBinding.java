/*
 * Binds the connected_car_services_item layout, whose root is a RelativeLayout, to eight typed
 * view fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by ID in field order and builds the instance only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent ID. A root that was inflated elsewhere
 * needs only bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ConnectedCarServicesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the given root to that type, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRealInfo;

  @NonNull
  public final ImageView ivTruckNumColor;

  @NonNull
  public final ImageView ivTrunk;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTruckNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTruckNumber;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ConnectedCarServicesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivRealInfo,
      @NonNull ImageView ivTruckNumColor, @NonNull ImageView ivTrunk,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTruckNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTruckNumber) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivRealInfo = ivRealInfo;
    this.ivTruckNumColor = ivTruckNumColor;
    this.ivTrunk = ivTrunk;
    this.llButton = llButton;
    this.llTruckNumber = llTruckNumber;
    this.tvStatus = tvStatus;
    this.tvTruckNumber = tvTruckNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedCarServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedCarServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Attaching,
    // if requested, is done separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.connected_car_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedCarServicesItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can read it to build the
    // error message.
    int id;
    // Any null result breaks out to the throw, while success returns from inside, so the throw is
    // reached only on failure. For example, if only tv_status is missing, the six earlier lookups
    // succeed and the message names tv_status.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_real_info;
      ImageView ivRealInfo = ViewBindings.findChildViewById(rootView, R.id.iv_real_info);
      if (ivRealInfo == null) {
        break missingId;
      }

      id = R.id.iv_truck_num_color;
      ImageView ivTruckNumColor = ViewBindings.findChildViewById(rootView, R.id.iv_truck_num_color);
      if (ivTruckNumColor == null) {
        break missingId;
      }

      id = R.id.iv_trunk;
      ImageView ivTrunk = ViewBindings.findChildViewById(rootView, R.id.iv_trunk);
      if (ivTrunk == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_truck_number;
      LinearLayout llTruckNumber = ViewBindings.findChildViewById(rootView, R.id.ll_truck_number);
      if (llTruckNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_truck_number;
      TextView tvTruckNumber = ViewBindings.findChildViewById(rootView, R.id.tv_truck_number);
      if (tvTruckNumber == null) {
        break missingId;
      }

      return new ConnectedCarServicesItemBinding((RelativeLayout) rootView, ivLocation, ivRealInfo,
          ivTruckNumColor, ivTrunk, llButton, llTruckNumber, tvStatus, tvTruckNumber);
    }
    // Resolves the numeric ID to its package:type/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
