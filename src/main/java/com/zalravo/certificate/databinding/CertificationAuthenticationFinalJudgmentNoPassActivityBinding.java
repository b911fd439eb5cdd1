/*
 * Wraps R.layout.certification_authentication_final_judgment_no_pass_activity in an object with
 * one field per required view. inflate creates the tree and always finishes by calling bind on its
 * root. bind resolves four ids in a fixed order: appToolber, the two upload image views, then
 * tvCommit. It stops at the first one it cannot find and throws a NullPointerException with that
 * id's resource name. A returned instance therefore always has all four fields set.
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

public final class CertificationAuthenticationFinalJudgmentNoPassActivityBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final TextView tvCommit;

  /**
   * Reachable only through bind, which has already rejected any null view.
   */
  private CertificationAuthenticationFinalJudgmentNoPassActivityBinding(
      @NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationAuthenticationFinalJudgmentNoPassActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationAuthenticationFinalJudgmentNoPassActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params; the manual attach below keeps the
    // return value of inflate as the root itself.
    View root = inflater.inflate(R.layout.certification_authentication_final_judgment_no_pass_activity, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationAuthenticationFinalJudgmentNoPassActivityBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides what gets reported: if both upload image views are absent, only
    // comCertificationUploadImgView1 is named, because the block breaks before the second lookup
    // runs.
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

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new CertificationAuthenticationFinalJudgmentNoPassActivityBinding((LinearLayout) rootView,
          appToolber, comCertificationUploadImgView1, comCertificationUploadImgView2, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
