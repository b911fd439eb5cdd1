/*
 * Connects R.layout.certification_carrier_personal_information_activity to three typed fields: the
 * toolbar and two upload image views. inflate produces the view tree and delegates to bind. bind
 * checks the ids in declaration order and throws a NullPointerException naming the first one
 * absent from the tree. Callers therefore get either a fully populated binding or an exception,
 * never a partial one.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class CertificationCarrierPersonalInformationActivityBinding implements ViewBinding {
  /**
   * The root view from bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  /**
   * Private; bind is the only caller and supplies references already checked for null.
   */
  private CertificationCarrierPersonalInformationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationCarrierPersonalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationCarrierPersonalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the new root. The parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.certification_carrier_personal_information_activity, parent, false);
    // Adding the view by hand requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationCarrierPersonalInformationActivityBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id changes before every lookup. If only comCertificationUploadImgView2 is missing, the first
    // two checks pass and id is R.id.comCertificationUploadImgView2 when the block breaks.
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

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      // Only reached once every lookup found a view; the cast throws ClassCastException if the
      // root is another view type.
      return new CertificationCarrierPersonalInformationActivityBinding((LinearLayout) rootView,
          appToolbar, comCertificationUploadImgView1, comCertificationUploadImgView2);
    }
    // getResourceName converts the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
