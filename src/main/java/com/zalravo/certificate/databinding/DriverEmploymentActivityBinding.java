/*
 * Binds a ConstraintLayout-rooted layout to a toolbar, one upload view and three TextViews,
 * returned together as one immutable object. inflate builds the view tree and passes its root to
 * bind. bind resolves the five ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. getRoot hands back the ConstraintLayout that was bound.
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

public final class DriverEmploymentActivityBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; any other root class fails
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.appToolbar, so the layout must declare exactly that id; a view with a
   * differently spelled toolbar id would not be found and bind would throw.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSaveModify;

  @NonNull
  public final TextView tvone;

  private DriverEmploymentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull TextView tvReason, @NonNull TextView tvSaveModify, @NonNull TextView tvone) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.tvReason = tvReason;
    this.tvSaveModify = tvSaveModify;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEmploymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEmploymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attachment, if requested, is done by the addView call
    // that follows.
    View root = inflater.inflate(R.layout.driver_employment_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEmploymentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both the toolbar and tvone reports appToolbar.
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

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      // Only reached once all five views are found; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new DriverEmploymentActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView1, tvReason, tvSaveModify, tvone);
    }
    // id still holds the id of the lookup that failed, so the message names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
