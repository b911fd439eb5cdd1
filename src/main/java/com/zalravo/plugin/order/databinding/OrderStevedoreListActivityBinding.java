/*
 * Binds the toolbar and the SwipeRefreshMoreLayout of the order_stevedore_list_activity layout to
 * non-null fields on a LinearLayout root. Inflation always goes through bind, which checks
 * app_toolbar first and swipe_refresh_more_layout second. bind throws on the first of the two that
 * is absent. The instance only holds these references and keeps no other state.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderStevedoreListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OrderStevedoreListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStevedoreListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater cannot apply the root's layout_ attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStevedoreListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, so
    // the returned binding always wraps the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.order_stevedore_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStevedoreListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new OrderStevedoreListActivityBinding((LinearLayout) rootView, appToolbar,
          swipeRefreshMoreLayout);
    }
    // getResourceName maps the failing id back to its name, e.g. a missing
    // swipe_refresh_more_layout yields "Missing required view with ID:
    // <package>:id/swipe_refresh_more_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
