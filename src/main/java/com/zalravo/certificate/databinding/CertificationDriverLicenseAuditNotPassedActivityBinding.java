/*
 * Binds R.layout.certification_driver_license_audit_not_passed_activity to four typed fields:
 * toolbar, upload image view, inputTypeOfDriving and tvSave. The path always runs inflate, then
 * bind, then the private constructor. bind stops at the first id with no matching view and throws
 * a NullPointerException whose message holds that id's resource name. Fields on a returned
 * instance are therefore never null. The root must be a ConstraintLayout, or the cast in bind
 * fails.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class CertificationDriverLicenseAuditNotPassedActivityBinding implements ViewBinding {
  /**
   * Root view from bind, cast to ConstraintLayout; the value of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final InputViewClick inputTypeOfDriving;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private CertificationDriverLicenseAuditNotPassedActivityBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull InputViewClick inputTypeOfDriving, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.inputTypeOfDriving = inputTypeOfDriving;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationDriverLicenseAuditNotPassedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationDriverLicenseAuditNotPassedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. The parent is used for layout params,
    // and attaching happens below so bind gets the inflated root.
    View root = inflater.inflate(R.layout.certification_driver_license_audit_not_passed_activity, parent, false);
    // A null parent with this flag true makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationDriverLicenseAuditNotPassedActivityBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order fixes which id is reported. If neither comCertificationUploadImgView1 nor tvSave
    // exists, the message names only comCertificationUploadImgView1, since the block exits at the
    // first null.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.inputTypeOfDriving;
      InputViewClick inputTypeOfDriving = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeOfDriving == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast throws ClassCastException for a root of
      // any other type.
      return new CertificationDriverLicenseAuditNotPassedActivityBinding(
          (ConstraintLayout) rootView, appToolbar, comCertificationUploadImgView1,
          inputTypeOfDriving, tvSave);
    }
    // The message is the fixed prefix joined to the resource name, such as package:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
