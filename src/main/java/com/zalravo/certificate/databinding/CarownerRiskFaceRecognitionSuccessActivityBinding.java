/*
 * Binds the face-recognition-success layout, exposing its toolbar, three image views, three text
 * views and two plain views as public final fields. inflate loads the layout and forwards the root
 * to bind. bind resolves the nine children one by one and passes them all to the private
 * constructor only when none is missing. A missing child ends the lookup at once and becomes a
 * NullPointerException whose message carries that child's resource name.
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

public final class CarownerRiskFaceRecognitionSuccessActivityBinding implements ViewBinding {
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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCarownerReface;

  /**
   * Typed as plain View, matching how bind looks it up, so callers who need widget methods must
   * cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, so each argument has
   * already passed a null check.
   */
  private CarownerRiskFaceRecognitionSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView ivOval, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCarownerReface, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.img1 = img1;
    this.img2 = img2;
    this.ivOval = ivOval;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCarownerReface = tvCarownerReface;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerRiskFaceRecognitionSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerRiskFaceRecognitionSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Instead the root is added to parent below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.carowner_risk_face_recognition_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerRiskFaceRecognitionSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves id pointing at the failing view.
      // For instance, if img_2 is missing, the later lookups are skipped and the error names
      // img_2.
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

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new CarownerRiskFaceRecognitionSuccessActivityBinding((LinearLayout) rootView,
          appToolber, img1, img2, ivOval, tv1, tv2, tvCarownerReface, viewLine1, viewLine2);
    }
    // Only a break reaches here, and any views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
