/*
 * Binds a LinearLayout-rooted layout to 23 typed child views: a toolbar, a Banner, an image,
 * thirteen LinearLayout containers and seven TextViews. inflate builds the view tree and hands its
 * root to bind. bind resolves all 23 ids in declaration order and calls the private constructor
 * only if none of them is missing. A missing id ends the lookups at once and surfaces as a
 * NullPointerException naming that id, so no binding is ever partly filled.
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

import com.youth.banner.Banner;
import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class DriverCertificationSubmitSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Typed as the Banner class, so the view under home_banner_view must be a Banner; the assignment
   * in bind casts the lookup result to that class.
   */
  @NonNull
  public final Banner homeBannerView;

  @NonNull
  public final ImageView ivSuccessImage;

  /**
   * Each LinearLayout field is a separate container from the layout; these fields share one type,
   * so mixing two of them up compiles without complaint.
   */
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
  public final TextView tv1;

  @NonNull
  public final TextView tvAuditingTitle;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvPassedTitle;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvWt;

  /**
   * Takes the 23 views in the same order that bind finds them. Swapping two same-typed arguments,
   * such as two LinearLayouts or two TextViews, would still compile but would bind the wrong
   * views.
   */
  private DriverCertificationSubmitSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Banner homeBannerView,
      @NonNull ImageView ivSuccessImage, @NonNull LinearLayout llAuditingStatus,
      @NonNull LinearLayout llBankAuditing, @NonNull LinearLayout llBankBind,
      @NonNull LinearLayout llBindBankClick, @NonNull LinearLayout llBottomHelp,
      @NonNull LinearLayout llCheckStatus, @NonNull LinearLayout llElsignClick,
      @NonNull LinearLayout llElsignUnauth, @NonNull LinearLayout llMemberAuditing,
      @NonNull LinearLayout llMemberPassed, @NonNull LinearLayout llPassedStatus,
      @NonNull LinearLayout llProgressArea, @NonNull LinearLayout llTaskArea,
      @NonNull TextView tv1, @NonNull TextView tvAuditingTitle, @NonNull TextView tvCarownerReface,
      @NonNull TextView tvPassedTitle, @NonNull TextView tvProgressText,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.homeBannerView = homeBannerView;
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
    this.tv1 = tv1;
    this.tvAuditingTitle = tvAuditingTitle;
    this.tvCarownerReface = tvCarownerReface;
    this.tvPassedTitle = tvPassedTitle;
    this.tvProgressText = tvProgressText;
    this.tvTaskTitle = tvTaskTitle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DriverCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so that the single addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.driver_certification_submit_success_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the caller gets the same binding in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static DriverCertificationSubmitSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break anywhere in this block skips straight to the throw, leaving id at the id whose
    // lookup came back null.
    missingId: {
      // Lookups follow field order; for example, if ll_bank_bind and tv_wt are both absent,
      // ll_bank_bind comes first and is the one reported.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Besides the null check, a view of another class under this id would fail with
      // ClassCastException at the assignment rather than with the missing-id message.
      id = R.id.home_banner_view;
      Banner homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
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

      // tv_1 is required like every other id, so a layout without it cannot be bound at all.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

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

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all 23 views were found.
      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must also be a LinearLayout for the
      // cast to succeed.
      return new DriverCertificationSubmitSuccessActivityBinding((LinearLayout) rootView,
          appToolber, homeBannerView, ivSuccessImage, llAuditingStatus, llBankAuditing, llBankBind,
          llBindBankClick, llBottomHelp, llCheckStatus, llElsignClick, llElsignUnauth,
          llMemberAuditing, llMemberPassed, llPassedStatus, llProgressArea, llTaskArea, tv1,
          tvAuditingTitle, tvCarownerReface, tvPassedTitle, tvProgressText, tvTaskTitle, tvWt);
    }
    // Builds the message from the resource name of the last id tried, which is the first one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
