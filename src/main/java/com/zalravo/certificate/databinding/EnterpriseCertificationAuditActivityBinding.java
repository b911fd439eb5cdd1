/*
 * Gives typed access to the nineteen child views of the enterprise_certification_audit_activity
 * layout and to its LinearLayout root: an AppToolber, one ImageView, eleven LinearLayouts and six
 * TextViews. Both inflate overloads inflate the layout detached, optionally add it to parent, and
 * hand the root to bind. bind resolves the IDs in alphabetical order from appToolber to tv_wt,
 * constructs the binding only when every one is found, and otherwise throws a NullPointerException
 * naming the first missing ID in that order.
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

/**
 * The public final fields fix which view each name refers to, but the views themselves stay
 * mutable, so their visibility, text and listeners can still be changed through them.
 */
public final class EnterpriseCertificationAuditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivSuccessImage;

  /**
   * All eleven LinearLayout fields are bound at the same time; this class changes no visibility,
   * so whichever of these containers shows starts from the layout's own settings.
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvPassedTitle;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvWt;

  private EnterpriseCertificationAuditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivSuccessImage,
      @NonNull LinearLayout llAuditingStatus, @NonNull LinearLayout llBankAuditing,
      @NonNull LinearLayout llBankBind, @NonNull LinearLayout llBindBankClick,
      @NonNull LinearLayout llBottomHelp, @NonNull LinearLayout llCheckStatus,
      @NonNull LinearLayout llMemberAuditing, @NonNull LinearLayout llMemberPassed,
      @NonNull LinearLayout llPassedStatus, @NonNull LinearLayout llProgressArea,
      @NonNull LinearLayout llTaskArea, @NonNull TextView tvAuditingTitle, @NonNull TextView tvNext,
      @NonNull TextView tvPassedTitle, @NonNull TextView tvProgressText,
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
    this.llMemberAuditing = llMemberAuditing;
    this.llMemberPassed = llMemberPassed;
    this.llPassedStatus = llPassedStatus;
    this.llProgressArea = llProgressArea;
    this.llTaskArea = llTaskArea;
    this.tvAuditingTitle = tvAuditingTitle;
    this.tvNext = tvNext;
    this.tvPassedTitle = tvPassedTitle;
    this.tvProgressText = tvProgressText;
    this.tvTaskTitle = tvTaskTitle;
    this.tvWt = tvWt;
  }

  /**
   * Returns the LinearLayout type rather than View, narrowing ViewBinding's return type, so
   * callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseCertificationAuditActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCertificationAuditActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent, which bind
    // needs to search beneath.
    View root = inflater.inflate(R.layout.enterprise_certification_audit_activity, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseCertificationAuditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so any break leaves id on the view that failed;
    // Java's definite-assignment rules accept the unassigned declaration because every break
    // follows an assignment.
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

      // The eleven ll_ lookups run in alphabetical order, so if both ll_bank_bind and ll_task_area
      // are missing, only ll_bank_bind is reported.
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

      // The TextView lookups come after the layouts, so any missing AppToolber, ImageView or
      // LinearLayout above stops the search before these run.
      id = R.id.tv_auditing_title;
      TextView tvAuditingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast then requires the
      // layout's root to be a LinearLayout or it throws ClassCastException.
      return new EnterpriseCertificationAuditActivityBinding((LinearLayout) rootView, appToolber,
          ivSuccessImage, llAuditingStatus, llBankAuditing, llBankBind, llBindBankClick,
          llBottomHelp, llCheckStatus, llMemberAuditing, llMemberPassed, llPassedStatus,
          llProgressArea, llTaskArea, tvAuditingTitle, tvNext, tvPassedTitle, tvProgressText,
          tvTaskTitle, tvWt);
    }
    // Example: if every view through tv_progress_text is found but tv_task_title is not, id is
    // R.id.tv_task_title and tv_wt is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
