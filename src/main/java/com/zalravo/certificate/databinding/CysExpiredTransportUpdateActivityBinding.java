/*
 * Holds typed references to the four views one screen layout needs under a ConstraintLayout root:
 * a toolbar, an upload image view and two text views. Callers get an instance only through an
 * inflate overload or bind. inflate builds the view tree from the layout resource and passes its
 * root to bind, which looks up each view by id and either returns a filled binding or throws. The
 * fields are final, so each binding stays tied to the one tree it was built from.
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

public final class CysExpiredTransportUpdateActivityBinding implements ViewBinding {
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

  private CysExpiredTransportUpdateActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static CysExpiredTransportUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredTransportUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflater returns the layout's own root; with true it would return the parent, and bind would
    // then look up the wrong view.
    View root = inflater.inflate(R.layout.cys_expired_transport_update_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException before any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredTransportUpdateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order toolbar, upload view, plate number, submit, so when several
    // views are missing only the earliest in this order is reported.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, even after all four lookups succeed.
      return new CysExpiredTransportUpdateActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView1, tvPlateNumber, tvSubmit);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names a missing tvSubmit instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
