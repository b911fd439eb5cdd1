/*
 * Binds the real-name certificate timeout layout, exposing ten required children as public final
 * fields: a toolbar, four image views, three text views and two plain views. Callers inflate
 * through either inflate overload, which forwards the new root to bind, or call bind directly on
 * an existing root. bind resolves the ten ids in sequence and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. A complete set goes to the private
 * constructor.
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
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 */
public final class CarownerRiskRealnameCertificateTimeoutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivCertificationIcon;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDriverSubmit;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Argument order mirrors the lookup order in bind, which is the only caller.
   */
  private CarownerRiskRealnameCertificateTimeoutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView ivCertificationIcon, @NonNull ImageView ivOval, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDriverSubmit, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.img1 = img1;
    this.img2 = img2;
    this.ivCertificationIcon = ivCertificationIcon;
    this.ivOval = ivOval;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDriverSubmit = tvDriverSubmit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerRiskRealnameCertificateTimeoutActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root returned here has no parent, and attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerRiskRealnameCertificateTimeoutActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout attributes against that
    // parent without adding it. The manual addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.carowner_risk_realname_certificate_timeout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerRiskRealnameCertificateTimeoutActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view failed. If
      // iv_certification_icon is missing, id holds its value when the break runs and the remaining
      // six lookups are skipped.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_certification_icon;
      ImageView ivCertificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_driver_submit;
      TextView tvDriverSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSubmit == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root has another type.
      return new CarownerRiskRealnameCertificateTimeoutActivityBinding((LinearLayout) rootView,
          appToolber, img1, img2, ivCertificationIcon, ivOval, tv1, tv2, tvDriverSubmit, viewLine1,
          viewLine2);
    }
    // The message joins a fixed prefix with the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
