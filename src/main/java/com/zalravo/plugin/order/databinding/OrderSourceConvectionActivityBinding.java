/*
 * Binds the order_source_convection_activity layout, which has a LinearLayout root, to its three
 * required children: a tab toolbar, a tab layout and a swipe-refresh container. Each inflate
 * overload passes the inflated root to bind, which finds the children in order and throws a
 * message naming the first id it cannot find.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.view.CommTabToolbar;

public final class OrderSourceConvectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTabToolbar commTabToolbar;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private OrderSourceConvectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommTabToolbar commTabToolbar, @NonNull CommonTabLayout commonTabLayout,
      @NonNull SwipeRefreshMoreLayout swipeRefresh) {
    this.rootView = rootView;
    this.commTabToolbar = commTabToolbar;
    this.commonTabLayout = commonTabLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceConvectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceConvectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.order_source_convection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceConvectionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found;
    // for example, if only swipe_refresh is absent, the message carries that view's resource name.
    missingId: {
      id = R.id.comm_tab_toolbar;
      CommTabToolbar commTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commTabToolbar == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderSourceConvectionActivityBinding((LinearLayout) rootView, commTabToolbar,
          commonTabLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
