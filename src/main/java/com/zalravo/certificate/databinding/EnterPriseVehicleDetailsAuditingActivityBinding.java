/*
 * Binds the vehicle details auditing layout, enter_prise_vehicle_details_auditing_activity, to
 * typed references for its toolbar, image and check inputs, plate fields, note area, tip row and
 * text buttons. Instances come only from inflate or bind. Inflate builds the view tree and passes
 * it to bind, which resolves all 25 required children by id before calling the private
 * constructor. The references are final, so one holder serves exactly the tree it was bound to.
 * Any missing id makes bind throw a NullPointerException carrying that id's resource name, and a
 * root that is not a LinearLayout fails the cast at the end.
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
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * No public field can be null on a constructed instance, because bind returns an object only after
 * all 25 lookups succeed.
 */
public final class EnterPriseVehicleDetailsAuditingActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return that type without a
   * cast at the call site.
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
  public final InputViewCheckV2 icBelong;

  @NonNull
  public final InputViewCheckV2 icVehicleType;

  /**
   * This field has the same name as the one in EnterPriseNewvehicleActivityV1Binding but is an
   * ImageSelectView here. The two fields are not interchangeable where a specific type is
   * expected.
   */
  @NonNull
  public final ImageSelectView imageProgress2;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llProveBottom;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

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
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the root plus 25 children in the order bind finds them. It only assigns fields; bind has
   * already made all the null checks.
   */
  private EnterPriseVehicleDetailsAuditingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull InputViewCheckV2 icBelong, @NonNull InputViewCheckV2 icVehicleType,
      @NonNull ImageSelectView imageProgress2, @NonNull ImageView imgHelp, @NonNull ImageView ivTip,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llProveBottom, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull RelativeLayout rlTips,
      @NonNull TextView sizeTv, @NonNull InputViewImage transportCertificatePic,
      @NonNull TextView tvAlertBottom, @NonNull TextView tvNext,
      @NonNull TextView tvProofAffiliation, @NonNull TextView tvSubmit, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.icBelong = icBelong;
    this.icVehicleType = icVehicleType;
    this.imageProgress2 = imageProgress2;
    this.imgHelp = imgHelp;
    this.ivTip = ivTip;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llProveBottom = llProveBottom;
    this.llRemarks = llRemarks;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.rlTips = rlTips;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvAlertBottom = tvAlertBottom;
    this.tvNext = tvNext;
    this.tvProofAffiliation = tvProofAffiliation;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Hands back the LinearLayout that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no layout parameters from a container and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static EnterPriseVehicleDetailsAuditingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseVehicleDetailsAuditingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Parent only supplies layout parameters
    // here, and attachment, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.enter_prise_vehicle_details_auditing_activity, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly. The view is
    // added before bind runs, so a later missing-id failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order, writing the id into the shared
   * local before each lookup so the error path knows which one failed. For instance, if rl_tips is
   * absent, the sixteen lookups from appToolber through rl_tips run and the nine after it are
   * skipped. The message then names rl_tips.
   */
  @NonNull
  public static EnterPriseVehicleDetailsAuditingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block and skips the return, so reaching the code after
    // the block always means a lookup returned null.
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
      ImageSelectView imageProgress2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_prove_bottom;
      LinearLayout llProveBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProveBottom == null) {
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

      // The cast happens only after all children are found. A root of another class would pass
      // every lookup and then throw ClassCastException here.
      return new EnterPriseVehicleDetailsAuditingActivityBinding((LinearLayout) rootView,
          appToolber, bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, icBelong,
          icVehicleType, imageProgress2, imgHelp, ivTip, licensePlateColor, licensePlateNumber,
          llProveBottom, llRemarks, noteLayout, noteTv, rlTips, sizeTv, transportCertificatePic,
          tvAlertBottom, tvNext, tvProofAffiliation, tvSubmit, view, view2, view3);
    }
    // Converts the failing numeric id into its full resource name for the message. This line is
    // reached only through a break, so id always holds one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
