/*
 * Binds the enter_prise_vehicle_details_vertify_no_pass_activity layout, whose root is a
 * LinearLayout, to typed view references. inflate builds the view tree and hands it to bind. bind
 * looks up each required child id in a fixed order and passes the found views to the private
 * constructor, which stores them in final fields. The object is either complete or not created at
 * all: the first absent id ends bind with a NullPointerException that names it. Callers then read
 * the public fields or getRoot and never look these views up again.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class EnterPriseVehicleDetailsVertifyNoPassActivityBinding implements ViewBinding {
  /**
   * Root passed to bind; it is cast to LinearLayout there, so a layout whose root is another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null after bind succeeds, because bind constructs the
   * object only after every one of its 30 lookups found a view.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  /**
   * Five fields share the EnterPriseRejectLinearLayout type. Each is filled from its own id in
   * bind, and the constructor stores them in the same order it receives them.
   */
  @NonNull
  public final EnterPriseRejectLinearLayout erCarBodyDriverDetailReason;

  @NonNull
  public final EnterPriseRejectLinearLayout erCarHeadDriverDetailReason;

  @NonNull
  public final EnterPriseRejectLinearLayout erDriveringDetailReason;

  @NonNull
  public final EnterPriseRejectLinearLayout erProofMaterialOne;

  @NonNull
  public final EnterPriseRejectLinearLayout erTransportDetailReason;

  /**
   * Here icBelong is an InputViewCheckV2, while the review-pass binding types its icBelong as
   * InputViewClick, so code that handles both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final InputViewCheckV2 icBelong;

  @NonNull
  public final InputViewCheckV2 icVehicleType;

  @NonNull
  public final ImageSelectViewV1 imageProgress2;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  /**
   * Typed as TextView, so the view under ll_content in this layout must be a TextView or a
   * subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView llContent;

  @NonNull
  public final LinearLayout llProveBottom;

  /**
   * An EditText here, so unlike the TextView noteTv in the review-pass binding, its text can be
   * edited by the user and read back through getText.
   */
  @NonNull
  public final EditText noteTv;

  /**
   * A RelativeLayout inside the tree whose root is a LinearLayout. bind requires the rl_tips view
   * to be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvAlertBottom;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProofAffiliation;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly. Several runs share a type (five EnterPriseRejectLinearLayout, four InputViewImage,
   * seven TextView), and a swap inside such a run would compile but bind the wrong view.
   */
  private EnterPriseVehicleDetailsVertifyNoPassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull EnterPriseRejectLinearLayout erCarBodyDriverDetailReason,
      @NonNull EnterPriseRejectLinearLayout erCarHeadDriverDetailReason,
      @NonNull EnterPriseRejectLinearLayout erDriveringDetailReason,
      @NonNull EnterPriseRejectLinearLayout erProofMaterialOne,
      @NonNull EnterPriseRejectLinearLayout erTransportDetailReason,
      @NonNull InputViewCheckV2 icBelong, @NonNull InputViewCheckV2 icVehicleType,
      @NonNull ImageSelectViewV1 imageProgress2, @NonNull ImageView imgHelp,
      @NonNull ImageView ivTip, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber, @NonNull TextView llContent,
      @NonNull LinearLayout llProveBottom, @NonNull EditText noteTv,
      @NonNull RelativeLayout rlTips, @NonNull TextView sizeTv,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvAlertBottom,
      @NonNull TextView tvNext, @NonNull TextView tvProofAffiliation,
      @NonNull TextView tvReasonTip, @NonNull TextView tvSubmit, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.erCarBodyDriverDetailReason = erCarBodyDriverDetailReason;
    this.erCarHeadDriverDetailReason = erCarHeadDriverDetailReason;
    this.erDriveringDetailReason = erDriveringDetailReason;
    this.erProofMaterialOne = erProofMaterialOne;
    this.erTransportDetailReason = erTransportDetailReason;
    this.icBelong = icBelong;
    this.icVehicleType = icVehicleType;
    this.imageProgress2 = imageProgress2;
    this.imgHelp = imgHelp;
    this.ivTip = ivTip;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llContent = llContent;
    this.llProveBottom = llProveBottom;
    this.noteTv = noteTv;
    this.rlTips = rlTips;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvAlertBottom = tvAlertBottom;
    this.tvNext = tvNext;
    this.tvProofAffiliation = tvProofAffiliation;
    this.tvReasonTip = tvReasonTip;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the LinearLayout that bind received; it is a narrower type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller gets a detached root to place itself.
   */
  @NonNull
  public static EnterPriseVehicleDetailsVertifyNoPassActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseVehicleDetailsVertifyNoPassActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not parent;
    // parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.enter_prise_vehicle_details_vertify_no_pass_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Views are looked up in the order below, and the labeled block is left at the first null, so
   * later ids are never looked up. For example, if both iv_tip and tv_submit are absent, lookups
   * stop at iv_tip, the fourteenth, and only iv_tip is named.
   */
  @NonNull
  public static EnterPriseVehicleDetailsVertifyNoPassActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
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

      id = R.id.erCarBodyDriverDetailReason;
      // The result is assigned to the declared type. A view of a different class under this id
      // causes a ClassCastException here rather than the missing-view exception.
      EnterPriseRejectLinearLayout erCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (erCarBodyDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.erCarHeadDriverDetailReason;
      EnterPriseRejectLinearLayout erCarHeadDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (erCarHeadDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.erDriveringDetailReason;
      EnterPriseRejectLinearLayout erDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (erDriveringDetailReason == null) {
        break missingId;
      }

      id = R.id.erProofMaterialOne;
      EnterPriseRejectLinearLayout erProofMaterialOne = ViewBindings.findChildViewById(rootView, id);
      if (erProofMaterialOne == null) {
        break missingId;
      }

      id = R.id.erTransportDetailReason;
      EnterPriseRejectLinearLayout erTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (erTransportDetailReason == null) {
        break missingId;
      }

      id = R.id.ic_belong;
      InputViewCheckV2 icBelong = ViewBindings.findChildViewById(rootView, id);
      if (icBelong == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_type;
      InputViewCheckV2 icVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (icVehicleType == null) {
        break missingId;
      }

      id = R.id.image_progress_2;
      ImageSelectViewV1 imageProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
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

      id = R.id.ll_content;
      // A layout that declares ll_content as a container rather than a TextView fails at this
      // assignment with ClassCastException.
      TextView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_prove_bottom;
      LinearLayout llProveBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProveBottom == null) {
        break missingId;
      }

      id = R.id.noteTv;
      // If the noteTv view is a TextView that is not an EditText, bind throws ClassCastException
      // here.
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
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

      id = R.id.tv_alert_bottom;
      TextView tvAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBottom == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_proof_affiliation;
      TextView tvProofAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (tvProofAffiliation == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The arguments follow the constructor's
      // parameter order one for one, and the root cast requires a LinearLayout.
      return new EnterPriseVehicleDetailsVertifyNoPassActivityBinding((LinearLayout) rootView,
          appToolber, bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic,
          erCarBodyDriverDetailReason, erCarHeadDriverDetailReason, erDriveringDetailReason,
          erProofMaterialOne, erTransportDetailReason, icBelong, icVehicleType, imageProgress2,
          imgHelp, ivTip, licensePlateColor, licensePlateNumber, llContent, llProveBottom, noteTv,
          rlTips, sizeTv, transportCertificatePic, tvAlertBottom, tvNext, tvProofAffiliation,
          tvReasonTip, tvSubmit, view, view2, view3);
    }
    // id still holds the id of the failed lookup, and getResourceName maps it to a
    // package:type/entry name such as <package>:id/iv_tip, so the message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
