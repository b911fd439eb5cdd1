/*
 * Inflates or wraps one vehicle management item layout, a ConstraintLayout row, and exposes its
 * nine child views plus the root as non-null fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks each child id in turn and returns the binding only when all
 * nine are found. Passing a parent with attachToParent false gives the row LayoutParams from that
 * parent without adding the row to it.
 */
package com.zalravo.certificate.databinding;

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

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.MoreButtonLayout;

/**
 * Binds the views of R.layout.vehicle_management_item, whose root must be a ConstraintLayout
 * because bind casts it.
 */
public final class VehicleManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bearingTon;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final MoreButtonLayout moreButtonLayout;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvPaifang;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind only checks that an element with id view exists, whatever its
   * class.
   */
  @NonNull
  public final View view;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private VehicleManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bearingTon, @NonNull ImageView ivCar,
      @NonNull MoreButtonLayout moreButtonLayout, @NonNull TextView tvLease,
      @NonNull TextView tvPaifang, @NonNull TextView tvPlateNumber, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View view, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.bearingTon = bearingTon;
    this.ivCar = ivCar;
    this.moreButtonLayout = moreButtonLayout;
    this.tvLease = tvLease;
    this.tvPaifang = tvPaifang;
    this.tvPlateNumber = tvPlateNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view = view;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means bind receives the row itself; an attaching inflate would return
    // parent instead, and the cast in bind would then apply to the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bearing_ton;
      TextView bearingTon = ViewBindings.findChildViewById(rootView, id);
      if (bearingTon == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.more_button_layout;
      MoreButtonLayout moreButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_paifang;
      TextView tvPaifang = ViewBindings.findChildViewById(rootView, id);
      if (tvPaifang == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself, so viewParent is taken from rootView by cast instead of by lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, after all nine children
      // were found.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new VehicleManagementItemBinding((ConstraintLayout) rootView, bearingTon, ivCar,
          moreButtonLayout, tvLease, tvPaifang, tvPlateNumber, tvState, tvTime, view, viewParent);
    }
    // Only the first missing id is reported. With both tv_state and tv_time absent, id stays
    // R.id.tv_state when the block breaks, and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
