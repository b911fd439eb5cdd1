/*
 * Binds the order_bill_control_fragment layout, whose root LinearLayout is itself the only bound
 * view. bind does no child lookups; it checks for null and casts, so getRoot and llContent return
 * the same object.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class OrderBillControlFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private OrderBillControlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_bill_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillControlFragmentBinding bind(@NonNull View rootView) {
    // Explicit null check, since no id lookup runs here that could report a missing view instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContent is not searched for by id; the root itself is used, so a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout llContent = (LinearLayout) rootView;

    return new OrderBillControlFragmentBinding((LinearLayout) rootView, llContent);
  }
}
