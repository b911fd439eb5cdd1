/*
 * Binds the order_main_list_all_fragment layout, whose root is a LinearLayout, exposing five child
 * views as final, non-null fields. inflate builds the layout and passes the root to bind. bind
 * looks up each id in turn and builds the instance only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView;
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV2;

public final class OrderMainListAllFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final OrderSourceFilterView filterView;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final OrderStartEndViewV2 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private OrderMainListAllFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToTop, @NonNull OrderSourceFilterView filterView,
      @NonNull LinearLayout lySearch, @NonNull OrderStartEndViewV2 orderStartEndView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.filterView = filterView;
    this.lySearch = lySearch;
    this.orderStartEndView = orderStartEndView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens separately below, so the
    // view passed to bind is the layout root in either case.
    View root = inflater.inflate(R.layout.order_main_list_all_fragment, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListAllFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // A null lookup breaks out of this block to the error path; finding all five views returns
    // from inside it.
    missingId: {
      // Order matters for the message: if btn_to_top and filter_view are both missing, btn_to_top
      // is reported.
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.filter_view;
      OrderSourceFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.order_start_end_view;
      OrderStartEndViewV2 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new OrderMainListAllFragmentBinding((LinearLayout) rootView, btnToTop, filterView,
          lySearch, orderStartEndView, swipeRefreshMoreLayout);
    }
    // Turns the failed id into its full package:id/entry name; a missing ly_search, for example,
    // gives a name ending in id/ly_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
