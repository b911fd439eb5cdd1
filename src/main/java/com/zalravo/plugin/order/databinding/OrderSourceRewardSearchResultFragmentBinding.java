/*
 * Holds typed references into the order_source_reward_search_result_fragment layout under a
 * LinearLayout root: a filter view, a search row, a V2 start-end view and a swipe refresh
 * container. Either inflate path ends in bind, which finds the four children by id in declaration
 * order. bind either returns a fully populated binding or throws NullPointerException for the
 * first child it cannot find. Fields are final and set only in the private constructor, so a
 * binding's references never change after bind.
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
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV2;

public final class OrderSourceRewardSearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderSourceFilterView filterView;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final OrderStartEndViewV2 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OrderSourceRewardSearchResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OrderSourceFilterView filterView, @NonNull LinearLayout lySearch,
      @NonNull OrderStartEndViewV2 orderStartEndView,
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
  public static OrderSourceRewardSearchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceRewardSearchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false keeps the return value the
    // inflated root, so bind receives the layout itself, and the addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.order_source_reward_search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceRewardSearchResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets every failed lookup jump to one shared error path, and at the
      // moment of the break id holds the id that was being looked up.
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
      // The view under order_start_end_view must be an OrderStartEndViewV2; a different class
      // fails with ClassCastException at this assignment because of the lookup's implicit generic
      // cast.
      OrderStartEndViewV2 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new OrderSourceRewardSearchResultFragmentBinding((LinearLayout) rootView, filterView,
          lySearch, orderStartEndView, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
