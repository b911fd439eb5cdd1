/*
 * Gives typed access to the seven named children of the oil screen layout under its
 * ConstraintLayout root: a search row, three image views, a MapIconView, an
 * OilActivityTopChildView and a pull-to-refresh container. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves the children in a fixed order and builds the
 * binding only when every one exists. A missing child stops the lookup at that point and the
 * thrown message carries its resource name, so the order of lookups decides which id is reported
 * when several are absent.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.MapIconView;
import com.zalravo.plugin.driver.oil.widget.OilActivityTopChildView;

public final class DriverOilActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout clOilSearch;

  public final ImageView ivBack;

  public final ImageView ivCzzd;

  public final MapIconView ivRoteGh;

  public final ImageView ivWdsc;

  public final OilActivityTopChildView oilActivityTopChildViewOld;

  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Private: instances come only from bind, so every field holds a non-null view.
   */
  private DriverOilActivityBinding(ConstraintLayout rootView, LinearLayout clOilSearch,
      ImageView ivBack, ImageView ivCzzd, MapIconView ivRoteGh, ImageView ivWdsc,
      OilActivityTopChildView oilActivityTopChildViewOld,
      SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.clOilSearch = clOilSearch;
    this.ivBack = ivBack;
    this.ivCzzd = ivCzzd;
    this.ivRoteGh = ivRoteGh;
    this.ivWdsc = ivWdsc;
    this.oilActivityTopChildViewOld = oilActivityTopChildViewOld;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DriverOilActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so its layout params apply, with attaching left to the explicit addView;
   * attachToParent true with a null parent fails on addView.
   */
  public static DriverOilActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilActivityBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order; for example, if both iv_czzd and iv_wdsc are absent, the
    // block exits at iv_czzd and only that name appears in the message.
    missingId: {
      id = R.id.cl_oil_search;
      LinearLayout clOilSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOilSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_czzd;
      ImageView ivCzzd = ViewBindings.findChildViewById(rootView, id);
      if (ivCzzd == null) {
        break missingId;
      }

      id = R.id.iv_rote_gh;
      MapIconView ivRoteGh = ViewBindings.findChildViewById(rootView, id);
      if (ivRoteGh == null) {
        break missingId;
      }

      id = R.id.iv_wdsc;
      ImageView ivWdsc = ViewBindings.findChildViewById(rootView, id);
      if (ivWdsc == null) {
        break missingId;
      }

      id = R.id.oilActivityTopChildView_old;
      OilActivityTopChildView oilActivityTopChildViewOld = ViewBindings.findChildViewById(rootView, id);
      if (oilActivityTopChildViewOld == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a layout whose top element
      // is one.
      return new DriverOilActivityBinding((ConstraintLayout) rootView, clOilSearch, ivBack, ivCzzd,
          ivRoteGh, ivWdsc, oilActivityTopChildViewOld, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
