/*
 * Gives typed, non-null handles to the thirteen child views of the management_newvehicle_activity
 * layout, whose LinearLayout root getRoot returns. Both inflate overloads inflate that layout and
 * pass the root to bind, which is the only path to the private constructor. bind looks up every
 * child by ID in a fixed sequence and stops at the first absent one. Either all thirteen fields
 * are set, or no instance is made and a NullPointerException names the missing ID.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class ManagementNewvehicleActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage carbodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  @NonNull
  public final InputViewCheckV2 inputVehicleType;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Stores the views exactly as bind resolved them. The parameter order must match the argument
   * order in bind's return statement: several adjacent parameters share a type (four
   * InputViewImage, two InputViewClick), so a swap would still compile.
   */
  private ManagementNewvehicleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage carbodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull InputViewCheckV2 inputVehicleType, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvNext,
      @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.carbodyDriverLicensePic = carbodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.inputVehicleType = inputVehicleType;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvNext = tvNext;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementNewvehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementNewvehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get its layout params. Attaching is decided
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.management_newvehicle_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The single-argument inflate always
      // passes null and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementNewvehicleActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Each failed lookup breaks out with id still set to
    // the ID just tried. The successful path returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.carbody_driver_license_pic;
      InputViewImage carbodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (carbodyDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.carhead_driver_license_pic;
      InputViewImage carheadDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (carheadDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.drivering_license_pic;
      InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicensePic == null) {
        break missingId;
      }

      id = R.id.input_vehicle_type;
      InputViewCheckV2 inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.license_plate_color;
      InputViewClick licensePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateColor == null) {
        break missingId;
      }

      id = R.id.license_plate_number;
      InputViewClick licensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumber == null) {
        break missingId;
      }

      // noteLayout and noteTv are checked separately. A layout that keeps noteTv but drops the
      // noteLayout ID still fails, and the message names noteLayout.
      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ManagementNewvehicleActivityBinding((LinearLayout) rootView, appToolber,
          carbodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, inputVehicleType,
          licensePlateColor, licensePlateNumber, noteLayout, noteTv, sizeTv,
          transportCertificatePic, tvNext, tvRepeat);
    }
    // Here id holds the first ID whose lookup returned null; getResourceName expands it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
