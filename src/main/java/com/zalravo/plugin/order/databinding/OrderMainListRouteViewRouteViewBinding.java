/*
 * Holds typed references to the views of the order_main_list_route_view_route_view layout, whose
 * root is a LinearLayout. The inflate methods build that layout and pass its root to bind, which
 * finds four children by id and reuses the root as routeScroll. When a child is missing, bind
 * throws with the absent id's name, so instances carry no null fields.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListRouteViewRouteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddNewRoute;

  @NonNull
  public final ImageView routeBtnAdd;

  @NonNull
  public final TextView routeCount;

  /**
   * Typed as a LinearLayout, so the view with id route_recycler must be one; the lookup result is
   * cast on assignment and any other class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout routeRecycler;

  @NonNull
  public final LinearLayout routeScroll;

  private OrderMainListRouteViewRouteViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddNewRoute, @NonNull ImageView routeBtnAdd,
      @NonNull TextView routeCount, @NonNull LinearLayout routeRecycler,
      @NonNull LinearLayout routeScroll) {
    this.rootView = rootView;
    this.btnAddNewRoute = btnAddNewRoute;
    this.routeBtnAdd = routeBtnAdd;
    this.routeCount = routeCount;
    this.routeRecycler = routeRecycler;
    this.routeScroll = routeScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListRouteViewRouteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListRouteViewRouteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever the flag, so attaching happens only through
    // addView; with a null parent no layout params are generated.
    View root = inflater.inflate(R.layout.order_main_list_route_view_route_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListRouteViewRouteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_new_route;
      TextView btnAddNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewRoute == null) {
        break missingId;
      }

      id = R.id.route_btn_add;
      ImageView routeBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (routeBtnAdd == null) {
        break missingId;
      }

      id = R.id.route_count;
      TextView routeCount = ViewBindings.findChildViewById(rootView, id);
      if (routeCount == null) {
        break missingId;
      }

      id = R.id.route_recycler;
      LinearLayout routeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routeRecycler == null) {
        break missingId;
      }

      // routeScroll and rootView end up as the same object; no id lookup is made for it.
      LinearLayout routeScroll = (LinearLayout) rootView;

      return new OrderMainListRouteViewRouteViewBinding((LinearLayout) rootView, btnAddNewRoute,
          routeBtnAdd, routeCount, routeRecycler, routeScroll);
    }
    // id still holds the id whose lookup returned null, e.g. route_count when the two earlier
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
