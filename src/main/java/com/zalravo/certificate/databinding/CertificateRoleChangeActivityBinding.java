/*
 * Binds the role-change screen's layout to typed view references. inflate builds the tree from
 * R.layout.certificate_role_change_activity and hands its root to bind. bind looks up eleven
 * required child views by id in a fixed order and stores them in public final fields. The first
 * lookup that returns null aborts binding with a NullPointerException naming that id, so any
 * instance a caller receives holds only non-null references. getRoot returns the same view that
 * bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CertificateRoleChangeActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands this same object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivGuideDelete;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvGuideTxt;

  @NonNull
  public final TextView tvWt;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked for
   * null.
   */
  private CertificateRoleChangeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivBoss, @NonNull ImageView ivCar,
      @NonNull ImageView ivCompany, @NonNull ImageView ivGuideDelete,
      @NonNull LinearLayout llNotify, @NonNull RelativeLayout rlGuide, @NonNull TextView tv,
      @NonNull TextView tv8, @NonNull TextView tvGuideTxt, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivBoss = ivBoss;
    this.ivCar = ivCar;
    this.ivCompany = ivCompany;
    this.ivGuideDelete = ivGuideDelete;
    this.llNotify = llNotify;
    this.rlGuide = rlGuide;
    this.tv = tv;
    this.tv8 = tv8;
    this.tvGuideTxt = tvGuideTxt;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateRoleChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateRoleChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent is passed only so
    // the root receives layout params from it. Attaching by hand below keeps the inflated root,
    // rather than the parent, as what bind receives.
    View root = inflater.inflate(R.layout.certificate_role_change_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateRoleChangeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. For
    // example, if the layout has appToolber and ivBoss but lacks ivCar, id is R.id.ivCar at the
    // break, and the lookups from ivCompany onward never run.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ivBoss;
      ImageView ivBoss = ViewBindings.findChildViewById(rootView, id);
      if (ivBoss == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_guide_delete;
      ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDelete == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_guide_txt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CertificateRoleChangeActivityBinding((ConstraintLayout) rootView, appToolber,
          ivBoss, ivCar, ivCompany, ivGuideDelete, llNotify, rlGuide, tv, tv8, tvGuideTxt, tvWt);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
