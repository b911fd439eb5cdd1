/*
 * Connects the views of the driver_risk_activity layout to typed, final fields, so callers reach
 * each child without looking it up again. The two inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child in a fixed order and hands them all to the
 * private constructor. If any lookup fails, it stops at that view and throws an exception naming
 * the missing ID. A binding therefore exists only with every field filled.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Instances come only from bind, because the constructor is private, so every holder of this type
 * has already passed the full set of lookups.
 */
public final class DriverRiskActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same LinearLayout object that bind
   * received.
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
  public final ConstraintLayout clReason;

  @NonNull
  public final InputViewImage driveringLicensePic;

  /**
   * This and erTransportDetailReason2 share a type but are bound to separate IDs, so each refers
   * to its own view instance.
   */
  @NonNull
  public final EnterPriseRejectLinearLayout erTransportDetailReason1;

  @NonNull
  public final EnterPriseRejectLinearLayout erTransportDetailReason2;

  @NonNull
  public final TextView frozenToastView;

  @NonNull
  public final InputViewClick inputViewClick1;

  @NonNull
  public final InputViewImage inputViewImage1;

  @NonNull
  public final InputViewImage inputViewImage2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final EnterPriseRejectLinearLayout llCarBodyDriverDetailReason;

  @NonNull
  public final EnterPriseRejectLinearLayout llCarHeadDriverDetailReason;

  @NonNull
  public final EnterPriseRejectLinearLayout llDriveringDetailReason;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final EnterPriseRejectLinearLayout llTransportDetailReason;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReasonTip;

  /**
   * Stores the references without checking them; bind has already rejected nulls before it gets
   * here.
   */
  private DriverRiskActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull InputViewImage bodyDriverLicensePic, @NonNull InputViewImage carheadDriverLicensePic,
      @NonNull ConstraintLayout clReason, @NonNull InputViewImage driveringLicensePic,
      @NonNull EnterPriseRejectLinearLayout erTransportDetailReason1,
      @NonNull EnterPriseRejectLinearLayout erTransportDetailReason2,
      @NonNull TextView frozenToastView, @NonNull InputViewClick inputViewClick1,
      @NonNull InputViewImage inputViewImage1, @NonNull InputViewImage inputViewImage2,
      @NonNull ImageView ivClose, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber,
      @NonNull EnterPriseRejectLinearLayout llCarBodyDriverDetailReason,
      @NonNull EnterPriseRejectLinearLayout llCarHeadDriverDetailReason,
      @NonNull EnterPriseRejectLinearLayout llDriveringDetailReason,
      @NonNull LinearLayout llRemarks,
      @NonNull EnterPriseRejectLinearLayout llTransportDetailReason, @NonNull EditText noteTv,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvContent,
      @NonNull TextView tvNext, @NonNull TextView tvReasonTip) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.clReason = clReason;
    this.driveringLicensePic = driveringLicensePic;
    this.erTransportDetailReason1 = erTransportDetailReason1;
    this.erTransportDetailReason2 = erTransportDetailReason2;
    this.frozenToastView = frozenToastView;
    this.inputViewClick1 = inputViewClick1;
    this.inputViewImage1 = inputViewImage1;
    this.inputViewImage2 = inputViewImage2;
    this.ivClose = ivClose;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llCarBodyDriverDetailReason = llCarBodyDriverDetailReason;
    this.llCarHeadDriverDetailReason = llCarHeadDriverDetailReason;
    this.llDriveringDetailReason = llDriveringDetailReason;
    this.llRemarks = llRemarks;
    this.llTransportDetailReason = llTransportDetailReason;
    this.noteTv = noteTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvReasonTip = tvReasonTip;
  }

  /**
   * Returns LinearLayout rather than the plain View declared by ViewBinding, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root is inflated without layout parameters from
   * any container; the caller must add it to a parent or set it as content.
   */
  @NonNull
  public static DriverRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. LayoutInflater
    // returns the parent, not the layout root, when it attaches itself, and bind needs the layout
    // root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.driver_risk_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. Any view that merely contains
   * these IDs still fails at the cast below.
   */
  @NonNull
  public static DriverRiskActivityBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names exactly the view that was not found.
    int id;
    // Every break leaves this block and skips the return, landing on the throw below. The block
    // ends only through the return, once all lookups have succeeded.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById returns null when no view with this ID exists under rootView. If a view
      // with the ID exists but has another type, the assignment fails with a ClassCastException
      // instead.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Each lookup below repeats the same pattern: set id first, then search, then break on null.
      // Keeping id assigned before each search is what makes the error message accurate.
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

      id = R.id.clReason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.drivering_license_pic;
      InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicensePic == null) {
        break missingId;
      }

      id = R.id.erTransportDetailReason1;
      EnterPriseRejectLinearLayout erTransportDetailReason1 = ViewBindings.findChildViewById(rootView, id);
      if (erTransportDetailReason1 == null) {
        break missingId;
      }

      id = R.id.erTransportDetailReason2;
      EnterPriseRejectLinearLayout erTransportDetailReason2 = ViewBindings.findChildViewById(rootView, id);
      if (erTransportDetailReason2 == null) {
        break missingId;
      }

      id = R.id.frozenToastView;
      TextView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.inputViewClick1;
      InputViewClick inputViewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (inputViewClick1 == null) {
        break missingId;
      }

      id = R.id.inputViewImage1;
      InputViewImage inputViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (inputViewImage1 == null) {
        break missingId;
      }

      id = R.id.inputViewImage2;
      InputViewImage inputViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (inputViewImage2 == null) {
        break missingId;
      }

      // ID names here use both underscore and camel-case forms; the field names convert
      // underscores to camel case, for example iv_close becomes ivClose.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      EnterPriseRejectLinearLayout llCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llCarBodyDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.llCarHeadDriverDetailReason;
      EnterPriseRejectLinearLayout llCarHeadDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llCarHeadDriverDetailReason == null) {
        break missingId;
      }

      id = R.id.llDriveringDetailReason;
      EnterPriseRejectLinearLayout llDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llDriveringDetailReason == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.llTransportDetailReason;
      EnterPriseRejectLinearLayout llTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDetailReason == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires rootView itself to be a LinearLayout; another root type throws a
      // ClassCastException here, after all child lookups have already passed.
      return new DriverRiskActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, clReason, driveringLicensePic,
          erTransportDetailReason1, erTransportDetailReason2, frozenToastView, inputViewClick1,
          inputViewImage1, inputViewImage2, ivClose, licensePlateColor, licensePlateNumber,
          llCarBodyDriverDetailReason, llCarHeadDriverDetailReason, llDriveringDetailReason,
          llRemarks, llTransportDetailReason, noteTv, transportCertificatePic, tvContent, tvNext,
          tvReasonTip);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example a name
    // ending in id/appToolber, so the message shows which view was absent. An ID unknown to these
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a partly filled binding. The first
    // missing view in lookup order is the one reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
