/*
 * Binds the face_time_out_activity layout to eight typed views under a LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the views in declaration order, starting with the toolbar from the
 * library R class, and calls the private constructor only when every view exists. It throws on the
 * first view it cannot find, naming that view's resource.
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

public final class FaceTimeOutActivityBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final TextView onlineCallTv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvCarownerReface;

  private FaceTimeOutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivProcess,
      @NonNull ImageView ivTip, @NonNull LinearLayout llOnlineService,
      @NonNull TextView onlineCallTv, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvCarownerReface) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivDelete = ivDelete;
    this.ivProcess = ivProcess;
    this.ivTip = ivTip;
    this.llOnlineService = llOnlineService;
    this.onlineCallTv = onlineCallTv;
    this.rlTips = rlTips;
    this.tvCarownerReface = tvCarownerReface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceTimeOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no layout params from a container, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceTimeOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; the
    // addView call below does the attaching when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.face_time_out_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceTimeOutActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The toolbar ID comes from the com.zalravo.libtools R class.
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

      id = R.id.iv_process;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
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

      id = R.id.online_call_tv;
      TextView onlineCallTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineCallTv == null) {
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

      // The root view passed to bind must be a LinearLayout, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new FaceTimeOutActivityBinding((LinearLayout) rootView, appToolber, ivDelete, ivProcess,
          ivTip, llOnlineService, onlineCallTv, rlTips, tvCarownerReface);
    }
    // Only the earliest failure is named: if iv_process and rl_tips are both missing, the message
    // names iv_process, since it is looked up before rl_tips. getResourceName throws
    // Resources.NotFoundException instead if the root's Resources don't contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
