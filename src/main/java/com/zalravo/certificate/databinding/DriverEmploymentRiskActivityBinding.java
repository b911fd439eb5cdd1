/*
 * Binds the views of the driver_employment_risk_activity layout to typed fields, so callers do not
 * repeat lookups by id. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated tree to bind. Both routes end in bind, which checks the four
 * required child views in a fixed order and then builds the instance through the private
 * constructor. The root must be a ConstraintLayout, and each public field is set once and never
 * reassigned.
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

public final class DriverEmploymentRiskActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSaveModify;

  private DriverEmploymentRiskActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull TextView tvReason, @NonNull TextView tvSaveModify) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.tvReason = tvReason;
    this.tvSaveModify = tvSaveModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEmploymentRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEmploymentRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching
    // happens separately below, and when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.driver_employment_risk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEmploymentRiskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save_modify;
      TextView tvSaveModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveModify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DriverEmploymentRiskActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView1, tvReason, tvSaveModify);
    }
    // Example: if tv_reason is absent, id still holds its id when the block is left, so the
    // message ends with its resource name, id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
