/*
 * Binds the layout for a failed face check screen. The screen has a toolbar, two images, a tips
 * container and six text views under a LinearLayout root. inflate loads
 * login_face_elector_failed_activity_for_emgce and hands the tree to bind. bind resolves all ten
 * children by id in a fixed order and either returns a complete binding or throws naming the first
 * absent view. The public final fields are the only way callers reach these children, and they
 * never change after construction.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class LoginFaceElectorFailedActivityForEmgceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolberlface;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTip;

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
   * Private, so a binding can only come from bind. Every argument has already been checked for
   * null by the time this runs.
   */
  private LoginFaceElectorFailedActivityForEmgceBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolberlface, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvCarownerReface,
      @NonNull TextView tvFailTitle, @NonNull TextView tvOnlineService, @NonNull TextView tvToast1,
      @NonNull TextView tvToast2, @NonNull TextView tvToast3) {
    this.rootView = rootView;
    this.appToolberlface = appToolberlface;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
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

  @NonNull
  public static LoginFaceElectorFailedActivityForEmgceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFaceElectorFailedActivityForEmgceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, and the explicit addView below attaches when asked. That keeps
    // the parent's layout parameters while letting bind run on the detached tree, but a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login_face_elector_failed_activity_for_emgce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFaceElectorFailedActivityForEmgceBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one error exit. Each step assigns id before searching, so when a break
    // leaves the block, id holds the id of the first view that was not found.
    missingId: {
      // The search covers the whole tree under rootView, not only its direct children, so these
      // views may sit at any depth.
      id = R.id.appToolberlface;
      AppToolber appToolberlface = ViewBindings.findChildViewById(rootView, id);
      if (appToolberlface == null) {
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

      id = R.id.rl_tips;
      // rl_tips is bound as a RelativeLayout. A view with this id of another type would fail the
      // type check at this assignment.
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

      // The three toast views are looked up in numeric order. If tv_toast_1 and tv_toast_3 were
      // both missing, only tv_toast_1 would be reported.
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

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new LoginFaceElectorFailedActivityForEmgceBinding((LinearLayout) rootView,
          appToolberlface, ivDelete, ivTip, rlTips, tvCarownerReface, tvFailTitle, tvOnlineService,
          tvToast1, tvToast2, tvToast3);
    }
    // Maps the failing id to its resource name so the exception text names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
