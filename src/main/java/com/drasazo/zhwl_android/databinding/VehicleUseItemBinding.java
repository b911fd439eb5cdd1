/*
 * Wraps the vehicle_use_item layout, whose root is a ConstraintLayout, and exposes seven TextViews
 * and three plain Views as final fields. inflate builds the tree, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException that names the first missing id. The tv_state id is resolved through the
 * com.example.liblease R class, and the rest come from this app's R.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class VehicleUseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSourceDetails;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * view, view1 and view2 are typed as plain View, so any widget class at those ids binds without
   * a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so instances exist only through bind, and all ten child fields are
   * checked for null before construction.
   */
  private VehicleUseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvPlateNumber, @NonNull TextView tvReject,
      @NonNull TextView tvSourceDetails, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvApplyPerson = tvApplyPerson;
    this.tvPlateNumber = tvPlateNumber;
    this.tvReject = tvReject;
    this.tvSourceDetails = tvSourceDetails;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attachment happens through
    // addView. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.vehicle_use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break leaves this block with id holding the failing lookup's id. Returning from inside the
    // block is the only way to skip the throw below.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_source_details;
      TextView tvSourceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDetails == null) {
        break missingId;
      }

      // Because this uses the com.example.liblease id, a tv_state element in this layout that used
      // this app's own id would not be found here.
      id = com.example.liblease.R.id.tv_state;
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The resource is named view_2 but the field is view2, so searches for the field name will
      // not find the id.
      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though every child was found.
      return new VehicleUseItemBinding((ConstraintLayout) rootView, tvAgree, tvApplyPerson,
          tvPlateNumber, tvReject, tvSourceDetails, tvState, tvTime, view, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
