/*
 * Binds the face-recognition-failed layout: a toolbar, four image views, four text views and two
 * plain views become public final fields. The two inflate paths load the layout and pass its root
 * to bind, and bind may also be given a root obtained elsewhere. bind checks eleven ids in a set
 * order, and all must be found before the private constructor runs. The first absent id becomes a
 * NullPointerException carrying its resource name.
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

public final class CarownerRiskFacerecognitionFailedActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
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
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to build an instance and every field set here has passed a
   * null check.
   */
  private CarownerRiskFacerecognitionFailedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView ivOval, @NonNull ImageView ivTip, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCarownerReface,
      @NonNull TextView tvCarownerResubmit, @NonNull View viewLine1, @NonNull View viewLine2) {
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
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerRiskFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to turn the root element's layout
    // attributes into layout params, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerRiskFacerecognitionFailedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches. Adding happens below and only when asked,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.carowner_risk_facerecognition_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerRiskFacerecognitionFailedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run toolbar first, then images, text views and lines. With iv_tip and
      // tv_carowner_resubmit both missing, the break happens at iv_tip and the later check never
      // runs.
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

      // All eleven views were found here, but the root cast still fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new CarownerRiskFacerecognitionFailedActivityBinding((LinearLayout) rootView,
          appToolber, img1, img2, ivOval, ivTip, tv1, tv2, tvCarownerReface, tvCarownerResubmit,
          viewLine1, viewLine2);
    }
    // Converts the failing id to its resource name so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
