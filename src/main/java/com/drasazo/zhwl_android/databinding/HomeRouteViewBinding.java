/*
 * Binds the home_route_view layout, which holds two included sub-layouts and a FrameLayout content
 * container. For each include, bind first finds the include's root as a plain View, then passes it
 * to HomeRouteNetErrorViewBinding.bind or HomeRouteUnloadViewBinding.bind, and keeps the nested
 * binding instead of the view. The result is one object that exposes the error view, the unload
 * view and the container together. A missing outer ID is reported by this bind, while a missing
 * inner child is reported by the nested bind's own exception.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeRouteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reach the included error view's children through this nested binding;
   * netViewNetError.getRoot() gives the included root.
   */
  @NonNull
  public final HomeRouteNetErrorViewBinding netViewNetError;

  @NonNull
  public final HomeRouteUnloadViewBinding orderUnloadView;

  @NonNull
  public final FrameLayout routeContentContainer;

  private HomeRouteViewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeRouteNetErrorViewBinding netViewNetError,
      @NonNull HomeRouteUnloadViewBinding orderUnloadView,
      @NonNull FrameLayout routeContentContainer) {
    this.rootView = rootView;
    this.netViewNetError = netViewNetError;
    this.orderUnloadView = orderUnloadView;
    this.routeContentContainer = routeContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRouteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, which bind needs; the parent only supplies layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_route_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.zalravo.pluginreact.R.id.net_view_net_error;
      // The include is found as a plain View because its root type is checked later by the nested
      // bind's cast.
      View netViewNetError = ViewBindings.findChildViewById(rootView, id);
      if (netViewNetError == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a child missing inside the
      // include. That exception leaves this method directly, skipping the handler below, so its
      // message names the inner ID and not net_view_net_error.
      HomeRouteNetErrorViewBinding binding_netViewNetError = HomeRouteNetErrorViewBinding.bind(netViewNetError);

      id = com.zalravo.pluginreact.R.id.order_unload_view;
      View orderUnloadView = ViewBindings.findChildViewById(rootView, id);
      if (orderUnloadView == null) {
        break missingId;
      }
      HomeRouteUnloadViewBinding binding_orderUnloadView = HomeRouteUnloadViewBinding.bind(orderUnloadView);

      // id is reset here after the two nested binds, so a missing container is reported under
      // route_content_container.
      id = R.id.route_content_container;
      FrameLayout routeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeContentContainer == null) {
        break missingId;
      }

      return new HomeRouteViewBinding((LinearLayout) rootView, binding_netViewNetError,
          binding_orderUnloadView, routeContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
