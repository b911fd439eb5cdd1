/*
 * Binds the employment_face_fail_activity layout, rooted at a LinearLayout, to ten typed view
 * fields. Both inflate overloads end in bind, which checks each id in turn from the toolbar
 * through tv_warning. It throws on the first absent view and names it, so an instance exists only
 * when all ten were found.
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

public final class EmploymentFaceFailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvDriverReface;

  @NonNull
  public final TextView tvTeachService;

  @NonNull
  public final TextView tvWarning;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private EmploymentFaceFailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView continueTv, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTip, @NonNull LinearLayout llOnlineService,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvCarownerReface,
      @NonNull TextView tvDriverReface, @NonNull TextView tvTeachService,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.continueTv = continueTv;
    this.ivDelete = ivDelete;
    this.ivTip = ivTip;
    this.llOnlineService = llOnlineService;
    this.rlTips = rlTips;
    this.tvCarownerReface = tvCarownerReface;
    this.tvDriverReface = tvDriverReface;
    this.tvTeachService = tvTeachService;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmploymentFaceFailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the XML root's layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentFaceFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root itself; true would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.employment_face_fail_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentFaceFailActivityBinding bind(@NonNull View rootView) {
    // Last id assigned before a lookup; on a break it identifies the missing view for the message.
    int id;
    missingId: {
      // The toolbar id comes from the com.zalravo.libtools R class, while the other nine come from
      // the app's R.
      id = com.zalravo.libtools.R.id.appToolber;
      // Searches only the descendants of rootView, so the root itself carrying this id would not
      // match.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.continue_tv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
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

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      id = R.id.tv_driver_reface;
      TextView tvDriverReface = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReface == null) {
        break missingId;
      }

      id = R.id.tv_teach_service;
      TextView tvTeachService = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachService == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new EmploymentFaceFailActivityBinding((LinearLayout) rootView, appToolber, continueTv,
          ivDelete, ivTip, llOnlineService, rlTips, tvCarownerReface, tvDriverReface, tvTeachService,
          tvWarning);
    }
    // Example: with iv_tip absent, the break leaves id at R.id.iv_tip, and the thrown message ends
    // with that resource's full name; views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
