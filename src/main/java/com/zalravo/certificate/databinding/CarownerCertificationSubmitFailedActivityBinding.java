/*
 * Binds the carowner_certification_submit_failed_activity layout: a LinearLayout root holding an
 * AppToolber, an ImageView, an inner LinearLayout and three TextViews. The inflate overloads
 * produce a detached root, optionally add it to a parent, and pass it to bind. bind resolves the
 * six children in declaration order and constructs the binding only when every one is present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent ID.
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

public final class CarownerCertificationSubmitFailedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivSubmitFailed;

  /**
   * Found by ID beneath the root, so this is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSubmitFailed;

  @NonNull
  public final TextView tvCarownerRecertification;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvSubmitTip1;

  private CarownerCertificationSubmitFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivSubmitFailed,
      @NonNull LinearLayout llSubmitFailed, @NonNull TextView tvCarownerRecertification,
      @NonNull TextView tvOnlineService, @NonNull TextView tvSubmitTip1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivSubmitFailed = ivSubmitFailed;
    this.llSubmitFailed = llSubmitFailed;
    this.tvCarownerRecertification = tvCarownerRecertification;
    this.tvOnlineService = tvOnlineService;
    this.tvSubmitTip1 = tvSubmitTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerCertificationSubmitFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerCertificationSubmitFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, which bind needs;
    // had it attached, the return value would be parent instead.
    View root = inflater.inflate(R.layout.carowner_certification_submit_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerCertificationSubmitFailedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID gets reported. If both iv_submit_failed and tv_online_service
    // are absent, id is R.id.iv_submit_failed when the break happens, so only that one is named.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_submit_failed;
      ImageView ivSubmitFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitFailed == null) {
        break missingId;
      }

      id = R.id.ll_submit_failed;
      LinearLayout llSubmitFailed = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitFailed == null) {
        break missingId;
      }

      id = R.id.tv_carowner_recertification;
      TextView tvCarownerRecertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerRecertification == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip1;
      TextView tvSubmitTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip1 == null) {
        break missingId;
      }

      return new CarownerCertificationSubmitFailedActivityBinding((LinearLayout) rootView,
          appToolber, ivSubmitFailed, llSubmitFailed, tvCarownerRecertification, tvOnlineService,
          tvSubmitTip1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
