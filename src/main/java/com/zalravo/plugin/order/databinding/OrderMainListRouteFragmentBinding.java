/*
 * Holds typed references to the views of the order_main_list_route_fragment layout, whose root is
 * a LinearLayout. Both inflate methods create the layout and end in bind, which is also the entry
 * point for an already inflated root. bind looks up each required child by id and wraps the two
 * included sub-layouts in their own binding objects. A missing child stops construction with an
 * exception naming the absent id, so every public field of an instance is set.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;
import com.zalravo.plugin.order.R;

public final class OrderMainListRouteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  /**
   * Binding of an included sub-layout rather than a raw view; bind checks only that its container
   * exists and leaves its contents to OrderNetErrorViewBinding.bind.
   */
  @NonNull
  public final OrderNetErrorViewBinding netViewNetError;

  @NonNull
  public final OrderUnloadViewBinding orderUnloadView;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private OrderMainListRouteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToTop, @NonNull OrderNetErrorViewBinding netViewNetError,
      @NonNull OrderUnloadViewBinding orderUnloadView,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.netViewNetError = netViewNetError;
    this.orderUnloadView = orderUnloadView;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build layout params for that
    // container. Attaching is done by hand below, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.order_main_list_route_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListRouteFragmentBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried id, so after a break it names the first missing view
    // in lookup order; e.g. if btn_to_top is found but net_view_net_error is not, the message
    // names net_view_net_error.
    int id;
    missingId: {
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.net_view_net_error;
      View netViewNetError = ViewBindings.findChildViewById(rootView, id);
      if (netViewNetError == null) {
        break missingId;
      }
      OrderNetErrorViewBinding binding_netViewNetError = OrderNetErrorViewBinding.bind(netViewNetError);

      id = R.id.order_unload_view;
      View orderUnloadView = ViewBindings.findChildViewById(rootView, id);
      if (orderUnloadView == null) {
        break missingId;
      }
      OrderUnloadViewBinding binding_orderUnloadView = OrderUnloadViewBinding.bind(orderUnloadView);

      id = R.id.swipe_refresh_header;
      RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_load_layout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException after all child checks have passed.
      return new OrderMainListRouteFragmentBinding((LinearLayout) rootView, btnToTop,
          binding_netViewNetError, binding_orderUnloadView, swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
