/*
 * Binds layout_select_order_source_fragment, a LinearLayout root holding the ImageView btnToTop,
 * an OrderStartEndViewV4 and a SwipeRefreshMoreLayout, each as a final field. Inflation goes
 * through the inflate overloads into bind. bind resolves the three children by id in that order
 * and builds the holder only when all exist. The fields never change after construction, so each
 * view tree gets its own binding.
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
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV4;

public final class LayoutSelectOrderSourceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final OrderStartEndViewV4 orderStartEndView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private LayoutSelectOrderSourceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToTop, @NonNull OrderStartEndViewV4 orderStartEndView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.orderStartEndView = orderStartEndView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectOrderSourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOrderSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from parent
    // but still returns the root itself for bind.
    View root = inflater.inflate(R.layout.layout_select_order_source_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOrderSourceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break carries it to the message. For example, a
    // layout lacking order_start_end_view reports that id and never checks
    // swipe_refresh_more_layout.
    missingId: {
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.order_start_end_view;
      // This view is typed as OrderStartEndViewV4, while the offline list binding binds an
      // OrderStartEndViewV3 under the same id. The layout must use the matching class, or the
      // assignment throws ClassCastException.
      OrderStartEndViewV4 orderStartEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartEndView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new LayoutSelectOrderSourceFragmentBinding((LinearLayout) rootView, btnToTop,
          orderStartEndView, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
