/*
 * Binds the cyr_expired_transport_update_activity layout to its root and four typed child views:
 * an AppToolber, one ComCertificationUploadImgView and two TextViews. inflate creates the tree
 * detached from any parent, attaches it on request and passes it to bind. bind resolves the
 * children in a fixed order and throws on the first missing one.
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

public final class CyrExpiredTransportUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private CyrExpiredTransportUpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrExpiredTransportUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrExpiredTransportUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cyr_expired_transport_update_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrExpiredTransportUpdateActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still
    // holding the value set just before it, and only a full pass reaches the return.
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

      // The layout id is tv_plate_number, while the field keeps the camel-case name tvPlateNumber.
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new CyrExpiredTransportUpdateActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView1, tvPlateNumber, tvSubmit);
    }
    // Reports the missing view by its resource name, for example package:id/tvSubmit if only that
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
