/*
 * Exposes the views of R.layout.certification_driver_license_activity as typed final fields:
 * toolbar, upload image view, inputTypeOfDriving and tvSave. inflate builds the tree and passes
 * its root to bind. bind resolves the ids one by one and throws a NullPointerException naming the
 * first that cannot be found. The root must be a ConstraintLayout, since bind casts it before
 * building the instance.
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

public final class CertificationDriverLicenseActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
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
   * Private constructor used only by bind, after all four views were found.
   */
  private CertificationDriverLicenseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar,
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
  public static CertificationDriverLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationDriverLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only provides layout params, so the value
    // returned here is the new root, not the parent.
    View root = inflater.inflate(R.layout.certification_driver_license_activity, parent, false);
    // Attaching is manual, so a true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationDriverLicenseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first. For example, if inputTypeOfDriving is missing, id holds
    // R.id.inputTypeOfDriving at the break and tvSave is never looked up.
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

      // Every lookup succeeded; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new CertificationDriverLicenseActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView1, inputTypeOfDriving, tvSave);
    }
    // Resolves the failed id to its resource name so the exception identifies the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
