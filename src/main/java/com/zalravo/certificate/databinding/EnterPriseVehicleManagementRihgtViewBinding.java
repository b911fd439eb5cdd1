/*
 * Gives typed access to the two ImageView children of the
 * enter_prise_vehicle_management_rihgt_view layout and to its LinearLayout root. inflate builds
 * the layout and calls bind, which resolves iv_add_vehicle and then iv_search_vehicle and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class EnterPriseVehicleManagementRihgtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddVehicle;

  @NonNull
  public final ImageView ivSearchVehicle;

  private EnterPriseVehicleManagementRihgtViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddVehicle, @NonNull ImageView ivSearchVehicle) {
    this.rootView = rootView;
    this.ivAddVehicle = ivAddVehicle;
    this.ivSearchVehicle = ivSearchVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPriseVehicleManagementRihgtViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater; the view is attached
   * separately and only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static EnterPriseVehicleManagementRihgtViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_prise_vehicle_management_rihgt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPriseVehicleManagementRihgtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add_vehicle;
      ImageView ivAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVehicle == null) {
        break missingId;
      }

      // Reached only after iv_add_vehicle was found, so if both are missing the error names
      // iv_add_vehicle.
      id = R.id.iv_search_vehicle;
      ImageView ivSearchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchVehicle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EnterPriseVehicleManagementRihgtViewBinding((LinearLayout) rootView, ivAddVehicle,
          ivSearchVehicle);
    }
    // getResourceName turns the failed int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
