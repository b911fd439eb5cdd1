/*
 * Connects the vehicle form layout, enter_prise_newvehicle_activity_v1, to typed references for
 * its toolbar, image and check inputs, plate fields, note box, scroll view and text buttons.
 * Callers get an instance only through the two inflate overloads or bind. Inflate creates the view
 * tree and hands it to bind, which resolves every required child by id and then calls the private
 * constructor. The references never change after construction, so a holder stays tied to the one
 * tree it was bound to. A layout lacking any required id fails in bind with a NullPointerException
 * naming that id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Each public field is final and non-null once construction succeeds, because bind builds an
 * instance only after all 23 child lookups return a view.
 */
public final class EnterPriseNewvehicleActivityV1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ImageSelectProgressView imageProgress2;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llProveBottom;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvAlertBottom;

  @NonNull
  public final TextView tvLookModel;

  @NonNull
  public final TextView tvProofAffiliation;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. It
   * only stores the 24 references, root first, in the order bind passes them.
   */
  private EnterPriseNewvehicleActivityV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull InputViewCheckV2 icBelong, @NonNull InputViewCheckV2 icVehicleType,
      @NonNull ImageSelectProgressView imageProgress2, @NonNull ImageView imgHelp,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llProveBottom, @NonNull LinearLayout llRemarks,
      @NonNull EditText noteTv, @NonNull ScrollView slView,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvAlertBottom,
      @NonNull TextView tvLookModel, @NonNull TextView tvProofAffiliation,
      @NonNull TextView tvRepeat, @NonNull TextView tvSubmit, @NonNull View view,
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
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llProveBottom = llProveBottom;
    this.llRemarks = llRemarks;
    this.noteTv = noteTv;
    this.slView = slView;
    this.transportCertificatePic = transportCertificatePic;
    this.tvAlertBottom = tvAlertBottom;
    this.tvLookModel = tvLookModel;
    this.tvProofAffiliation = tvProofAffiliation;
    this.tvRepeat = tvRepeat;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static EnterPriseNewvehicleActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseNewvehicleActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters for the root, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.enter_prise_newvehicle_activity_v1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The single-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before binding, so a missing id still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order, recording the current id before
   * every lookup. The first null jumps out of the labelled block with id still holding the failing
   * value. Example: if rootView has no img_help child, the eight lookups from appToolber through
   * img_help run and the remaining fifteen are skipped. The exception message then ends with the
   * resource name of img_help.
   */
  @NonNull
  public static EnterPriseNewvehicleActivityV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip straight past the constructor call to the error code
    // below; only a full run of lookups reaches the return.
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
      ImageSelectProgressView imageProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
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

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.slView;
      ScrollView slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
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

      id = R.id.tv_look_model;
      TextView tvLookModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLookModel == null) {
        break missingId;
      }

      id = R.id.tv_proof_affiliation;
      TextView tvProofAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (tvProofAffiliation == null) {
        break missingId;
      }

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

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout gets past all lookups and then fails here with a ClassCastException.
      return new EnterPriseNewvehicleActivityV1Binding((ConstraintLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, icBelong,
          icVehicleType, imageProgress2, imgHelp, licensePlateColor, licensePlateNumber,
          llProveBottom, llRemarks, noteTv, slView, transportCertificatePic, tvAlertBottom,
          tvLookModel, tvProofAffiliation, tvRepeat, tvSubmit, view, view2, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name to give a readable
    // message. This line runs only after a break, so id always holds one of the ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
