/*
 * Gives typed access to the nine views of face_fail_activity_v1 and to its LinearLayout root. The
 * inflate overloads create the layout and pass the root to bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind checks the views one at a time in the order
 * they are declared, and it builds the binding only once every lookup succeeds. The binding
 * therefore either holds all nine views or is never created.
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

public final class FaceFailActivityV1Binding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it typed as LinearLayout rather than the plain View
   * that ViewBinding declares.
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
  public final LinearLayout llOnlineService;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvBackReturn;

  @NonNull
  public final TextView tvDriverReface;

  @NonNull
  public final TextView tvDriverRenext;

  @NonNull
  public final TextView tvWarning;

  private FaceFailActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull LinearLayout llOnlineService, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvBackReturn, @NonNull TextView tvDriverReface,
      @NonNull TextView tvDriverRenext, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
    this.llOnlineService = llOnlineService;
    this.rlTips = rlTips;
    this.tvBackReturn = tvBackReturn;
    this.tvDriverReface = tvDriverReface;
    this.tvDriverRenext = tvDriverRenext;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceFailActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceFailActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so that attaching happens only through the addView call
    // below; parent still supplies layout params, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.face_fail_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceFailActivityV1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // appToolber resolves through com.zalravo.libtools.R, so renaming that ID in the library breaks
      // this lookup.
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

      id = R.id.tv_back_return;
      TextView tvBackReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReturn == null) {
        break missingId;
      }

      id = R.id.tv_driver_reface;
      TextView tvDriverReface = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReface == null) {
        break missingId;
      }

      id = R.id.tv_driver_renext;
      TextView tvDriverRenext = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRenext == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or a ClassCastException is
      // thrown after all the lookups have passed.
      return new FaceFailActivityV1Binding((LinearLayout) rootView, appToolber, ivDelete, ivTip,
          llOnlineService, rlTips, tvBackReturn, tvDriverReface, tvDriverRenext, tvWarning);
    }
    // Only the first missing view is reported: with tv_back_return and tv_driver_renext both
    // missing, the message names tv_back_return because its lookup runs first. The name comes from
    // the root's Resources, so an ID those Resources don't know makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
