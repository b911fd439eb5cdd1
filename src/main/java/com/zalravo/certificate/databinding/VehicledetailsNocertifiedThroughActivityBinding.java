/*
 * Gives typed access to the views of the vehicledetails_nocertified_through_activity layout. The
 * inflate overloads build the LinearLayout-rooted tree, bind resolves twenty-two child views by
 * ID, and the private constructor stores them in public final fields. All creation funnels through
 * bind, so a binding exists only when every one of those views was found, and a single missing ID
 * aborts the whole binding with an exception.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class VehicledetailsNocertifiedThroughActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts to that type, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  /**
   * frozenToastView is the only field typed CarFrozenToastView and is bound to the camelCase ID
   * frozenToastView.
   */
  @NonNull
  public final CarFrozenToastView frozenToastView;

  @NonNull
  public final ImageView ivTip;

  /**
   * Only two InputViewClick fields exist here, for license_plate_color and license_plate_number.
   */
  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  /**
   * radioCar and radioCarBg are separate RadioButton views with their own IDs, each looked up and
   * required on its own.
   */
  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioButton radioCarBg;

  /**
   * The three RelativeLayout fields come from rl_carType, rl_tips and rl_vehicle_type; rl_carType
   * mixes snake and camel case, and its field is rlCarType.
   */
  @NonNull
  public final RelativeLayout rlCarType;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlVehicleType;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  /**
   * tvCartypeCard maps to tv_cartype_card while tvRepeat keeps the camelCase ID tvRepeat, so the
   * ID spelling cannot be inferred from the field name alone.
   */
  @NonNull
  public final TextView tvCartypeCard;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind with all twenty-two views found; several parameters share a type, so a
   * swapped argument order here or in the call would still compile and store the wrong view in a
   * field.
   */
  private VehicledetailsNocertifiedThroughActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic,
      @NonNull InputViewImage driveringLicensePic, @NonNull CarFrozenToastView frozenToastView,
      @NonNull ImageView ivTip, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull RadioButton radioCar,
      @NonNull RadioButton radioCarBg, @NonNull RelativeLayout rlCarType,
      @NonNull RelativeLayout rlTips, @NonNull RelativeLayout rlVehicleType,
      @NonNull TextView sizeTv, @NonNull InputViewImage transportCertificatePic,
      @NonNull TextView tvCartypeCard, @NonNull TextView tvNext, @NonNull TextView tvRepeat,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.frozenToastView = frozenToastView;
    this.ivTip = ivTip;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llRemarks = llRemarks;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.rlCarType = rlCarType;
    this.rlTips = rlTips;
    this.rlVehicleType = rlVehicleType;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvCartypeCard = tvCartypeCard;
    this.tvNext = tvNext;
    this.tvRepeat = tvRepeat;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicledetailsNocertifiedThroughActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicledetailsNocertifiedThroughActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent shape the root's layout params but
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.vehicledetails_nocertified_through_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicledetailsNocertifiedThroughActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks out of this labeled block on null, so the
    // exception below always names the first missing view in lookup order and no later lookup
    // runs.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.body_driver_license_pic;
      InputViewImage bodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (bodyDriverLicensePic == null) {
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

      id = R.id.frozenToastView;
      // The target type comes from generic inference; a view under frozenToastView of another
      // class fails with ClassCastException at this assignment instead of reaching the null check.
      CarFrozenToastView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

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

      id = R.id.radioCar;
      // radioCar is checked before radioCarBg, so a layout missing both reports radioCar.
      RadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radioCarBg;
      RadioButton radioCarBg = ViewBindings.findChildViewById(rootView, id);
      if (radioCarBg == null) {
        break missingId;
      }

      id = R.id.rl_carType;
      RelativeLayout rlCarType = ViewBindings.findChildViewById(rootView, id);
      if (rlCarType == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_type;
      RelativeLayout rlVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleType == null) {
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

      id = R.id.tv_cartype_card;
      TextView tvCartypeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCartypeCard == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Lookups follow the field declaration order, so tvRepeat is checked after tv_next and
      // before tv_submit.
      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all twenty-two children may be present
      // and construction can still fail here with ClassCastException.
      return new VehicledetailsNocertifiedThroughActivityBinding((LinearLayout) rootView,
          appToolber, bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic,
          frozenToastView, ivTip, licensePlateColor, licensePlateNumber, llRemarks, noteLayout,
          noteTv, radioCar, radioCarBg, rlCarType, rlTips, rlVehicleType, sizeTv,
          transportCertificatePic, tvCartypeCard, tvNext, tvRepeat, tvSubmit);
    }
    // For example, if rl_vehicle_type is absent but every earlier view exists, id holds
    // R.id.rl_vehicle_type and the message ends with a package:id/rl_vehicle_type style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
