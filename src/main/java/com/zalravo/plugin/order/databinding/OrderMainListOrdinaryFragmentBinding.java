/*
 * Wraps the view tree of the order_main_list_ordinary_fragment layout in a typed object. Both
 * inflate overloads build the tree from that layout resource and pass its root to bind. bind finds
 * each required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. Every field is set once in the private constructor, so after inflate
 * or bind returns, callers read views straight from the public fields.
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

public final class OrderMainListOrdinaryFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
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
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private OrderMainListOrdinaryFragmentBinding(@NonNull LinearLayout rootView,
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
  public static OrderMainListOrdinaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params for any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListOrdinaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can produce matching layout
    // params. Attaching is done separately with addView below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.order_main_list_ordinary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListOrdinaryFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding that view's id. For example, if btn_to_top is found but filter_view is not, id
    // equals R.id.filter_view at the break, and the three later views are never looked up.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new OrderMainListOrdinaryFragmentBinding((LinearLayout) rootView, btnToTop, filterView,
          lySearch, orderStartEndView, swipeRefreshMoreLayout);
    }
    // Turns the numeric id into its resource name so the exception message names a layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
