/*
 * Binds the layout_offline_list layout, a LinearLayout root holding a filter view, a start/end
 * view and a SwipeRefreshMoreLayout, each exposed as a final field. The inflate overloads create
 * the view tree and pass it to bind. bind finds the three children by id in a fixed order and
 * builds the holder only when all are present. Callers keep the returned object and reach the
 * views through its fields.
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

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView;
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV3;

public final class LayoutOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderSourceFilterView filterView;

  @NonNull
  public final OrderStartEndViewV3 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private LayoutOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull OrderSourceFilterView filterView, @NonNull OrderStartEndViewV3 orderStartEndView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.orderStartEndView = orderStartEndView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs.
    // Letting the inflater attach would return parent instead. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineListBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent view. If filter_view exists but order_start_end_view does
    // not, id still holds order_start_end_view at the break, so the message names it and
    // swipe_refresh_more_layout is never looked up.
    missingId: {
      id = R.id.filter_view;
      OrderSourceFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.order_start_end_view;
      OrderStartEndViewV3 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutOfflineListBinding((LinearLayout) rootView, filterView, orderStartEndView,
          swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
