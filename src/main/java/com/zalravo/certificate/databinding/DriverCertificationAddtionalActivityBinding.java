/*
 * Binds the driver_certification_addtional_activity layout, exposing ten child views under a
 * LinearLayout root. The children are an AppToolber, a ConstraintLayout, two
 * ComCertificationUploadImgViews, an ImageView, a RelativeLayout and four TextViews. Both inflate
 * methods create the view tree and call bind. bind looks up each child by id in declared order and
 * stops at the first one missing, throwing with its resource name. Only when all ten are found
 * does the private constructor store them in final fields, so a binding never holds a partial set
 * of views.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class DriverCertificationAddtionalActivityBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so this layout's root must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final ImageView ivAuditNopassTip;

  /**
   * Declared as TextView, so the view carrying the ll_content id must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llContent;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvViewReasons;

  private DriverCertificationAddtionalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clTop1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull ImageView ivAuditNopassTip, @NonNull TextView llContent,
      @NonNull RelativeLayout rlReason, @NonNull TextView tv1, @NonNull TextView tvNext,
      @NonNull TextView tvViewReasons) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clTop1 = clTop1;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.ivAuditNopassTip = ivAuditNopassTip;
    this.llContent = llContent;
    this.rlReason = rlReason;
    this.tv1 = tv1;
    this.tvNext = tvNext;
    this.tvViewReasons = tvViewReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCertificationAddtionalActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCertificationAddtionalActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout-param creation here. It is used for addView only when
    // attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.driver_certification_addtional_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCertificationAddtionalActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id looked up here is appToolbar, so this layout must use that exact id for its
      // toolbar.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.clTop1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      // The two upload views are resolved by separate ids. A layout containing only one of them
      // fails at the other's check.
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.iv_audit_nopass_tip;
      // If this lookup fails after the four before it succeed, id keeps R.id.iv_audit_nopass_tip
      // and the five later children are never checked.
      ImageView ivAuditNopassTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditNopassTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TextView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_view_reasons;
      TextView tvViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReasons == null) {
        break missingId;
      }

      return new DriverCertificationAddtionalActivityBinding((LinearLayout) rootView, appToolbar,
          clTop1, comCertificationUploadImgView1, comCertificationUploadImgView2, ivAuditNopassTip,
          llContent, rlReason, tv1, tvNext, tvViewReasons);
    }
    // id holds the last value assigned before the break, which is always the first child that was
    // not found. The message therefore names one entry, for example iv_audit_nopass_tip in
    // package:id/iv_audit_nopass_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
