/*
 * Holds typed references to the views of the vehicle_certification_reject_activity layout, so
 * callers never look them up by id themselves. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order, stops at the
 * first one that is absent and throws an exception naming it. Otherwise bind passes every view to
 * the private constructor. The only state is the view tree itself, and that tree's root must be a
 * LinearLayout because bind casts it to that type.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Because the constructor is private, instances come only from bind, either directly or through
 * inflate, and each public field then refers to a view inside the tree returned by getRoot.
 */
public final class VehicleCertificationRejectActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; the cast in bind fixes its
   * type to LinearLayout.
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
  public final InputViewImage driversLicensePic;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llCarBodyDriverDetailReason;

  @NonNull
  public final LinearLayout llCarHeadDriverDetailReason;

  /**
   * Despite its prefix, this field is typed and looked up as a TextView, from R.id.ll_content.
   */
  @NonNull
  public final TextView llContent;

  @NonNull
  public final LinearLayout llDriveringDetailReason;

  @NonNull
  public final LinearLayout llDriversLicenseDetailReason;

  @NonNull
  public final LinearLayout llPersonCarDetailReason;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llTransportDetailReason;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final InputViewImage personcarPic;

  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioButton radioCarBg;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvCarBodyDriverDetailReason;

  /**
   * Bound to R.id.tv_car_color, not to R.id.tvCarColor; that second id goes to tvCarColor1, so the
   * two fields are easy to mix up.
   */
  @NonNull
  public final TextView tvCarColor;

  /**
   * Holds the view whose id is R.id.tvCarColor; the suffix is what keeps its field name apart from
   * tvCarColor above.
   */
  @NonNull
  public final TextView tvCarColor1;

  @NonNull
  public final TextView tvCarHeadDriverDetailReason;

  @NonNull
  public final TextView tvCartypeCard;

  @NonNull
  public final TextView tvDriveringDetailReason;

  @NonNull
  public final TextView tvDriversLicenseDetailReason;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonCarDetailReason;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvTransportDetailReason;

  private VehicleCertificationRejectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic, @NonNull InputViewImage driveringLicensePic,
      @NonNull InputViewImage driversLicensePic, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llCarBodyDriverDetailReason,
      @NonNull LinearLayout llCarHeadDriverDetailReason, @NonNull TextView llContent,
      @NonNull LinearLayout llDriveringDetailReason,
      @NonNull LinearLayout llDriversLicenseDetailReason,
      @NonNull LinearLayout llPersonCarDetailReason, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llTransportDetailReason, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull InputViewImage personcarPic, @NonNull RadioButton radioCar,
      @NonNull RadioButton radioCarBg, @NonNull TextView sizeTv,
      @NonNull InputViewImage transportCertificatePic,
      @NonNull TextView tvCarBodyDriverDetailReason, @NonNull TextView tvCarColor,
      @NonNull TextView tvCarColor1, @NonNull TextView tvCarHeadDriverDetailReason,
      @NonNull TextView tvCartypeCard, @NonNull TextView tvDriveringDetailReason,
      @NonNull TextView tvDriversLicenseDetailReason, @NonNull TextView tvNext,
      @NonNull TextView tvPersonCarDetailReason, @NonNull TextView tvReasonTip,
      @NonNull TextView tvTransportDetailReason) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.driversLicensePic = driversLicensePic;
    this.licensePlateNumber = licensePlateNumber;
    this.llCarBodyDriverDetailReason = llCarBodyDriverDetailReason;
    this.llCarHeadDriverDetailReason = llCarHeadDriverDetailReason;
    this.llContent = llContent;
    this.llDriveringDetailReason = llDriveringDetailReason;
    this.llDriversLicenseDetailReason = llDriversLicenseDetailReason;
    this.llPersonCarDetailReason = llPersonCarDetailReason;
    this.llRemarks = llRemarks;
    this.llTransportDetailReason = llTransportDetailReason;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.personcarPic = personcarPic;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvCarBodyDriverDetailReason = tvCarBodyDriverDetailReason;
    this.tvCarColor = tvCarColor;
    this.tvCarColor1 = tvCarColor1;
    this.tvCarHeadDriverDetailReason = tvCarHeadDriverDetailReason;
    this.tvCartypeCard = tvCartypeCard;
    this.tvDriveringDetailReason = tvDriveringDetailReason;
    this.tvDriversLicenseDetailReason = tvDriversLicenseDetailReason;
    this.tvNext = tvNext;
    this.tvPersonCarDetailReason = tvPersonCarDetailReason;
    this.tvReasonTip = tvReasonTip;
    this.tvTransportDetailReason = tvTransportDetailReason;
  }

  /**
   * Returns the exact view that was passed to bind, using the narrower LinearLayout return type
   * that the ViewBinding contract allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so nothing is attached and the root's XML
   * layout params have no parent to be turned into LayoutParams.
   */
  @NonNull
  public static VehicleCertificationRejectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCertificationRejectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns this layout's own root rather
    // than the parent, which is the view bind needs; the parent is still used to build layout
    // params from the XML attributes.
    View root = inflater.inflate(R.layout.vehicle_certification_reject_activity, parent, false);
    // The view is added by hand instead of through the inflater, and a true attachToParent
    // requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding in which every field is set or throws; it never returns a partial
   * binding. Lookups go through ViewBindings.findChildViewById, which searches below rootView
   * rather than at rootView itself.
   */
  @NonNull
  public static VehicleCertificationRejectActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below with id still holding
    // that view's id, and the only normal exit is the return at its end. Example: if appToolber
    // and body_driver_license_pic are found but carhead_driver_license_pic is not, the third check
    // breaks, the error names carhead_driver_license_pic, and the remaining views are never
    // searched.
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

      id = R.id.drivers_license_pic;
      InputViewImage driversLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driversLicensePic == null) {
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
      TextView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDriveringDetailReason;
      LinearLayout llDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llDriveringDetailReason == null) {
        break missingId;
      }

      id = R.id.llDriversLicenseDetailReason;
      LinearLayout llDriversLicenseDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llDriversLicenseDetailReason == null) {
        break missingId;
      }

      id = R.id.llPersonCarDetailReason;
      LinearLayout llPersonCarDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCarDetailReason == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.llTransportDetailReason;
      LinearLayout llTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDetailReason == null) {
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

      id = R.id.personcar_pic;
      InputViewImage personcarPic = ViewBindings.findChildViewById(rootView, id);
      if (personcarPic == null) {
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

      id = R.id.tv_car_color;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      // This resource name matches the tvCarColor field, but the view is assigned to tvCarColor1;
      // tv_car_color above is a separate id.
      id = R.id.tvCarColor;
      TextView tvCarColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor1 == null) {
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

      id = R.id.tvDriversLicenseDetailReason;
      TextView tvDriversLicenseDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversLicenseDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPersonCarDetailReason;
      TextView tvPersonCarDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCarDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_tip;
      TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTip == null) {
        break missingId;
      }

      id = R.id.tvTransportDetailReason;
      TextView tvTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDetailReason == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. Arguments must follow the constructor's
      // parameter order, and because many share a type, a swapped pair would still compile but
      // bind the wrong views. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new VehicleCertificationRejectActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, driversLicensePic,
          licensePlateNumber, llCarBodyDriverDetailReason, llCarHeadDriverDetailReason, llContent,
          llDriveringDetailReason, llDriversLicenseDetailReason, llPersonCarDetailReason,
          llRemarks, llTransportDetailReason, noteLayout, noteTv, personcarPic, radioCar,
          radioCarBg, sizeTv, transportCertificatePic, tvCarBodyDriverDetailReason, tvCarColor,
          tvCarColor1, tvCarHeadDriverDetailReason, tvCartypeCard, tvDriveringDetailReason,
          tvDriversLicenseDetailReason, tvNext, tvPersonCarDetailReason, tvReasonTip,
          tvTransportDetailReason);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message, for
    // example a name ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of whichever
    // inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
