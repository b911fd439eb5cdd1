/*
 * Binds a layout rooted in a LinearLayout to its button, its SwipeRefreshMoreLayout and a title
 * text view. Both inflate methods hand the new tree to bind, which also serves views inflated
 * elsewhere. bind returns only when all three children are found, and otherwise throws naming the
 * first absent ID.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderPickCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSelectTtile;

  private OrderPickCouponFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSelectTtile) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSelectTtile = tvSelectTtile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so bind receives the LinearLayout
    // root and not the parent.
    View root = inflater.inflate(R.layout.order_pick_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickCouponFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      // The result is assigned to a SwipeRefreshMoreLayout variable, so a view with this ID of an
      // unrelated class throws ClassCastException here rather than yielding null.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The ID is spelled tv_selectTtile, and the layout must use exactly that name for the lookup
      // to succeed.
      id = R.id.tv_selectTtile;
      TextView tvSelectTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTtile == null) {
        break missingId;
      }

      return new OrderPickCouponFragmentBinding((LinearLayout) rootView, btOk,
          swipeRefreshMoreLayout, tvSelectTtile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
