/*
 * Gives typed access to the views of the vehicledetails_auditing_activity layout. The inflate
 * overloads build the LinearLayout-rooted tree, bind resolves sixteen child views by ID, and the
 * private constructor stores them in public final fields. Every path goes through bind, so a
 * binding exists only when all sixteen views were found; a layout lacking any one throws instead
 * of yielding a partial binding.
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
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class VehicledetailsAuditingActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * The four InputViewImage fields are bound to IDs that spell their names in snake_case, for
   * example bodyDriverLicensePic from body_driver_license_pic.
   */
  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  @NonNull
  public final InputViewImage driveringLicensePic;

  @NonNull
  public final ImageView ivTip;

  /**
   * The three InputViewClick fields map to license_plate_color, license_plate_number and
   * license_plate_type, looked up in that order.
   */
  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final InputViewClick licensePlateType;

  /**
   * llRemarks is found by ll_remarks, while noteLayout, noteTv and sizeTv keep camelCase IDs
   * identical to their field names.
   */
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only from bind after all lookups succeeded, so it repeats no checks; its parameters
   * follow the field order, and the root arrives already cast to LinearLayout.
   */
  private VehicledetailsAuditingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic,
      @NonNull InputViewImage driveringLicensePic, @NonNull ImageView ivTip,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull InputViewClick licensePlateType, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull RelativeLayout rlTips,
      @NonNull TextView sizeTv, @NonNull InputViewImage transportCertificatePic,
      @NonNull TextView tvNext, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.driveringLicensePic = driveringLicensePic;
    this.ivTip = ivTip;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.licensePlateType = licensePlateType;
    this.llRemarks = llRemarks;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.rlTips = rlTips;
    this.sizeTv = sizeTv;
    this.transportCertificatePic = transportCertificatePic;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicledetailsAuditingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicledetailsAuditingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicledetails_auditing_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path because addView is called on it directly; with
      // attachToParent false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicledetailsAuditingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching and breaks out of this labeled block on a null
    // result, so control reaches the exception below with id set to the first missing view and
    // skips every later lookup.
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

      id = R.id.license_plate_type;
      InputViewClick licensePlateType = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateType == null) {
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
      // findChildViewById is generic, so a view with this ID that is not an EditText fails with
      // ClassCastException at this assignment rather than at the null check.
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

      // tv_next is searched before tv_submit, so a layout missing both reports tv_next.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException even though every child was found.
      return new VehicledetailsAuditingActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic, ivTip,
          licensePlateColor, licensePlateNumber, licensePlateType, llRemarks, noteLayout, noteTv,
          rlTips, sizeTv, transportCertificatePic, tvNext, tvSubmit);
    }
    // For example, a layout without noteTv leaves id at R.id.noteTv, and getResourceName turns it
    // into a package:id/noteTv style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
