/*
 * Binds the waybill_tracking_activity layout, a RelativeLayout root with a toolbar, a
 * SwipeRefreshMoreLayout, a MapView and two TextViews. inflate loads the layout and bind looks up
 * the five children in a fixed order. The first one that is missing ends binding with a
 * NullPointerException naming its id; otherwise the private constructor stores them all.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class WaybillTrackingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * This field holds a SwipeRefreshMoreLayout, not a RecyclerView; its name follows the id it is
   * bound from.
   */
  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  /**
   * The map view is only stored here; this class does not call any of its lifecycle methods.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvSwitchLook;

  private WaybillTrackingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull SwipeRefreshMoreLayout recyclerView,
      @NonNull MapView routeMap, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvSwitchLook) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.routeMap = routeMap;
    this.tvLocationInfo = tvLocationInfo;
    this.tvSwitchLook = tvSwitchLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillTrackingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillTrackingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so parent only supplies layout params during
    // inflation. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_tracking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillTrackingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The toolbar and refresh-layout ids come from the liblease and comm R classes. The
      // remaining three come from the app's own R class.
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.recyclerView;
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_switch_look;
      TextView tvSwitchLook = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLook == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new WaybillTrackingActivityBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          routeMap, tvLocationInfo, tvSwitchLook);
    }
    // id is the first lookup that returned null. For example, if route_map and tv_switch_look are
    // both missing, only route_map is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
