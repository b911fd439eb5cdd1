/*
 * Wraps a layout whose root is a ConstraintLayout and exposes three of its children, a VIP image
 * view and two text views, as final fields. The two inflate methods build the view tree and pass
 * it to bind, which callers may also use directly on an existing view. bind returns only when all
 * three children exist and otherwise throws with the first missing ID.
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

public final class OrderPickChooseCarLyViewSelelctNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvStatus;

  private OrderPickChooseCarLyViewSelelctNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVip, @NonNull TextView tvCar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvCar = tvCar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickChooseCarLyViewSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment. With no parent to generate them, the
    // layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickChooseCarLyViewSelelctNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pick_choose_car_ly_view_selelct_new, parent, false);
    // Attaching here rather than in inflater.inflate keeps root as the layout's own root.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickChooseCarLyViewSelelctNewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      // The cast means a root of any type other than ConstraintLayout fails with
      // ClassCastException at this point.
      return new OrderPickChooseCarLyViewSelelctNewBinding((ConstraintLayout) rootView, ivVip, tvCar,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
