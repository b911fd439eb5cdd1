/*
 * Wraps order_waybill_exception_list_fragment, a LinearLayout root around one
 * SwipeRefreshMoreLayout. Either inflate overload inflates the layout unattached, adds it to
 * parent when attachToParent is true, and passes the root to bind. bind looks up the refresh
 * layout and either builds the binding or throws.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Binds order_waybill_exception_list_fragment. Its single required child uses the
 * refresh_more_layout id from com.zalravo.pluginreact's R.
 */
public final class OrderWaybillExceptionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  private OrderWaybillExceptionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillExceptionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillExceptionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is what makes inflate return the layout's own root for bind; a non-null
    // parent still gives that root layout params.
    View root = inflater.inflate(R.layout.order_waybill_exception_list_fragment, parent, false);
    // A true flag with a null parent fails here, so the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillExceptionListFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = com.zalravo.pluginreact.R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new OrderWaybillExceptionListFragmentBinding((LinearLayout) rootView,
          refreshMoreLayout);
    }
    // With only one lookup, any exception here always names refresh_more_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
