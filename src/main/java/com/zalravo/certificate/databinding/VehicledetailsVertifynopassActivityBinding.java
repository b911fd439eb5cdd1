/*
 * Holds typed references to the views of the layout
 * R.layout.vehicledetails_vertifynopass_activity, so callers can reach them without their own id
 * lookups. Both inflate overloads inflate that layout and pass the root to bind, and bind can also
 * be called directly on a root that is already inflated. bind looks up twenty-seven required
 * children by id in a fixed order and builds an instance only when every one is found. If any is
 * missing it throws, naming the first id that failed. All fields are final and are set once in the
 * private constructor, so an instance never changes after bind returns.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's concrete type.
 */
public final class VehicledetailsVertifynopassActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout there; it is reachable only through getRoot.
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

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llCarBodyDriverDetailReason;

  @NonNull
  public final LinearLayout llCarHeadDriverDetailReason;

  /**
   * Typed as TextView despite its prefix, so the view with id ll_content must be a TextView or
   * bind fails when it casts the lookup result.
   */
  @NonNull
  public final TextView llContent;

  @NonNull
  public final LinearLayout llDriveringDetailReason;

  @NonNull
  public final LinearLayout llTransportDetailReason;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final ImageView onlinCallImAddCar;

  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioButton radioCarBg;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvCarBodyDriverDetailReason;

  @NonNull
  public final TextView tvCarHeadDriverDetailReason;

  @NonNull
  public final TextView tvCartypeCard;

  @NonNull
  public final TextView tvDriveringDetailReason;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTransportDetailReason;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed instance is ever null.
   */
  private VehicledetailsVertifynopassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull ImageView ivTip, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber, @NonNull LinearLayout llCarBodyDriverDetailReason,
      @NonNull LinearLayout llCarHeadDriverDetailReason, @NonNull TextView llContent,
      @NonNull LinearLayout llDriveringDetailReason, @NonNull LinearLayout llTransportDetailReason,
      @NonNull EditText noteTv, @NonNull ImageView onlinCallImAddCar,
      @NonNull RadioButton radioCar, @NonNull RadioButton radioCarBg,
      @NonNull RelativeLayout rlTips, @NonNull TextView sizeTv,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvCarBodyDriverDetailReason,
      @NonNull TextView tvCarHeadDriverDetailReason, @NonNull TextView tvCartypeCard,
      @NonNull TextView tvDriveringDetailReason, @NonNull TextView tvNext,
      @NonNull TextView tvReasonTip, @NonNull TextView tvSubmit,
      @NonNull TextView tvTransportDetailReason) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.ivTip = ivTip;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llCarBodyDriverDetailReason = llCarBodyDriverDetailReason;
    this.llCarHeadDriverDetailReason = llCarHeadDriverDetailReason;
    this.llContent = llContent;
    this.llDriveringDetailReason = llDriveringDetailReason;
    this.llTransportDetailReason = llTransportDetailReason;
    this.noteTv = noteTv;
    this.onlinCallImAddCar = onlinCallImAddCar;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.rlTips = rlTips;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvCarBodyDriverDetailReason = tvCarBodyDriverDetailReason;
    this.tvCarHeadDriverDetailReason = tvCarHeadDriverDetailReason;
    this.tvCartypeCard = tvCartypeCard;
    this.tvDriveringDetailReason = tvDriveringDetailReason;
    this.tvNext = tvNext;
    this.tvReasonTip = tvReasonTip;
    this.tvSubmit = tvSubmit;
    this.tvTransportDetailReason = tvTransportDetailReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicledetailsVertifynopassActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup to build layout params from, so the root
    // keeps only what the layout itself sets until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicledetailsVertifynopassActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attaching to the step below; if attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vehicledetails_vertifynopass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static VehicledetailsVertifynopassActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById returns null when no view with the id is found; the result is cast to
      // the variable's type, so a view of another class throws ClassCastException here rather than
      // giving null.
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

      // Lookups run in field order and stop at the first miss, so if both iv_tip and tv_next are
      // absent only iv_tip is reported; fixing it can then reveal the next missing id on the
      // following run.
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

      id = R.id.llCarBodyDriverDetailReason;
      LinearLayout llCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llCarBodyDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.llCarHeadDriverDetailReason;
      LinearLayout llCarHeadDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llCarHeadDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Assigned to a TextView variable, so this lookup also enforces the TextView type noted on
      // the field.
      TextView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDriveringDetailReason;
      LinearLayout llDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llDriveringDetailReason == null) {
        break missingId;
      }

      id = R.id.llTransportDetailReason;
      LinearLayout llTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDetailReason == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.onlin_call_im_add_car;
      ImageView onlinCallImAddCar = ViewBindings.findChildViewById(rootView, id);
      if (onlinCallImAddCar == null) {
        break missingId;
      }

      id = R.id.radioCar;
      RadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radioCarBg;
      RadioButton radioCarBg = ViewBindings.findChildViewById(rootView, id);
      if (radioCarBg == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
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

      id = R.id.tvCarBodyDriverDetailReason;
      TextView tvCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBodyDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.tvCarHeadDriverDetailReason;
      TextView tvCarHeadDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCarHeadDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_cartype_card;
      TextView tvCartypeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCartypeCard == null) {
        break missingId;
      }

      id = R.id.tvDriveringDetailReason;
      TextView tvDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveringDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reason_tip;
      TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTransportDetailReason;
      TextView tvTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDetailReason == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root class throws
      // ClassCastException even when all twenty-seven children were found. The arguments follow
      // the constructor's parameter order.
      return new VehicledetailsVertifynopassActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, ivTip,
          licensePlateColor, licensePlateNumber, llCarBodyDriverDetailReason,
          llCarHeadDriverDetailReason, llContent, llDriveringDetailReason,
          llTransportDetailReason, noteTv, onlinCallImAddCar, radioCar, radioCarBg, rlTips, sizeTv,
          transportCertificatePic, tvCarBodyDriverDetailReason, tvCarHeadDriverDetailReason,
          tvCartypeCard, tvDriveringDetailReason, tvNext, tvReasonTip, tvSubmit,
          tvTransportDetailReason);
    }
    // Reached only through a break above. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing iv_tip is reported by that resource name rather than
    // by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch this type can tell a missing required
    // view apart from a ClassCastException raised by a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
