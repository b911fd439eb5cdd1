/*
 * Binds the specified car fragment layout: a ConstraintLayout root containing an arrow image and
 * text views for left, right, over-load and tips. Inflation goes through the inflate overloads to
 * bind, which checks each child ID in order and throws on the first absent one. The root also
 * serves as inputSelectPerson, so both fields point to one view, and that field never causes a
 * missing-ID error.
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

public final class OrderPickingSpecifiedCarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputSelectPerson;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOverLoad;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  private OrderPickingSpecifiedCarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputSelectPerson, @NonNull ImageView ivArrow,
      @NonNull TextView tvLeft, @NonNull TextView tvOverLoad, @NonNull TextView tvRight,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.inputSelectPerson = inputSelectPerson;
    this.ivArrow = ivArrow;
    this.tvLeft = tvLeft;
    this.tvOverLoad = tvOverLoad;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickingSpecifiedCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickingSpecifiedCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false makes the inflater apply the parent's layout params to the
    // root. The later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_picking_specified_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickingSpecifiedCarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Aliasing the root needs no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout inputSelectPerson = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // tv_over_load is required too; bind treats none of these children as optional.
      id = R.id.tv_over_load;
      TextView tvOverLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverLoad == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new OrderPickingSpecifiedCarFragmentBinding((ConstraintLayout) rootView,
          inputSelectPerson, ivArrow, tvLeft, tvOverLoad, tvRight, tvTips);
    }
    // Reached only by break. With ivArrow present but tv_left absent, id is R.id.tv_left and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
