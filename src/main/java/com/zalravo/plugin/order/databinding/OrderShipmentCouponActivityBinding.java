/*
 * Wraps the order_shipment_coupon_activity layout, a LinearLayout root holding an AppToolber, a
 * CommonTabLayout and a FrameLayout. inflate builds the root, and bind collects the three children
 * by id. A binding is returned only when all three exist.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderShipmentCouponActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppToolber comes from the com.zalravo.comm.widget package, and bind requires the view with id
   * appToolber to be of that type.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private OrderShipmentCouponActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipmentCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached and its layout_*
    // attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipmentCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_shipment_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipmentCouponActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The three children are checked first and the root is cast last, so a root that is not a
      // LinearLayout is only detected when all children are present.
      return new OrderShipmentCouponActivityBinding((LinearLayout) rootView, appToolber,
          commonTabLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
