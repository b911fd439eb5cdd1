/*
 * Gives typed access to the ten required views of
 * R.layout.certification_facerecognition_failed_activity. inflate creates the tree and always
 * passes its root to bind. bind resolves the ids in a fixed order, from appToolber to tvToast3.
 * The first id with no matching view ends binding with a NullPointerException naming it, so any
 * instance that is returned holds only non-null references. getRoot returns the same LinearLayout
 * that bind was given.
 */
package com.zalravo.certificate.databinding;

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

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CertificationFacerecognitionFailedActivityBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout and returned by getRoot.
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
   * Private, so instances exist only after bind has found every one of the ten views.
   */
  private CertificationFacerecognitionFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivDelete, @NonNull ImageView ivTip,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvCarownerReface,
      @NonNull TextView tvFailTitle, @NonNull TextView tvOnlineService, @NonNull TextView tvToast1,
      @NonNull TextView tvToast2, @NonNull TextView tvToast3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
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
  public static CertificationFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The parent supplies layout params, and the
    // manual addView below keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.certification_facerecognition_failed_activity, parent, false);
    // attachToParent true needs a non-null parent; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationFacerecognitionFailedActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the break carries the failing id. For example, if
    // tv_toast_2 is absent but the earlier views exist, id equals R.id.tv_toast_2 when control
    // leaves the block, and tv_toast_3 is never checked.
    missingId: {
      id = R.id.appToolber;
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

      // The three toast text views are looked up in numeric order, so a gap at tv_toast_1 is
      // reported ahead of gaps at tv_toast_2 or tv_toast_3.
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

      // All ten lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new CertificationFacerecognitionFailedActivityBinding((LinearLayout) rootView,
          appToolber, ivDelete, ivTip, rlTips, tvCarownerReface, tvFailTitle, tvOnlineService,
          tvToast1, tvToast2, tvToast3);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, which is
    // appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
