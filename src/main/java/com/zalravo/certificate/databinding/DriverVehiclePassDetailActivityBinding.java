/*
 * Connects the views of the driver_vehicle_pass_detail_activity layout to typed fields, so a
 * screen can reach each widget without doing its own lookups. Both inflate methods build the view
 * tree from the layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order, and only when all are found does it hand them to the private constructor. If any id
 * is missing, binding stops with a NullPointerException that names the resource. Once built, the
 * object holds only final references, and getRoot returns the root for the caller to set as
 * content or attach.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView;
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Instances come only from bind, since the constructor is private and both inflate methods go
 * through bind. Every public field is final and set once, so a binding always refers to the same
 * view objects for as long as it lives.
 */
public final class DriverVehiclePassDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is never null on a built binding. bind returns only after
   * each lookup has found a view; otherwise it throws before the constructor runs.
   */
  @NonNull
  public final AppToolber appToolber;

  /**
   * Four fields share the InputViewImage type, and four share EnterPriseRejectLinearLayout, so
   * only the ids tell them apart in bind. A swapped id would still bind without any error.
   */
  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  /**
   * The suffixes 1 to 3 recur across clProcessView, imageProgress, ivToast, tvImgList,
   * tvImgListRight, tvImgListTitle and tvRedStar. Each numbered field is a separate id looked up
   * on its own, and nothing in this class links one numbered field to another.
   */
  @NonNull
  public final ConstraintLayout clProcessView1;

  @NonNull
  public final ConstraintLayout clProcessView2;

  @NonNull
  public final ConstraintLayout clProcessView3;

  @NonNull
  public final InputViewImage driveringLicensePic;

  @NonNull
  public final EnterPriseRejectLinearLayout erBodyDriverLicensePic;

  @NonNull
  public final EnterPriseRejectLinearLayout erCarheadDriverLicensePic;

  @NonNull
  public final EnterPriseRejectLinearLayout erDriveringLicensePic;

  @NonNull
  public final EnterPriseRejectLinearLayout erTransportCertificatePic;

  @NonNull
  public final CarFrozenToastView frozenToastView;

  @NonNull
  public final InputViewClick icAffiliation;

  @NonNull
  public final ImageSelectViewV1 imageProgress1;

  /**
   * Only progress slots 1 and 2 have a status text. imageProgress3 has no matching status field,
   * so code that walks the three slots has to handle the third one separately.
   */
  @NonNull
  public final TextView imageProgress1Status;

  @NonNull
  public final ImageSelectViewV1 imageProgress2;

  @NonNull
  public final TextView imageProgress2Status;

  @NonNull
  public final ImageSelectViewV1 imageProgress3;

  @NonNull
  public final InputViewClick ivCarType;

  @NonNull
  public final ImageView ivToast1;

  @NonNull
  public final ImageView ivToast2;

  @NonNull
  public final ImageView ivToast3;

  @NonNull
  public final InputViewClick licenseIcBelong;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llAffiliation;

  @NonNull
  public final LinearLayout llPickupRoot;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final ToggleButton tbPickupOrder;

  @NonNull
  public final ToggleButton tbSelectOil;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvImgList1;

  @NonNull
  public final TextView tvImgList2;

  @NonNull
  public final TextView tvImgList3;

  @NonNull
  public final TextView tvImgListRight1;

  @NonNull
  public final TextView tvImgListRight2;

  @NonNull
  public final TextView tvImgListRight3;

  @NonNull
  public final TextView tvImgListTitle1;

  @NonNull
  public final TextView tvImgListTitle2;

  @NonNull
  public final TextView tvImgListTitle3;

  @NonNull
  public final TextView tvLookModel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPickupOrder;

  @NonNull
  public final TextView tvRedStar1;

  @NonNull
  public final TextView tvRedStar2;

  @NonNull
  public final TextView tvRedStar3;

  @NonNull
  public final TextView tvSelectOil;

  /**
   * view, view1 and views are typed as plain View. Their lookups therefore succeed for any widget
   * class under those ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View views;

  /**
   * Stores each reference as given, with no checks. Its parameter order must match the argument
   * list in bind exactly. Many parameters share a type, such as the TextViews, so a swap would
   * still compile but put the wrong view in a field.
   */
  private DriverVehiclePassDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull ConstraintLayout clProcessView1,
      @NonNull ConstraintLayout clProcessView2, @NonNull ConstraintLayout clProcessView3,
      @NonNull InputViewImage driveringLicensePic,
      @NonNull EnterPriseRejectLinearLayout erBodyDriverLicensePic,
      @NonNull EnterPriseRejectLinearLayout erCarheadDriverLicensePic,
      @NonNull EnterPriseRejectLinearLayout erDriveringLicensePic,
      @NonNull EnterPriseRejectLinearLayout erTransportCertificatePic,
      @NonNull CarFrozenToastView frozenToastView, @NonNull InputViewClick icAffiliation,
      @NonNull ImageSelectViewV1 imageProgress1, @NonNull TextView imageProgress1Status,
      @NonNull ImageSelectViewV1 imageProgress2, @NonNull TextView imageProgress2Status,
      @NonNull ImageSelectViewV1 imageProgress3, @NonNull InputViewClick ivCarType,
      @NonNull ImageView ivToast1, @NonNull ImageView ivToast2, @NonNull ImageView ivToast3,
      @NonNull InputViewClick licenseIcBelong, @NonNull InputViewClick licensePlateColor,
      @NonNull InputViewClick licensePlateNumber, @NonNull LinearLayout llAffiliation,
      @NonNull LinearLayout llPickupRoot, @NonNull LinearLayout llRemarks, @NonNull TextView noteTv,
      @NonNull ToggleButton tbPickupOrder, @NonNull ToggleButton tbSelectOil,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvImgList1,
      @NonNull TextView tvImgList2, @NonNull TextView tvImgList3,
      @NonNull TextView tvImgListRight1, @NonNull TextView tvImgListRight2,
      @NonNull TextView tvImgListRight3, @NonNull TextView tvImgListTitle1,
      @NonNull TextView tvImgListTitle2, @NonNull TextView tvImgListTitle3,
      @NonNull TextView tvLookModel, @NonNull TextView tvNext, @NonNull TextView tvPickupOrder,
      @NonNull TextView tvRedStar1, @NonNull TextView tvRedStar2, @NonNull TextView tvRedStar3,
      @NonNull TextView tvSelectOil, @NonNull View view, @NonNull View view1, @NonNull View views) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.clProcessView1 = clProcessView1;
    this.clProcessView2 = clProcessView2;
    this.clProcessView3 = clProcessView3;
    this.driveringLicensePic = driveringLicensePic;
    this.erBodyDriverLicensePic = erBodyDriverLicensePic;
    this.erCarheadDriverLicensePic = erCarheadDriverLicensePic;
    this.erDriveringLicensePic = erDriveringLicensePic;
    this.erTransportCertificatePic = erTransportCertificatePic;
    this.frozenToastView = frozenToastView;
    this.icAffiliation = icAffiliation;
    this.imageProgress1 = imageProgress1;
    this.imageProgress1Status = imageProgress1Status;
    this.imageProgress2 = imageProgress2;
    this.imageProgress2Status = imageProgress2Status;
    this.imageProgress3 = imageProgress3;
    this.ivCarType = ivCarType;
    this.ivToast1 = ivToast1;
    this.ivToast2 = ivToast2;
    this.ivToast3 = ivToast3;
    this.licenseIcBelong = licenseIcBelong;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llAffiliation = llAffiliation;
    this.llPickupRoot = llPickupRoot;
    this.llRemarks = llRemarks;
    this.noteTv = noteTv;
    this.tbPickupOrder = tbPickupOrder;
    this.tbSelectOil = tbSelectOil;
    this.transportCertificatePic = transportCertificatePic;
    this.tvImgList1 = tvImgList1;
    this.tvImgList2 = tvImgList2;
    this.tvImgList3 = tvImgList3;
    this.tvImgListRight1 = tvImgListRight1;
    this.tvImgListRight2 = tvImgListRight2;
    this.tvImgListRight3 = tvImgListRight3;
    this.tvImgListTitle1 = tvImgListTitle1;
    this.tvImgListTitle2 = tvImgListTitle2;
    this.tvImgListTitle3 = tvImgListTitle3;
    this.tvLookModel = tvLookModel;
    this.tvNext = tvNext;
    this.tvPickupOrder = tvPickupOrder;
    this.tvRedStar1 = tvRedStar1;
    this.tvRedStar2 = tvRedStar2;
    this.tvRedStar3 = tvRedStar3;
    this.tvSelectOil = tvSelectOil;
    this.view = view;
    this.view1 = view1;
    this.views = views;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams. The caller attaches the returned root itself, for example through
   * setContentView.
   */
  @NonNull
  public static DriverVehiclePassDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverVehiclePassDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the layout root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build LayoutParams suited to it before the manual addView below.
    View root = inflater.inflate(R.layout.driver_vehicle_pass_detail_activity, parent, false);
    // parent must be non-null when attachToParent is true. A call such as inflate(inflater, null,
    // true) gets through inflation and then throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. If a lookup then fails, the exception
    // leaves the inflated tree attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every listed id, normally the root of this layout. A
   * root of another class passes every lookup and then fails with ClassCastException at the cast
   * in the constructor call.
   */
  @NonNull
  public static DriverVehiclePassDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    // The labeled block gives one exit for all failed lookups. Any break skips the constructor
    // call and falls through to the error code after the block, while the success path returns
    // from inside it.
    missingId: {
      // id is set before each lookup, not after, so at a break it already holds the id that
      // failed. Lookups stop at the first miss: if both tv_next and views were absent, only
      // tv_next would be reported, because it is looked up earlier.
      id = R.id.appToolber;
      // findChildViewById takes its result type from the variable it is assigned to. A view found
      // under this id but of another class therefore fails here with ClassCastException rather
      // than yielding null and reaching the error message.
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

      id = R.id.clProcessView1;
      ConstraintLayout clProcessView1 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView1 == null) {
        break missingId;
      }

      id = R.id.clProcessView2;
      ConstraintLayout clProcessView2 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView2 == null) {
        break missingId;
      }

      id = R.id.clProcessView3;
      ConstraintLayout clProcessView3 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView3 == null) {
        break missingId;
      }

      id = R.id.drivering_license_pic;
      InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicensePic == null) {
        break missingId;
      }

      id = R.id.erBodyDriverLicensePic;
      EnterPriseRejectLinearLayout erBodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (erBodyDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.erCarheadDriverLicensePic;
      EnterPriseRejectLinearLayout erCarheadDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (erCarheadDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.erDriveringLicensePic;
      EnterPriseRejectLinearLayout erDriveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (erDriveringLicensePic == null) {
        break missingId;
      }

      id = R.id.erTransportCertificatePic;
      EnterPriseRejectLinearLayout erTransportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (erTransportCertificatePic == null) {
        break missingId;
      }

      id = R.id.frozenToastView;
      CarFrozenToastView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.icAffiliation;
      InputViewClick icAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (icAffiliation == null) {
        break missingId;
      }

      id = R.id.image_progress_1;
      ImageSelectViewV1 imageProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress1 == null) {
        break missingId;
      }

      id = R.id.image_progress_1_status;
      TextView imageProgress1Status = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress1Status == null) {
        break missingId;
      }

      id = R.id.image_progress_2;
      ImageSelectViewV1 imageProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.image_progress_2_status;
      TextView imageProgress2Status = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2Status == null) {
        break missingId;
      }

      id = R.id.image_progress_3;
      ImageSelectViewV1 imageProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress3 == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      InputViewClick ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.ivToast1;
      ImageView ivToast1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast1 == null) {
        break missingId;
      }

      id = R.id.ivToast2;
      ImageView ivToast2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast2 == null) {
        break missingId;
      }

      id = R.id.ivToast3;
      ImageView ivToast3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast3 == null) {
        break missingId;
      }

      id = R.id.license_ic_belong;
      InputViewClick licenseIcBelong = ViewBindings.findChildViewById(rootView, id);
      if (licenseIcBelong == null) {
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

      id = R.id.llAffiliation;
      LinearLayout llAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (llAffiliation == null) {
        break missingId;
      }

      id = R.id.ll_pickup_root;
      LinearLayout llPickupRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPickupRoot == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.tb_pickup_order;
      ToggleButton tbPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbPickupOrder == null) {
        break missingId;
      }

      id = R.id.tb_select_oil;
      ToggleButton tbSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectOil == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tvImgList1;
      TextView tvImgList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList1 == null) {
        break missingId;
      }

      id = R.id.tvImgList2;
      TextView tvImgList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList2 == null) {
        break missingId;
      }

      id = R.id.tvImgList3;
      TextView tvImgList3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList3 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight1;
      TextView tvImgListRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight1 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight2;
      TextView tvImgListRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight2 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight3;
      TextView tvImgListRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight3 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle1;
      TextView tvImgListTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle1 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle2;
      TextView tvImgListTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle2 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle3;
      TextView tvImgListTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_look_model;
      TextView tvLookModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLookModel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order;
      TextView tvPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
        break missingId;
      }

      id = R.id.tvRedStar1;
      TextView tvRedStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar1 == null) {
        break missingId;
      }

      id = R.id.tvRedStar2;
      TextView tvRedStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar2 == null) {
        break missingId;
      }

      id = R.id.tvRedStar3;
      TextView tvRedStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar3 == null) {
        break missingId;
      }

      id = R.id.tv_select_oil;
      TextView tvSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOil == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to LinearLayout
      // happens here, after all the lookups, so a wrong root type is reported only once every
      // child has been found.
      return new DriverVehiclePassDetailActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, clProcessView1, clProcessView2,
          clProcessView3, driveringLicensePic, erBodyDriverLicensePic, erCarheadDriverLicensePic,
          erDriveringLicensePic, erTransportCertificatePic, frozenToastView, icAffiliation,
          imageProgress1, imageProgress1Status, imageProgress2, imageProgress2Status,
          imageProgress3, ivCarType, ivToast1, ivToast2, ivToast3, licenseIcBelong,
          licensePlateColor, licensePlateNumber, llAffiliation, llPickupRoot, llRemarks, noteTv,
          tbPickupOrder, tbSelectOil, transportCertificatePic, tvImgList1, tvImgList2, tvImgList3,
          tvImgListRight1, tvImgListRight2, tvImgListRight3, tvImgListTitle1, tvImgListTitle2,
          tvImgListTitle3, tvLookModel, tvNext, tvPickupOrder, tvRedStar1, tvRedStar2, tvRedStar3,
          tvSelectOil, view, view1, views);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form. For
    // example, if the tv_next lookup failed, the message ends in
    // com.zalravo.certificate:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and both inflate methods are not
    // forced to catch it. A layout missing any required view fails at binding time rather than
    // later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
