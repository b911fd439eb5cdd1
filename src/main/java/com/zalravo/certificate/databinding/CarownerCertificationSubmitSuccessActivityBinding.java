/*
 * Binds the carowner_certification_submit_success_activity layout: a LinearLayout root with an
 * AppToolber, an ImageView, thirteen nested LinearLayouts and five TextViews, all exposed as final
 * public fields. The inflate overloads create the root detached, optionally add it to a parent,
 * and pass it to bind. bind walks the twenty child IDs in a fixed order, stops at the first one it
 * cannot find and throws a NullPointerException naming it. Only when all twenty are present does
 * it build the binding, so callers get either a fully populated object or none.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CarownerCertificationSubmitSuccessActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the thirteen LinearLayout fields below are separate views found
   * beneath it, not this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final LinearLayout llAuditingStatus;

  @NonNull
  public final LinearLayout llBankAuditing;

  @NonNull
  public final LinearLayout llBankBind;

  @NonNull
  public final LinearLayout llBindBankClick;

  @NonNull
  public final LinearLayout llBottomHelp;

  @NonNull
  public final LinearLayout llCheckStatus;

  @NonNull
  public final LinearLayout llElsignClick;

  @NonNull
  public final LinearLayout llElsignUnauth;

  @NonNull
  public final LinearLayout llMemberAuditing;

  @NonNull
  public final LinearLayout llMemberPassed;

  @NonNull
  public final LinearLayout llPassedStatus;

  @NonNull
  public final LinearLayout llProgressArea;

  @NonNull
  public final LinearLayout llTaskArea;

  @NonNull
  public final TextView tvAuditingTitle;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvPassedTitle;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvWt;

  /**
   * Private, so an instance can only come from bind, which passes in only views it has checked are
   * non-null.
   */
  private CarownerCertificationSubmitSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivSuccessImage,
      @NonNull LinearLayout llAuditingStatus, @NonNull LinearLayout llBankAuditing,
      @NonNull LinearLayout llBankBind, @NonNull LinearLayout llBindBankClick,
      @NonNull LinearLayout llBottomHelp, @NonNull LinearLayout llCheckStatus,
      @NonNull LinearLayout llElsignClick, @NonNull LinearLayout llElsignUnauth,
      @NonNull LinearLayout llMemberAuditing, @NonNull LinearLayout llMemberPassed,
      @NonNull LinearLayout llPassedStatus, @NonNull LinearLayout llProgressArea,
      @NonNull LinearLayout llTaskArea, @NonNull TextView tvAuditingTitle,
      @NonNull TextView tvCarownerReface, @NonNull TextView tvPassedTitle,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivSuccessImage = ivSuccessImage;
    this.llAuditingStatus = llAuditingStatus;
    this.llBankAuditing = llBankAuditing;
    this.llBankBind = llBankBind;
    this.llBindBankClick = llBindBankClick;
    this.llBottomHelp = llBottomHelp;
    this.llCheckStatus = llCheckStatus;
    this.llElsignClick = llElsignClick;
    this.llElsignUnauth = llElsignUnauth;
    this.llMemberAuditing = llMemberAuditing;
    this.llMemberPassed = llMemberPassed;
    this.llPassedStatus = llPassedStatus;
    this.llProgressArea = llProgressArea;
    this.llTaskArea = llTaskArea;
    this.tvAuditingTitle = tvAuditingTitle;
    this.tvCarownerReface = tvCarownerReface;
    this.tvPassedTitle = tvPassedTitle;
    this.tvTaskTitle = tvTaskTitle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes get no container
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, which is
    // what bind must receive. Attaching, if requested, is done next by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.carowner_certification_submit_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's own ID is never matched: findChildViewById searches only views under rootView, so a
   * root carrying one of these IDs does not satisfy a lookup.
   */
  @NonNull
  public static CarownerCertificationSubmitSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The block ends either by returning the binding or by a break, which lands on the throw with
    // id set to the last ID tried. Example: if appToolber through ll_check_status (the first
    // eight) are found but ll_elsign_click is not, id equals R.id.ll_elsign_click, the remaining
    // eleven lookups never run, and the message names ll_elsign_click.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.ll_auditing_status;
      LinearLayout llAuditingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuditingStatus == null) {
        break missingId;
      }

      id = R.id.ll_bank_auditing;
      LinearLayout llBankAuditing = ViewBindings.findChildViewById(rootView, id);
      if (llBankAuditing == null) {
        break missingId;
      }

      id = R.id.ll_bank_bind;
      LinearLayout llBankBind = ViewBindings.findChildViewById(rootView, id);
      if (llBankBind == null) {
        break missingId;
      }

      id = R.id.ll_bind_bank_click;
      LinearLayout llBindBankClick = ViewBindings.findChildViewById(rootView, id);
      if (llBindBankClick == null) {
        break missingId;
      }

      id = R.id.ll_bottom_help;
      LinearLayout llBottomHelp = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHelp == null) {
        break missingId;
      }

      id = R.id.ll_check_status;
      LinearLayout llCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCheckStatus == null) {
        break missingId;
      }

      id = R.id.ll_elsign_click;
      LinearLayout llElsignClick = ViewBindings.findChildViewById(rootView, id);
      if (llElsignClick == null) {
        break missingId;
      }

      id = R.id.ll_elsign_unauth;
      LinearLayout llElsignUnauth = ViewBindings.findChildViewById(rootView, id);
      if (llElsignUnauth == null) {
        break missingId;
      }

      id = R.id.ll_member_auditing;
      LinearLayout llMemberAuditing = ViewBindings.findChildViewById(rootView, id);
      if (llMemberAuditing == null) {
        break missingId;
      }

      id = R.id.ll_member_passed;
      LinearLayout llMemberPassed = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPassed == null) {
        break missingId;
      }

      id = R.id.ll_passed_status;
      LinearLayout llPassedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPassedStatus == null) {
        break missingId;
      }

      id = R.id.ll_progress_area;
      LinearLayout llProgressArea = ViewBindings.findChildViewById(rootView, id);
      if (llProgressArea == null) {
        break missingId;
      }

      id = R.id.ll_task_area;
      LinearLayout llTaskArea = ViewBindings.findChildViewById(rootView, id);
      if (llTaskArea == null) {
        break missingId;
      }

      // TextViews are looked up after all LinearLayouts, so a missing tv_ view is reported only
      // when every view above it was found.
      id = R.id.tv_auditing_title;
      TextView tvAuditingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingTitle == null) {
        break missingId;
      }

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      id = R.id.tv_passed_title;
      TextView tvPassedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassedTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Last lookup: if tv_wt is the one missing, all nineteen preceding views were found and the
      // exception names tv_wt.
      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Since many arguments are
      // LinearLayouts, swapping two would still compile but put views in the wrong fields.
      return new CarownerCertificationSubmitSuccessActivityBinding((LinearLayout) rootView,
          appToolber, ivSuccessImage, llAuditingStatus, llBankAuditing, llBankBind, llBindBankClick,
          llBottomHelp, llCheckStatus, llElsignClick, llElsignUnauth, llMemberAuditing,
          llMemberPassed, llPassedStatus, llProgressArea, llTaskArea, tvAuditingTitle,
          tvCarownerReface, tvPassedTitle, tvTaskTitle, tvWt);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
