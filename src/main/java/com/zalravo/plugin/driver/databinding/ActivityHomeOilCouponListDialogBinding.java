/*
 * Holds direct references to the root and two child views of one inflated layout: a
 * pull-to-refresh list and a text view. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id and constructs the holder only when all are present,
 * so every field is non-null once an instance exists.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class ActivityHomeOilCouponListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout listOilCoupon;

  @NonNull
  public final TextView tvOilOk;

  private ActivityHomeOilCouponListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshMoreLayout listOilCoupon, @NonNull TextView tvOilOk) {
    this.rootView = rootView;
    this.listOilCoupon = listOilCoupon;
    this.tvOilOk = tvOilOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeOilCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeOilCouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the parent only supplies layout params. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_oil_coupon_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOilCouponListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out of this block lets the code below name the
    // first view that was not found. Lookups search the views below rootView, not rootView itself.
    missingId: {
      id = R.id.list_oil_coupon;
      SwipeRefreshMoreLayout listOilCoupon = ViewBindings.findChildViewById(rootView, id);
      if (listOilCoupon == null) {
        break missingId;
      }

      id = R.id.tv_oil_ok;
      TextView tvOilOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOilOk == null) {
        break missingId;
      }

      return new ActivityHomeOilCouponListDialogBinding((RelativeLayout) rootView, listOilCoupon,
          tvOilOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
