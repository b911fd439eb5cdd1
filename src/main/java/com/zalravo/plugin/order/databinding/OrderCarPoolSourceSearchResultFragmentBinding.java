/*
 * Wraps the order_car_pool_source_search_result_fragment layout, whose root is a LinearLayout, in
 * a holder with typed references to a filter view, a search row, a start-end view and a swipe
 * refresh layout. A caller can call inflate with its container, or call bind on an existing tree.
 * Both paths share one bind routine that checks every view and builds the holder once.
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

public final class OrderCarPoolSourceSearchResultFragmentBinding implements ViewBinding {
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

    private OrderCarPoolSourceSearchResultFragmentBinding(@NonNull LinearLayout rootView,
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
    public static OrderCarPoolSourceSearchResultFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root is neither attached
        // nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarPoolSourceSearchResultFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_car_pool_source_search_result_fragment, parent,
                false);
        // Attaching here, after inflating with attachToRoot false, keeps root pointing at the
        // inflated view, so bind receives the layout's own top view and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarPoolSourceSearchResultFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below and skips the
        // constructor, so no holder is ever built with a null field.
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
            OrderStartEndViewV5 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
            if (orderStartEndView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; another type throws
            // ClassCastException.
            return new OrderCarPoolSourceSearchResultFragmentBinding((LinearLayout) rootView,
                    filterView, lySearch, orderStartEndView, swipeRefreshMoreLayout);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message; an
        // ID with no resource would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
