/*
 * Binds the boss details screen layout, a LinearLayout root holding a toolbar, a time image, a
 * pull-to-refresh container and a time text view, to typed fields. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order and builds the binding only when each
 * exists, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class DriverOilBossDetailsActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppToolber appToolber;

  public final ImageView ivTime;

  public final SwipeRefreshMoreLayout swipeRefresh;

  public final TextView tvTime;

  private DriverOilBossDetailsActivityBinding(LinearLayout rootView, AppToolber appToolber,
      ImageView ivTime, SwipeRefreshMoreLayout swipeRefresh, TextView tvTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivTime = ivTime;
    this.swipeRefresh = swipeRefresh;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilBossDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but does not attach; the flag then decides on
   * addView, which needs parent to be non-null.
   */
  public static DriverOilBossDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_boss_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilBossDetailsActivityBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run appToolber, iv_time, swipe_refresh, tv_time; for example, if swipe_refresh and
    // tv_time are both absent, only swipe_refresh is reported.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all four views are found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DriverOilBossDetailsActivityBinding((LinearLayout) rootView, appToolber, ivTime,
          swipeRefresh, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
