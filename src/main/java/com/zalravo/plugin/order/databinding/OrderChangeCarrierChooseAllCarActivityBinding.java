/*
 * Binds the seven required children of the order_change_carrier_choose_all_car_activity layout to
 * typed final fields. inflate creates the root and passes it to bind, which looks up each child by
 * ID in order and constructs the binding only if all seven are found. Otherwise it throws an
 * exception naming the first missing ID.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierChooseAllCarActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clVehicleInfo;

  @NonNull
  public final ChooseCarGirdView registerChooseCarView;

  @NonNull
  public final TextView tvLookVehicle;

  @NonNull
  public final TextView tvToastText;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Private: only bind creates instances, after every view has passed its null check.
   */
  private OrderChangeCarrierChooseAllCarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clVehicleInfo, @NonNull ChooseCarGirdView registerChooseCarView,
      @NonNull TextView tvLookVehicle, @NonNull TextView tvToastText,
      @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.clVehicleInfo = clVehicleInfo;
    this.registerChooseCarView = registerChooseCarView;
    this.tvLookVehicle = tvLookVehicle;
    this.tvToastText = tvToastText;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierChooseAllCarActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierChooseAllCarActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so the returned
    // view is the root itself.
    View root = inflater.inflate(R.layout.order_change_carrier_choose_all_car_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierChooseAllCarActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the missing view.
    int id;
    // A break leaves this block and falls through to the exception, so the return inside runs only
    // when all seven lookups succeed.
    missingId: {
      id = R.id.appToolber;
      // Searches beneath rootView; a match of an incompatible class fails with ClassCastException
      // instead of the missing-ID error.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clVehicleInfo;
      ConstraintLayout clVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleInfo == null) {
        break missingId;
      }

      id = R.id.register_choose_car_view;
      ChooseCarGirdView registerChooseCarView = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseCarView == null) {
        break missingId;
      }

      id = R.id.tvLookVehicle;
      TextView tvLookVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookVehicle == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // The cast is the last check, and it applies only after all children were found.
      return new OrderChangeCarrierChooseAllCarActivityBinding((LinearLayout) rootView, appToolber,
          btnCommit, clVehicleInfo, registerChooseCarView, tvLookVehicle, tvToastText, tvVehicleInfo);
    }
    // Converts the integer ID to its resource name so the NullPointerException message reads as a
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
