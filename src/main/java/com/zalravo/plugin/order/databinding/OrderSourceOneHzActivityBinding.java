/*
 * Binds an activity layout with a LinearLayout root and five required children: two image buttons,
 * a start–end view, a refresh layout and a title. inflate creates the root without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks the children up in order and
 * throws with the name of the first missing id.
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

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV2;

public final class OrderSourceOneHzActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackRight;

  @NonNull
  public final OrderStartEndViewV2 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnBack and btnBackRight share a type, so swapping them in bind's return would compile yet
   * bind each field to the other button.
   */
  private OrderSourceOneHzActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnBackRight,
      @NonNull OrderStartEndViewV2 orderStartEndView, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackRight = btnBackRight;
    this.orderStartEndView = orderStartEndView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceOneHzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container, or set it as content,
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceOneHzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when parent is given; attachment happens only in the
    // step below.
    View root = inflater.inflate(R.layout.order_source_one_hz_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceOneHzActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first id absent in this order is the one reported, even if later ones are missing too.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_right;
      ImageView btnBackRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRight == null) {
        break missingId;
      }

      id = R.id.order_start_end_view;
      OrderStartEndViewV2 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a non-LinearLayout root with
      // every child present fails with ClassCastException.
      return new OrderSourceOneHzActivityBinding((LinearLayout) rootView, btnBack, btnBackRight,
          orderStartEndView, swipeRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
