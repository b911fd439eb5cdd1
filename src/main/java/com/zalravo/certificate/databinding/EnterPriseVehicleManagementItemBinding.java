/*
 * Gives typed access to the ten child views of the enter_prise_vehicle_management_item layout and
 * to its ConstraintLayout root. The inflate overloads inflate that layout and pass the root to
 * bind, which finds each child by ID and builds the instance only when all ten are present. The
 * lookups run in alphabetical order of ID, from bearing_ton to tv_time, and the first missing one
 * ends the search with a NullPointerException naming it.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.MoreButtonLayout;

public final class EnterPriseVehicleManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bearingTon;

  /**
   * Typed as TextView, not ImageView, so treating it as an ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView imgCold;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final MoreButtonLayout moreButtonLayout;

  @NonNull
  public final TextView tvPaifang;

  @NonNull
  public final TextView tvPickStatues;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private EnterPriseVehicleManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bearingTon, @NonNull TextView imgCold, @NonNull ImageView ivCar,
      @NonNull LinearLayout ly, @NonNull MoreButtonLayout moreButtonLayout,
      @NonNull TextView tvPaifang, @NonNull TextView tvPickStatues, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bearingTon = bearingTon;
    this.imgCold = imgCold;
    this.ivCar = ivCar;
    this.ly = ly;
    this.moreButtonLayout = moreButtonLayout;
    this.tvPaifang = tvPaifang;
    this.tvPickStatues = tvPickStatues;
    this.tvPlateNumber = tvPlateNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPriseVehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached;
    // adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseVehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the returned View is
    // the item root rather than parent.
    View root = inflater.inflate(R.layout.enter_prise_vehicle_management_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPriseVehicleManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment happens before its lookup, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.bearing_ton;
      TextView bearingTon = ViewBindings.findChildViewById(rootView, id);
      if (bearingTon == null) {
        break missingId;
      }

      id = R.id.img_cold;
      TextView imgCold = ViewBindings.findChildViewById(rootView, id);
      if (imgCold == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.more_button_layout;
      MoreButtonLayout moreButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_paifang;
      TextView tvPaifang = ViewBindings.findChildViewById(rootView, id);
      if (tvPaifang == null) {
        break missingId;
      }

      id = R.id.tv_pick_statues;
      TextView tvPickStatues = ViewBindings.findChildViewById(rootView, id);
      if (tvPickStatues == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EnterPriseVehicleManagementItemBinding((ConstraintLayout) rootView, bearingTon,
          imgCold, ivCar, ly, moreButtonLayout, tvPaifang, tvPickStatues, tvPlateNumber, tvState,
          tvTime);
    }
    // Example: if the first six views resolve but tv_pick_statues is absent, id is
    // R.id.tv_pick_statues and later IDs such as tv_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
