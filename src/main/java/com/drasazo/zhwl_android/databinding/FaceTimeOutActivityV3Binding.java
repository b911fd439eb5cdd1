/*
 * Binds the face_time_out_activity_v3 layout to its toolbar, online-service container and text
 * view, with a LinearLayout root. Both inflate overloads finish in bind, which checks the three
 * IDs in order and creates the binding only after all of them resolve.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class FaceTimeOutActivityV3Binding implements ViewBinding {
  /**
   * getRoot returns this view, and bind's cast makes LinearLayout the required root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final TextView tvCarownerReface;

  private FaceTimeOutActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout llOnlineService,
      @NonNull TextView tvCarownerReface) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llOnlineService = llOnlineService;
    this.tvCarownerReface = tvCarownerReface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceTimeOutActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceTimeOutActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params, and attaching happens
    // through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.face_time_out_activity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceTimeOutActivityV3Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // appToolber's ID belongs to com.zalravo.libtools.R, not this module's R.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ll_online_service;
      LinearLayout llOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FaceTimeOutActivityV3Binding((LinearLayout) rootView, appToolber,
          llOnlineService, tvCarownerReface);
    }
    // With every view missing, the message names the toolbar ID, because appToolber is checked
    // first and the first failed check sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
