/*
 * Inflates or wraps the vehicle perfect activity screen, a ConstraintLayout holding a toolbar, an
 * InputViewClick for the plate number, nine upload image views of two classes, an image select
 * view with its companion layout, nested ConstraintLayouts and several text views. The inflate
 * overloads inflate the layout and pass the new root to bind, and bind may also be called on a
 * view that already holds this layout. bind fetches each child by id in a fixed order and keeps
 * the current id in one local so the failure path can name it. Every view reaches the private
 * constructor only after all lookups succeed.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Binds the views of R.layout.vehicle_perfect_activity, whose root must be a ConstraintLayout
 * because bind casts it. All twenty-two child views are required, so removing any id from the
 * layout makes bind throw.
 */
public final class VehiclePerfectActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * billImageSelectView and billImageSelectViewReason are separate views of different classes,
   * ImageSelectProgressView and EnterPriseRejectLinearLayout, and both must exist under the root.
   */
  @NonNull
  public final ImageSelectProgressView billImageSelectView;

  @NonNull
  public final EnterPriseRejectLinearLayout billImageSelectViewReason;

  /**
   * Two upload widget classes are in use. carheadDriverLicensePic, gccxsznjy, qycxsznjy,
   * trailerTransportLicensePic and xsznjy are ComCertificationUploadImgViewNew, while
   * driveringLicensePic, overLoadBack1, overLoadBack2 and transportCertificatePic are
   * ComCertificationUploadImgView. A layout element whose class does not match its field type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew carheadDriverLicensePic;

  /**
   * clBill and clTop are ConstraintLayouts inside the root. findChildViewById searches descendants
   * at any depth, so a view placed inside either one is found just as a direct child would be.
   */
  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ComCertificationUploadImgView driveringLicensePic;

  @NonNull
  public final ComCertificationUploadImgViewNew gccxsznjy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final InputViewClick licensePlateNumber;

  /**
   * Declared as plain View, so any view class with id line1 satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ComCertificationUploadImgView overLoadBack1;

  @NonNull
  public final ComCertificationUploadImgView overLoadBack2;

  @NonNull
  public final ComCertificationUploadImgViewNew qycxsznjy;

  @NonNull
  public final ComCertificationUploadImgViewNew trailerTransportLicensePic;

  @NonNull
  public final ComCertificationUploadImgView transportCertificatePic;

  @NonNull
  public final TextView tvFileToast;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRedStar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ComCertificationUploadImgViewNew xsznjy;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private VehiclePerfectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView billImageSelectView,
      @NonNull EnterPriseRejectLinearLayout billImageSelectViewReason,
      @NonNull ComCertificationUploadImgViewNew carheadDriverLicensePic,
      @NonNull ConstraintLayout clBill, @NonNull ConstraintLayout clTop,
      @NonNull ComCertificationUploadImgView driveringLicensePic,
      @NonNull ComCertificationUploadImgViewNew gccxsznjy, @NonNull ImageView ivClose,
      @NonNull InputViewClick licensePlateNumber, @NonNull View line1,
      @NonNull ComCertificationUploadImgView overLoadBack1,
      @NonNull ComCertificationUploadImgView overLoadBack2,
      @NonNull ComCertificationUploadImgViewNew qycxsznjy,
      @NonNull ComCertificationUploadImgViewNew trailerTransportLicensePic,
      @NonNull ComCertificationUploadImgView transportCertificatePic,
      @NonNull TextView tvFileToast, @NonNull TextView tvReason, @NonNull TextView tvRedStar,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull ComCertificationUploadImgViewNew xsznjy) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.billImageSelectView = billImageSelectView;
    this.billImageSelectViewReason = billImageSelectViewReason;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.clBill = clBill;
    this.clTop = clTop;
    this.driveringLicensePic = driveringLicensePic;
    this.gccxsznjy = gccxsznjy;
    this.ivClose = ivClose;
    this.licensePlateNumber = licensePlateNumber;
    this.line1 = line1;
    this.overLoadBack1 = overLoadBack1;
    this.overLoadBack2 = overLoadBack2;
    this.qycxsznjy = qycxsznjy;
    this.trailerTransportLicensePic = trailerTransportLicensePic;
    this.transportCertificatePic = transportCertificatePic;
    this.tvFileToast = tvFileToast;
    this.tvReason = tvReason;
    this.tvRedStar = tvRedStar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.xsznjy = xsznjy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePerfectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent; use the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePerfectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams. The root is added to parent afterwards with
    // addView so that bind still receives the inflated ConstraintLayout. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_perfect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePerfectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource id of the current lookup, so after a break it identifies the
    // view that was null.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bill_image_select_view;
      ImageSelectProgressView billImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectView == null) {
        break missingId;
      }

      id = R.id.bill_image_select_view_reason;
      EnterPriseRejectLinearLayout billImageSelectViewReason = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectViewReason == null) {
        break missingId;
      }

      id = R.id.carhead_driver_license_pic;
      ComCertificationUploadImgViewNew carheadDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (carheadDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.cl_bill;
      ConstraintLayout clBill = ViewBindings.findChildViewById(rootView, id);
      if (clBill == null) {
        break missingId;
      }

      // Field names follow the ids with underscores removed and the next letter capitalised, so
      // cl_Top becomes clTop and tv_red_star becomes tvRedStar. Ids already in camel case, such as
      // overLoadBack1, keep their spelling.
      id = R.id.cl_Top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.drivering_license_pic;
      ComCertificationUploadImgView driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicensePic == null) {
        break missingId;
      }

      id = R.id.gccxsznjy;
      ComCertificationUploadImgViewNew gccxsznjy = ViewBindings.findChildViewById(rootView, id);
      if (gccxsznjy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.license_plate_number;
      InputViewClick licensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.overLoadBack1;
      ComCertificationUploadImgView overLoadBack1 = ViewBindings.findChildViewById(rootView, id);
      if (overLoadBack1 == null) {
        break missingId;
      }

      id = R.id.overLoadBack2;
      ComCertificationUploadImgView overLoadBack2 = ViewBindings.findChildViewById(rootView, id);
      if (overLoadBack2 == null) {
        break missingId;
      }

      id = R.id.qycxsznjy;
      ComCertificationUploadImgViewNew qycxsznjy = ViewBindings.findChildViewById(rootView, id);
      if (qycxsznjy == null) {
        break missingId;
      }

      id = R.id.trailer_transport_license_pic;
      ComCertificationUploadImgViewNew trailerTransportLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (trailerTransportLicensePic == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      ComCertificationUploadImgView transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_file_toast;
      TextView tvFileToast = ViewBindings.findChildViewById(rootView, id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_red_star;
      TextView tvRedStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // When several ids are missing, only the earliest in this sequence is reported. For example,
      // a layout lacking both tv_submit and xsznjy fails on tv_submit, and xsznjy is never
      // searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xsznjy;
      ComCertificationUploadImgViewNew xsznjy = ViewBindings.findChildViewById(rootView, id);
      if (xsznjy == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-two lookups succeed, so a root of another type
      // raises ClassCastException instead of the missing-view message.
      return new VehiclePerfectActivityBinding((ConstraintLayout) rootView, appToolber,
          billImageSelectView, billImageSelectViewReason, carheadDriverLicensePic, clBill, clTop,
          driveringLicensePic, gccxsznjy, ivClose, licensePlateNumber, line1, overLoadBack1,
          overLoadBack2, qycxsznjy, trailerTransportLicensePic, transportCertificatePic,
          tvFileToast, tvReason, tvRedStar, tvSubmit, tvTitle, xsznjy);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // Missing required view with ID: followed by a name ending in, for example, id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
