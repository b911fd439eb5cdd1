/*
 * Holds typed references to a layout rooted in a ConstraintLayout: one image view and two text
 * views, each found by ID. Both inflate methods build the view tree and hand it to bind. bind is
 * also the entry point for a view that was inflated elsewhere. A returned binding always has all
 * three children set, and a layout missing any of them makes bind throw instead.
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

public final class OrderPickChooseCarGirdViewSelelctNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageColdView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvStatus;

  private OrderPickChooseCarGirdViewSelelctNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageColdView, @NonNull TextView tvCar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageColdView = imageColdView;
    this.tvCar = tvCar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickChooseCarGirdViewSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, and the parent only supplies layout
    // params. With true, the inflater would return the parent, and bind would then take the parent
    // as the root.
    View root = inflater.inflate(R.layout.order_pick_choose_car_gird_view_selelct_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewSelelctNewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_cold_view;
      ImageView imageColdView = ViewBindings.findChildViewById(rootView, id);
      if (imageColdView == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new OrderPickChooseCarGirdViewSelelctNewBinding((ConstraintLayout) rootView,
          imageColdView, tvCar, tvStatus);
    }
    // id still holds the ID whose lookup failed. For example, if tv_car is absent, the break comes
    // right after id was set to R.id.tv_car, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
