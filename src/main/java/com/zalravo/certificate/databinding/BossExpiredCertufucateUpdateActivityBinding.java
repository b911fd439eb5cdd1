/*
 * Binds the views of the boss_expired_certufucate_update_activity layout, a ConstraintLayout root
 * with a toolbar, a reminder ConstraintLayout, a ComCertificationUploadImgView, a close ImageView
 * and three TextViews, to typed final fields. Both inflate overloads end in bind, which can also
 * be called on a tree that already exists. bind checks seven ids in a fixed order and builds the
 * object only when all are found, so none of the public fields is ever null.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class BossExpiredCertufucateUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubmit;

  private BossExpiredCertufucateUpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRemind,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ImageView ivClose, @NonNull TextView tvName, @NonNull TextView tvRemind,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRemind = clRemind;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossExpiredCertufucateUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-specific layout params and is left detached; the
    // caller must add it to a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossExpiredCertufucateUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to size layout params here; attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.boss_expired_certufucate_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossExpiredCertufucateUpdateActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id still
    // holding the id that failed. For example, if appToolbar, clRemind and the upload view are
    // found but ivClose is not, id equals R.id.ivClose, and tvName, tvRemind and tvSubmit are
    // never searched.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.clRemind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any type other than
      // ConstraintLayout makes this throw ClassCastException even when all seven children were
      // found.
      return new BossExpiredCertufucateUpdateActivityBinding((ConstraintLayout) rootView, appToolbar,
          clRemind, comCertificationUploadImgView1, ivClose, tvName, tvRemind, tvSubmit);
    }
    // This point is reached only through a break, so id is always the missing view's id; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
