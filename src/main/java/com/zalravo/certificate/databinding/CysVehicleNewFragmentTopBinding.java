/*
 * Holds typed references to the views of the cys_vehicle_new_fragment_top layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each of
 * the eleven child views by id in a fixed order and builds the object only when every one is
 * found, so every public field is non-null once an instance exists. The fields are final and set
 * once in the private constructor, which only bind calls.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class CysVehicleNewFragmentTopBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns the same ConstraintLayout
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputViewClick carEmission;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout cl2VehicleInfo;

  @NonNull
  public final InputViewClick inputVehicleChillType;

  @NonNull
  public final InputViewCheckV2 inputVehicleTemporary;

  @NonNull
  public final InputViewCheckV2 inputVehicleType;

  @NonNull
  public final InputViewCheckV2 inputVehicleWeight;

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

  private CysVehicleNewFragmentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputViewClick carEmission, @NonNull ConstraintLayout cl2VehicleInfo,
      @NonNull InputViewClick inputVehicleChillType,
      @NonNull InputViewCheckV2 inputVehicleTemporary, @NonNull InputViewCheckV2 inputVehicleType,
      @NonNull InputViewCheckV2 inputVehicleWeight, @NonNull TextView tvRepeat,
      @NonNull TextView tvSelectPlate, @NonNull TextView tvSelectPlateColor,
      @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.carEmission = carEmission;
    this.cl2VehicleInfo = cl2VehicleInfo;
    this.inputVehicleChillType = inputVehicleChillType;
    this.inputVehicleTemporary = inputVehicleTemporary;
    this.inputVehicleType = inputVehicleType;
    this.inputVehicleWeight = inputVehicleWeight;
    this.tvRepeat = tvRepeat;
    this.tvSelectPlate = tvSelectPlate;
    this.tvSelectPlateColor = tvSelectPlateColor;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleNewFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout params, so
    // use the three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleNewFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root rather than the parent,
    // which is what bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.cys_vehicle_new_fragment_top, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true with a null parent fails with a
    // NullPointerException on addView; callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleNewFragmentTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
// The labeled block lets each failed lookup jump straight to the error path with id still holding
// the id of the view not found; for example, if tvRepeat is absent, the first six lookups succeed,
// id is R.id.tvRepeat, and the exception names that resource.
noId: {
      id = R.id.car_emission;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      InputViewClick carEmission = ViewBindings.findChildViewById(rootView, id);
      if (carEmission == null) {
        break noId;
      }

      id = R.id.cl2VehicleInfo;
      ConstraintLayout cl2VehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl2VehicleInfo == null) {
        break noId;
      }

      id = R.id.inputVehicleChillType;
      InputViewClick inputVehicleChillType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleChillType == null) {
        break noId;
      }

      id = R.id.inputVehicleTemporary;
      InputViewCheckV2 inputVehicleTemporary = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleTemporary == null) {
        break noId;
      }

      id = R.id.inputVehicleType;
      InputViewCheckV2 inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break noId;
      }

      id = R.id.inputVehicleWeight;
      InputViewCheckV2 inputVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleWeight == null) {
        break noId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break noId;
      }

      id = R.id.tvSelectPlate;
      TextView tvSelectPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlate == null) {
        break noId;
      }

      id = R.id.tvSelectPlateColor;
      TextView tvSelectPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlateColor == null) {
        break noId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break noId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break noId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ids were found.
      return new CysVehicleNewFragmentTopBinding((ConstraintLayout) rootView, carEmission,
          cl2VehicleInfo, inputVehicleChillType, inputVehicleTemporary, inputVehicleType,
          inputVehicleWeight, tvRepeat, tvSelectPlate, tvSelectPlateColor, tvTitle, viewMiddle);
    }
    // Only reached by a break, so id is the last id looked up; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
