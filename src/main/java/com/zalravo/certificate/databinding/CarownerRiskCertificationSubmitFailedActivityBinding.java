/*
 * Gives callers typed references to the views of the submit-failed layout. The inflate methods
 * inflate that layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds each required child by id in a fixed order. It builds the object only if
 * every child exists; otherwise it throws NullPointerException naming the first missing id.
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
 * All view fields are final and set once by the private constructor. Only bind calls that
 * constructor, and only after every lookup has returned non-null.
 */
public final class CarownerRiskCertificationSubmitFailedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivSubmitFailed;

  @NonNull
  public final LinearLayout llSubmitFailed;

  @NonNull
  public final TextView tvCarownerRecertification;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvSubmitTip1;

  private CarownerRiskCertificationSubmitFailedActivityBinding(@NonNull LinearLayout rootView,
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
  public static CarownerRiskCertificationSubmitFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and the caller must place it,
    // for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerRiskCertificationSubmitFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.carowner_risk_certification_submit_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerRiskCertificationSubmitFailedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: if iv_submit_failed and
      // tv_online_service are both absent, the message names iv_submit_failed.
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new CarownerRiskCertificationSubmitFailedActivityBinding((LinearLayout) rootView,
          appToolber, ivSubmitFailed, llSubmitFailed, tvCarownerRecertification, tvOnlineService,
          tvSubmitTip1);
    }
    // Only a break reaches this line, so id is the missing view's id, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
