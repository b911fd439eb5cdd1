/*
 * Holds typed references to a grid cell layout with a ConstraintLayout root and two text views.
 * Either inflate overload loads the cell and passes it to bind. bind requires both ids, builds the
 * instance only when both resolve, and otherwise throws, naming the missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickChooseCarGirdViewNoSelelctNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvStatus;

  private OrderPickChooseCarGirdViewNoSelelctNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCar = tvCar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickChooseCarGirdViewNoSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewNoSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is left to the check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.order_pick_choose_car_gird_view_no_selelct_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewNoSelelctNewBinding bind(@NonNull View rootView) {
    int id;
    // If the tv_car lookup fails, the block exits with id set to R.id.tv_car. If tv_car resolves
    // but tv_status does not, id is R.id.tv_status.
    missingId: {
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

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new OrderPickChooseCarGirdViewNoSelelctNewBinding((ConstraintLayout) rootView, tvCar,
          tvStatus);
    }
    // Reached only after a failed lookup. The resource name makes the message readable, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
