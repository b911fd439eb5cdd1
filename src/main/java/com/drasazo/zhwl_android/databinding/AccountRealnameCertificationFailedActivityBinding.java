/*
 * Builds a typed holder for the account_realname_certification_failed_activity layout. bind
 * resolves seven required views under its LinearLayout root: an AppToolber, two ImageViews, a
 * nested LinearLayout, a RelativeLayout and two TextViews. It returns a populated instance or
 * throws naming the first absent id. inflate creates the tree and delegates to bind, so either
 * entry point gives the same checks.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Final fields keep each instance bound to exactly one view tree.
 */
public final class AccountRealnameCertificationFailedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be an AppToolber; a different class throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvAccountProblem;

  @NonNull
  public final TextView tvCarownerReface;

  /**
   * Private so that construction happens only after bind has found every view.
   */
  private AccountRealnameCertificationFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull LinearLayout llOnlineService, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvAccountProblem, @NonNull TextView tvCarownerReface) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
    this.llOnlineService = llOnlineService;
    this.rlTips = rlTips;
    this.tvAccountProblem = tvAccountProblem;
    this.tvCarownerReface = tvCarownerReface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRealnameCertificationFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are created for the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRealnameCertificationFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_realname_certification_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRealnameCertificationFailedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break exits holding the failing id; views after the
    // first miss are never looked up.
    missingId: {
      // Taken from a library module's R class, so the layout must use that module's appToolber id.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_online_service;
      LinearLayout llOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_account_problem;
      TextView tvAccountProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountProblem == null) {
        break missingId;
      }

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; otherwise this cast throws ClassCastException.
      return new AccountRealnameCertificationFailedActivityBinding((LinearLayout) rootView,
          appToolber, ivDelete, ivTip, llOnlineService, rlTips, tvAccountProblem, tvCarownerReface);
    }
    // getResourceName converts the numeric id to its resource name for the exception message, and
    // throws Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
