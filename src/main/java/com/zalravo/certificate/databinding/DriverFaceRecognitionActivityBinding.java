/*
 * Binds the driver_face_recognition_activity layout, holding fifteen required child views next to
 * its LinearLayout root. Every instance is built through bind, either directly on an existing tree
 * or through the inflate overloads. bind resolves the views one by one, in the same order as the
 * constructor parameters, and stops at the first absent id. The resulting fields are final and
 * non-null, so code using the binding can read them without null checks for as long as it keeps
 * the instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class DriverFaceRecognitionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Typed as Guideline, so the element under guide_line must be a Guideline for the assignment in
   * bind to succeed; a view of another type there fails with ClassCastException.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDriverReface;

  @NonNull
  public final TextView tvDriverResubmit;

  @NonNull
  public final TextView tvTeachService;

  /**
   * Held as a plain View, so any widget type under view_line_1 is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private DriverFaceRecognitionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Guideline guideLine, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivOne, @NonNull ImageView ivOval,
      @NonNull ImageView ivTip, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDriverReface, @NonNull TextView tvDriverResubmit,
      @NonNull TextView tvTeachService, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.guideLine = guideLine;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivOne = ivOne;
    this.ivOval = ivOval;
    this.ivTip = ivTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDriverReface = tvDriverReface;
    this.tvDriverResubmit = tvDriverResubmit;
    this.tvTeachService = tvTeachService;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverFaceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches it later by adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverFaceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params, and
    // attachToParent set to true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.driver_face_recognition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverFaceRecognitionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent only the first one appears in
    // the exception, for example guide_line rather than iv_img2.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.tv_driver_reface;
      TextView tvDriverReface = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReface == null) {
        break missingId;
      }

      id = R.id.tv_driver_resubmit;
      TextView tvDriverResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverResubmit == null) {
        break missingId;
      }

      id = R.id.tv_teach_service;
      TextView tvTeachService = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachService == null) {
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

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all fifteen lookups, so a wrong root
      // type shows up as ClassCastException rather than as the missing-view exception.
      return new DriverFaceRecognitionActivityBinding((LinearLayout) rootView, appToolber, guideLine,
          ivImg2, ivImg3, ivOne, ivOval, ivTip, tv1, tv2, tvDriverReface, tvDriverResubmit,
          tvTeachService, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the stored numeric id into its readable name; for example, a missing
    // tv_teach_service gives a message ending in id/tv_teach_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
