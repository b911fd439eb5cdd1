/*
 * Gives typed access to the views of the carowner_facerecognition_failed_activity layout, whose
 * root is a LinearLayout. Control always flows from an inflate overload, or from a caller-supplied
 * root, into bind. bind resolves twelve ids in a fixed order before the private constructor stores
 * them. The object is immutable after construction, and getRoot() returns the same root that bind
 * received.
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
 * One instance corresponds to one inflated copy of the layout. Binding two inflated copies gives
 * two independent objects whose fields point into different hierarchies.
 */
public final class CarownerFacerecognitionFailedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCarownerReface;

  @NonNull
  public final TextView tvCarownerResubmit;

  @NonNull
  public final TextView tvTeachService;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Every parameter has already been checked non-null by bind, so the constructor only assigns.
   */
  private CarownerFacerecognitionFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView ivOval, @NonNull ImageView ivTip, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCarownerReface, @NonNull TextView tvCarownerResubmit,
      @NonNull TextView tvTeachService, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.img1 = img1;
    this.img2 = img2;
    this.ivOval = ivOval;
    this.ivTip = ivTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCarownerReface = tvCarownerReface;
    this.tvCarownerResubmit = tvCarownerResubmit;
    this.tvTeachService = tvTeachService;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent. The returned root is detached and has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is deferred to the next
    // step so that inflate hands back the layout's own root.
    View root = inflater.inflate(R.layout.carowner_facerecognition_failed_activity, parent, false);
    // addView is called on parent without a null check, so a null parent is only valid when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerFacerecognitionFailedActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each lookup, it names the first absent view. For example, if tv_2 is
    // missing, the six lookups before it succeed, id holds R.id.tv_2, and the exception reports
    // that name.
    missingId: {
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

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      id = R.id.tv_carowner_resubmit;
      TextView tvCarownerResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerResubmit == null) {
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

      // Runs only after every one of the twelve lookups succeeded. The root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new CarownerFacerecognitionFailedActivityBinding((LinearLayout) rootView, appToolber,
          img1, img2, ivOval, ivTip, tv1, tv2, tvCarownerReface, tvCarownerResubmit, tvTeachService,
          viewLine1, viewLine2);
    }
    // The exception message carries the resource name rather than the raw integer, which makes the
    // failing id readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
