/*
 * Binds the face_failed_add_activity layout: a toolbar, an online-service container and a text
 * view under a LinearLayout root. Whether it starts from inflate or from an existing view,
 * construction goes through bind, which looks up the three views in turn and throws on the first
 * one it cannot find.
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

public final class FaceFailedAddActivityBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final TextView tvCarownerReface;

  private FaceFailedAddActivityBinding(@NonNull LinearLayout rootView,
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
  public static FaceFailedAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceFailedAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params because attachToRoot is always false; attachment happens
    // through addView only when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.face_failed_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceFailedAddActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This ID is defined in com.zalravo.libtools, not in this module.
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

      // This line runs only when all three lookups succeeded, and the cast fails if the root is
      // not a LinearLayout.
      return new FaceFailedAddActivityBinding((LinearLayout) rootView, appToolber,
          llOnlineService, tvCarownerReface);
    }
    // If both ll_online_service and tv_carowner_reface are missing, the message names
    // ll_online_service, because the loop breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
