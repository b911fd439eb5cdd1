/*
 * Holds typed references to the views of the order_main_list_pool_fragment layout, with the same
 * five fields and the same lookup order as OrderMainListOrdinaryFragmentBinding but read from a
 * different layout resource. Callers get an instance from one of the inflate overloads or from
 * bind. bind either returns a fully populated binding or throws before anything is built, so a
 * binding never exists with a missing view.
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

public final class OrderMainListPoolFragmentBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot hands back with its concrete LinearLayout type.
   */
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
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private OrderMainListPoolFragmentBinding(@NonNull LinearLayout rootView,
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
  public static OrderMainListPoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // letting the inflater attach, but keeps the inflated root as the value handed to bind. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_main_list_pool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPoolFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Each step records the id before searching, so when a search returns null, the break leaves
    // id pointing at exactly the view that was missing. Views after that point are not searched.
    missingId: {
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

      // Reached only when all five lookups returned a view. The cast requires the layout's root to
      // be a LinearLayout.
      return new OrderMainListPoolFragmentBinding((LinearLayout) rootView, btnToTop, filterView,
          lySearch, orderStartEndView, swipeRefreshMoreLayout);
    }
    // getResourceName can itself throw if the id is not a known resource; otherwise the message
    // carries the id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
