/*
 * Gives typed access to the views of the vehicle_details_reviewpass_activity layout, whose root is
 * a RelativeLayout. inflate creates the tree from that layout, adds it to a parent when asked, and
 * then delegates to bind. bind resolves 21 required children by id in a fixed order and builds the
 * binding only if every one is present. If any lookup returns null, bind throws with the resource
 * name of the first missing id, so a layout that lacks one of these views fails at bind time
 * rather than at first use of a field.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * The constructor is private, so every instance comes from bind and every public field holds a
 * view found under getRoot.
 */
public final class VehicleDetailsReviewpassActivityBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  /**
   * The only field typed InputViewEdit; the other input rows are InputViewClick or InputViewImage.
   */
  @NonNull
  public final InputViewEdit businessLicense;

  @NonNull
  public final InputViewClick carCarryingCapacity;

  @NonNull
  public final InputViewClick carHeight;

  @NonNull
  public final InputViewClick carLengthModel;

  @NonNull
  public final InputViewClick carWidth;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final InputViewClick transportNumber;

  @NonNull
  public final InputViewClick transportValidity;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvNext;

  private VehicleDetailsReviewpassActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewEdit businessLicense, @NonNull InputViewClick carCarryingCapacity,
      @NonNull InputViewClick carHeight, @NonNull InputViewClick carLengthModel,
      @NonNull InputViewClick carWidth, @NonNull InputViewImage carheadDriverLicensePic,
      @NonNull InputViewImage driveringLicensePic, @NonNull ImageView ivClose,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llExpire, @NonNull LinearLayout noteLayout, @NonNull EditText noteTv,
      @NonNull TextView sizeTv, @NonNull InputViewImage transportCertificatePic,
      @NonNull InputViewClick transportNumber, @NonNull InputViewClick transportValidity,
      @NonNull TextView tvExpire, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.businessLicense = businessLicense;
    this.carCarryingCapacity = carCarryingCapacity;
    this.carHeight = carHeight;
    this.carLengthModel = carLengthModel;
    this.carWidth = carWidth;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.ivClose = ivClose;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llExpire = llExpire;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.transportNumber = transportNumber;
    this.transportValidity = transportValidity;
    this.tvExpire = tvExpire;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * turned into LayoutParams.
   */
  @NonNull
  public static VehicleDetailsReviewpassActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsReviewpassActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, which bind needs;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.vehicle_details_reviewpass_activity, parent, false);
    // addView is called by hand instead of letting the inflater attach, and a true attachToParent
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all 21 views set or throws. Lookups go through
   * ViewBindings.findChildViewById, which searches below rootView, not rootView itself.
   */
  @NonNull
  public static VehicleDetailsReviewpassActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the throw, and only the return at its
    // end leaves it normally. Example: if only ll_expire is absent, the twelve earlier lookups
    // succeed, the thirteenth breaks with id equal to R.id.ll_expire, and noteLayout through
    // tv_next are never searched.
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

      id = R.id.business_license;
      InputViewEdit businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.car_carrying_capacity;
      InputViewClick carCarryingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (carCarryingCapacity == null) {
        break missingId;
      }

      id = R.id.car_height;
      InputViewClick carHeight = ViewBindings.findChildViewById(rootView, id);
      if (carHeight == null) {
        break missingId;
      }

      id = R.id.car_length_model;
      InputViewClick carLengthModel = ViewBindings.findChildViewById(rootView, id);
      if (carLengthModel == null) {
        break missingId;
      }

      id = R.id.car_width;
      InputViewClick carWidth = ViewBindings.findChildViewById(rootView, id);
      if (carWidth == null) {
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

      id = R.id.transport_number;
      InputViewClick transportNumber = ViewBindings.findChildViewById(rootView, id);
      if (transportNumber == null) {
        break missingId;
      }

      id = R.id.transport_validity;
      InputViewClick transportValidity = ViewBindings.findChildViewById(rootView, id);
      if (transportValidity == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and because most share the
      // InputViewClick or InputViewImage types, a swapped pair would compile and bind the wrong
      // views. The RelativeLayout cast throws ClassCastException for any other root type.
      return new VehicleDetailsReviewpassActivityBinding((RelativeLayout) rootView, appToolber,
          bodyDriverLicensePic, businessLicense, carCarryingCapacity, carHeight, carLengthModel,
          carWidth, carheadDriverLicensePic, driveringLicensePic, ivClose, licensePlateColor,
          licensePlateNumber, llExpire, noteLayout, noteTv, sizeTv, transportCertificatePic,
          transportNumber, transportValidity, tvExpire, tvNext);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates out of bind and out of either inflate overload
    // that called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
