/*
 * Wraps the order_source_search_result_fragment layout, giving typed access to a filter view, a
 * search row, a V5 start-end view and a swipe refresh container under a LinearLayout root. The
 * inflate overloads build the view tree and delegate to bind. bind resolves the four children one
 * by one and constructs the binding only when every lookup succeeds; otherwise it reports the
 * first missing id through NullPointerException.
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
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV5;

public final class OrderSourceSearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderSourceFilterView filterView;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final OrderStartEndViewV5 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OrderSourceSearchResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OrderSourceFilterView filterView, @NonNull LinearLayout lySearch,
      @NonNull OrderStartEndViewV5 orderStartEndView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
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
  public static OrderSourceSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is standalone and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_source_search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceSearchResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block in one of two ways: the return at the end when all four views
    // exist, or a break to the error path below with id set to the failing lookup.
    missingId: {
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
      // The field type is OrderStartEndViewV5, so the view under order_start_end_view in this
      // layout must be that class, or the lookup's implicit cast throws ClassCastException.
      OrderStartEndViewV5 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new OrderSourceSearchResultFragmentBinding((LinearLayout) rootView, filterView, lySearch,
          orderStartEndView, swipeRefreshMoreLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable; it can itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
