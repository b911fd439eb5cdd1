/*
 * Binds the pick_face_recognition_activity layout: a LinearLayout root returned by getRoot, plus a
 * toolbar, an ImageView and two TextViews kept as public final fields. Either inflate overload
 * inflates the layout and then calls bind. bind resolves the four children in a fixed order and is
 * the only caller of the private constructor, so every field of a returned instance is non-null.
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

public final class PickFaceRecognitionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDriverReface;

  @NonNull
  public final TextView tvDriverResubmit;

  /**
   * tvDriverReface and tvDriverResubmit share the TextView type, so their order here and in bind's
   * constructor call must line up; a swap would still compile.
   */
  private PickFaceRecognitionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivTip,
      @NonNull TextView tvDriverReface, @NonNull TextView tvDriverResubmit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivTip = ivTip;
    this.tvDriverReface = tvDriverReface;
    this.tvDriverResubmit = tvDriverResubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickFaceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickFaceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root. When attachToParent is true,
    // addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pick_face_recognition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickFaceRecognitionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_driver_reface;
      TextView tvDriverReface = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReface == null) {
        break missingId;
      }

      // This is the last of four checks. When only tv_driver_resubmit is missing, all earlier
      // lookups succeed and the exception names it alone.
      id = R.id.tv_driver_resubmit;
      TextView tvDriverResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverResubmit == null) {
        break missingId;
      }

      return new PickFaceRecognitionActivityBinding((LinearLayout) rootView, appToolber, ivTip,
          tvDriverReface, tvDriverResubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
