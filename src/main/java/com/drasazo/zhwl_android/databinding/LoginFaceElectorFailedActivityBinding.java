/*
 * Inflates the login_face_elector_failed_activity layout, or wraps a tree that is already
 * inflated, and exposes its root LinearLayout and eleven child views as final fields. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and stops at
 * the first one that is absent. A successful bind passes every view it found to the private
 * constructor, so a returned instance never holds a null field. A missing view raises a
 * NullPointerException that names its id, so the layout's ids and view types must match these
 * fields.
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

public final class LoginFaceElectorFailedActivityBinding implements ViewBinding {
  /**
   * Top of the view tree. bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails with a ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView onlineCallBtn;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final TextView tvToast2;

  @NonNull
  public final TextView tvToast3;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private LoginFaceElectorFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull TextView onlineCallBtn, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvCarownerReface, @NonNull TextView tvFailTitle,
      @NonNull TextView tvOnlineService, @NonNull TextView tvToast1, @NonNull TextView tvToast2,
      @NonNull TextView tvToast3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
    this.onlineCallBtn = onlineCallBtn;
    this.rlTips = rlTips;
    this.tvCarownerReface = tvCarownerReface;
    this.tvFailTitle = tvFailTitle;
    this.tvOnlineService = tvOnlineService;
    this.tvToast1 = tvToast1;
    this.tvToast2 = tvToast2;
    this.tvToast3 = tvToast3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LoginFaceElectorFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static LoginFaceElectorFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // on the root, and it always returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.login_face_elector_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and reports only the first one missing. For example, if both
   * iv_tip and tv_fail_title are absent, the error names iv_tip.
   */
  @NonNull
  public static LoginFaceElectorFailedActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Each break skips the return and falls through to the throw below; the block ends normally
    // only by returning.
    missingId: {
      // This id comes from the com.zalravo.libtools R class, so the toolbar in the layout must use
      // that same id.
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

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_toast_1;
      TextView tvToast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast1 == null) {
        break missingId;
      }

      id = R.id.tv_toast_2;
      TextView tvToast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_3;
      TextView tvToast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast3 == null) {
        break missingId;
      }

      return new LoginFaceElectorFailedActivityBinding((LinearLayout) rootView, appToolber, ivDelete,
          ivTip, onlineCallBtn, rlTips, tvCarownerReface, tvFailTitle, tvOnlineService, tvToast1,
          tvToast2, tvToast3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
