/*
 * Binds the views of the boss_vehicle_new_fragment_top layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field is non-null once an instance
 * exists. The first absent id stops the lookup and is reported in a NullPointerException. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.zalravo.certificate.databinding;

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

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class BossVehicleNewFragmentTopBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputViewClick carEmission;

  @NonNull
  public final ConstraintLayout cl2VehicleInfo;

  @NonNull
  public final InputViewCheckV2 inputVehicleTemporary;

  @NonNull
  public final InputViewCheckV2 inputVehicleType;

  @NonNull
  public final InputViewCheckV2 inputVehicleWeight;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelectPlate;

  @NonNull
  public final TextView tvSelectPlateColor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so instances come only from bind after all eleven children have been found; the
   * constructor stores the references without checking them again.
   */
  private BossVehicleNewFragmentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputViewClick carEmission, @NonNull ConstraintLayout cl2VehicleInfo,
      @NonNull InputViewCheckV2 inputVehicleTemporary, @NonNull InputViewCheckV2 inputVehicleType,
      @NonNull InputViewCheckV2 inputVehicleWeight, @NonNull LinearLayout lyContent,
      @NonNull TextView tvRepeat, @NonNull TextView tvSelectPlate,
      @NonNull TextView tvSelectPlateColor, @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.carEmission = carEmission;
    this.cl2VehicleInfo = cl2VehicleInfo;
    this.inputVehicleTemporary = inputVehicleTemporary;
    this.inputVehicleType = inputVehicleType;
    this.inputVehicleWeight = inputVehicleWeight;
    this.lyContent = lyContent;
    this.tvRepeat = tvRepeat;
    this.tvSelectPlate = tvSelectPlate;
    this.tvSelectPlateColor = tvSelectPlateColor;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout's
   * real root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BossVehicleNewFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleNewFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here because inflating with true would return the parent instead of the layout's own
    // root, and bind needs that root; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.boss_vehicle_new_fragment_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleNewFragmentTopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block, so the code after the block runs only when a
    // child is missing; a full match returns from inside the block.
    missingId: {
      // Lookups run in field order: if both car_emission and tvTitle were absent, only
      // car_emission is reported, because the first null ends the search.
      id = R.id.car_emission;
      InputViewClick carEmission = ViewBindings.findChildViewById(rootView, id);
      if (carEmission == null) {
        break missingId;
      }

      id = R.id.cl2VehicleInfo;
      ConstraintLayout cl2VehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl2VehicleInfo == null) {
        break missingId;
      }

      id = R.id.inputVehicleTemporary;
      InputViewCheckV2 inputVehicleTemporary = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleTemporary == null) {
        break missingId;
      }

      id = R.id.inputVehicleType;
      InputViewCheckV2 inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.inputVehicleWeight;
      InputViewCheckV2 inputVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleWeight == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvSelectPlate;
      TextView tvSelectPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlate == null) {
        break missingId;
      }

      id = R.id.tvSelectPlateColor;
      TextView tvSelectPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlateColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new BossVehicleNewFragmentTopBinding((ConstraintLayout) rootView, carEmission,
          cl2VehicleInfo, inputVehicleTemporary, inputVehicleType, inputVehicleWeight, lyContent,
          tvRepeat, tvSelectPlate, tvSelectPlateColor, tvTitle, viewMiddle);
    }
    // getResourceName turns the int id into its full name. For example, if tvRepeat is absent
    // after the first six children were found, the message ends with "<package>:id/tvRepeat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
