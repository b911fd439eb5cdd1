/*
 * Binds the three children of the carowner_risk_certification_activity layout to final fields,
 * either inflating the layout first or wrapping a view already inflated. bind looks up appToolber,
 * comCertificationUploadImgView1 and tv_next in that order and throws naming the first absent id,
 * so it returns a binding only when all three exist.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class CarownerRiskCertificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final TextView tvNext;

  private CarownerRiskCertificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerRiskCertificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerRiskCertificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.carowner_risk_certification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerRiskCertificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // If both the toolbar and tv_next were absent, the break at the first lookup means the message
    // names appToolber only.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three lookups have
      // passed.
      return new CarownerRiskCertificationActivityBinding((LinearLayout) rootView, appToolber,
          comCertificationUploadImgView1, tvNext);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
