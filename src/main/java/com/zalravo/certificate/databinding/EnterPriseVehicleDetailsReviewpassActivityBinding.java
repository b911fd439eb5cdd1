/*
 * Binds the enter_prise_vehicle_details_reviewpass_activity layout to typed view references. The
 * inflate overloads build the view tree, then bind looks up every required child id in a fixed
 * order and passes the found views to the private constructor. The returned object holds these
 * references in final fields, so they reflect the tree as it was at bind time and are never looked
 * up again. If any id is absent, bind throws a NullPointerException naming that id and no object
 * is returned.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class EnterPriseVehicleDetailsReviewpassActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root of
   * any other class fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once bind returns, because bind builds the object
   * only after all lookups have found a view, so callers need no null checks.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  @NonNull
  public final CarFrozenToastView frozenToastView;

  @NonNull
  public final InputViewClick icBelong;

  @NonNull
  public final InputViewClick icCarType;

  @NonNull
  public final ImageSelectView imageProgress2;

  @NonNull
  public final TextView imageProgress2Status;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llProveBottom;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvProofAffiliation;

  /**
   * view, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the call in
   * bind; four parameters are InputViewImage and four are InputViewClick, so swapping two of the
   * same type would still compile but bind the wrong view.
   */
  private EnterPriseVehicleDetailsReviewpassActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull CarFrozenToastView frozenToastView, @NonNull InputViewClick icBelong,
      @NonNull InputViewClick icCarType, @NonNull ImageSelectView imageProgress2,
      @NonNull TextView imageProgress2Status, @NonNull ImageView imgHelp, @NonNull ImageView ivClose,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llExpire, @NonNull LinearLayout llProveBottom,
      @NonNull LinearLayout noteLayout, @NonNull TextView noteTv,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvExpire,
      @NonNull TextView tvProofAffiliation, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.frozenToastView = frozenToastView;
    this.icBelong = icBelong;
    this.icCarType = icCarType;
    this.imageProgress2 = imageProgress2;
    this.imageProgress2Status = imageProgress2Status;
    this.imgHelp = imgHelp;
    this.ivClose = ivClose;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llExpire = llExpire;
    this.llProveBottom = llProveBottom;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvExpire = tvExpire;
    this.tvProofAffiliation = tvProofAffiliation;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View return of
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root comes back detached, for example ready for an
   * activity's setContentView(getRoot()).
   */
  @NonNull
  public static EnterPriseVehicleDetailsReviewpassActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseVehicleDetailsReviewpassActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params and the returned
    // view is the layout root rather than the parent; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.enter_prise_vehicle_details_reviewpass_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws while the view is already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the labeled block is left at the first null. When several
   * ids are missing, only the earliest one in this order is reported. For example, if only
   * ic_car_type is absent, six lookups succeed, the seventh returns null and the exception names
   * ic_car_type.
   */
  @NonNull
  public static EnterPriseVehicleDetailsReviewpassActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appToolber;
      // The result is assigned to the declared type. If the layout holds a view of another class
      // under this id, the assignment throws ClassCastException instead of taking the missing-view
      // path.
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
      CarFrozenToastView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.ic_belong;
      InputViewClick icBelong = ViewBindings.findChildViewById(rootView, id);
      if (icBelong == null) {
        break missingId;
      }

      id = R.id.ic_car_type;
      InputViewClick icCarType = ViewBindings.findChildViewById(rootView, id);
      if (icCarType == null) {
        break missingId;
      }

      id = R.id.image_progress_2;
      ImageSelectView imageProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.image_progress_2_status;
      TextView imageProgress2Status = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2Status == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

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

      id = R.id.ll_expire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.ll_prove_bottom;
      LinearLayout llProveBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProveBottom == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_proof_affiliation;
      TextView tvProofAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (tvProofAffiliation == null) {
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

      // Reached only when all 23 lookups returned non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new EnterPriseVehicleDetailsReviewpassActivityBinding((RelativeLayout) rootView,
          appToolber, bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic,
          frozenToastView, icBelong, icCarType, imageProgress2, imageProgress2Status, imgHelp,
          ivClose, licensePlateColor, licensePlateNumber, llExpire, llProveBottom, noteLayout,
          noteTv, transportCertificatePic, tvExpire, tvProofAffiliation, view, view2, view3);
    }
    // getResourceName turns the numeric id still held in id into its package:type/entry form, such
    // as <package>:id/ic_car_type, so the exception message names the missing view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
