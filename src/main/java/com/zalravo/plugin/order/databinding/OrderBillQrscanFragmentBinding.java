/*
 * Binds the QR scan layout, whose root view is itself the ListViewForScrollView. There is no child
 * lookup, and the only field, lvInfo, is the same object that getRoot returns.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;

public final class OrderBillQrscanFragmentBinding implements ViewBinding {
  @NonNull
  private final ListViewForScrollView rootView;

  @NonNull
  public final ListViewForScrollView lvInfo;

  private OrderBillQrscanFragmentBinding(@NonNull ListViewForScrollView rootView,
      @NonNull ListViewForScrollView lvInfo) {
    this.rootView = rootView;
    this.lvInfo = lvInfo;
  }

  @Override
  @NonNull
  public ListViewForScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillQrscanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillQrscanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.order_bill_qrscan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillQrscanFragmentBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type.
    ListViewForScrollView lvInfo = (ListViewForScrollView) rootView;

    return new OrderBillQrscanFragmentBinding((ListViewForScrollView) rootView, lvInfo);
  }
}
