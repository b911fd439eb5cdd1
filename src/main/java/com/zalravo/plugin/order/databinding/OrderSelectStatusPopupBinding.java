/*
 * Holds typed references to the order_select_status_popup layout: a FrameLayout root holding a
 * WayBillSelectView and a plain View. inflate builds the tree and passes it to bind. bind finds
 * both children and returns the binding, or throws with the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.dialog.WayBillSelectView;

/**
 * A view binding for the `order_select_status_popup` layout resource.
 */
public final class OrderSelectStatusPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WayBillSelectView select1;

  /**
   * Bound as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewMask;

  private OrderSelectStatusPopupBinding(@NonNull FrameLayout rootView,
                                        @NonNull WayBillSelectView select1, @NonNull View viewMask) {
    this.rootView = rootView;
    this.select1 = select1;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and false returns the popup root itself; attaching
    // happens only when attachToParent is true.
    View view = inflater.inflate(R.layout.order_select_status_popup, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectStatusPopupBinding bind(@NonNull View rootView) {
    int id;
    // select_1 is checked before view_mask, so if both are absent the exception names select_1.
    missingId: {
      id = R.id.select_1;
      WayBillSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new OrderSelectStatusPopupBinding((FrameLayout) rootView, select1, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
