/*
 * Builds a typed holder for the account_facerecognition_failed_activity layout. Its nine required
 * child views are of mixed types: an AppToolber, two ImageViews, a nested LinearLayout, a
 * RelativeLayout and four TextViews. inflate creates the tree and defers to bind, which resolves
 * every view in a fixed order. bind either returns a fully populated instance or throws naming the
 * first id it could not find. No state is shared between instances; each wraps exactly the tree
 * passed to bind.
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
 * Final fields fix the binding to one view tree for its whole life.
 */
public final class AccountFacerecognitionFailedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppToolber, so the view carrying this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException, because the generic lookup is
   * cast at the call site.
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
  public final TextView onlineCallBtn;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvAccountProblem;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvTeachService;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private AccountFacerecognitionFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull LinearLayout llOnlineService, @NonNull TextView onlineCallBtn,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvAccountProblem,
      @NonNull TextView tvCarownerReface, @NonNull TextView tvTeachService) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
    this.llOnlineService = llOnlineService;
    this.onlineCallBtn = onlineCallBtn;
    this.rlTips = rlTips;
    this.tvAccountProblem = tvAccountProblem;
    this.tvCarownerReface = tvCarownerReface;
    this.tvTeachService = tvTeachService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater create layout params from parent's type
    // without attaching. Attaching is done by hand so that root, not parent, reaches bind. A true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.account_facerecognition_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFacerecognitionFailedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried in declaration order and the first miss ends the search. Later views are
    // not checked, so the message reports one missing id even when several are absent.
    missingId: {
      // This id is defined in a library module's R class rather than the app's own, so the layout
      // must use that library's appToolber id.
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

      id = R.id.online_call_btn;
      TextView onlineCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineCallBtn == null) {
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

      id = R.id.tv_teach_service;
      TextView tvTeachService = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachService == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root is one; a different root type throws
      // ClassCastException here.
      return new AccountFacerecognitionFailedActivityBinding((LinearLayout) rootView, appToolber,
          ivDelete, ivTip, llOnlineService, onlineCallBtn, rlTips, tvAccountProblem,
          tvCarownerReface, tvTeachService);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
