/*
 * Binds layout checkrecords_detail_web_activity, a LinearLayout holding an AppToolber and an
 * X5WebView, to two typed fields. inflate builds the tree detached, attaches it only on request,
 * and passes the root to bind. bind checks appToolber first and webLayout second, throwing a
 * NullPointerException with the missing id's resource name, and casts the root to LinearLayout
 * when both are found.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class CheckrecordsDetailWebActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout or bind fails at the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView webLayout;

  private CheckrecordsDetailWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckrecordsDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckrecordsDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.checkrecords_detail_web_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckrecordsDetailWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the id that returned null;
    // appToolber is checked first.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Both views were found; a non-LinearLayout root throws ClassCastException here.
      return new CheckrecordsDetailWebActivityBinding((LinearLayout) rootView, appToolber,
          webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
