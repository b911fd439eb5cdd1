/*
 * Gives typed access to the toolbar, background image and content container of the
 * order_waybill_map_activity layout, whose root is a FrameLayout. inflate builds the tree and
 * calls bind, which finds the three children by id and either constructs the binding or throws,
 * naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderWaybillMapActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lyContent;

  private OrderWaybillMapActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivBg, @NonNull LinearLayout lyContent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivBg = ivBg;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and the parent only supplies layout params, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_waybill_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillMapActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appToolber, iv_bg, ly_content, and id keeps the last one tried, so a missing
    // ly_content is reported only after the other two were found.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise the cast throws ClassCastException before any
      // binding exists.
      return new OrderWaybillMapActivityBinding((FrameLayout) rootView, appToolber, ivBg,
          lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
