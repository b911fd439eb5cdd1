/*
 * Binds the children of the driver_oil_merchant_activity layout, whose root is a ConstraintLayout,
 * to typed final fields. Inflate builds the layout and hands its root to bind. Bind looks up two
 * children by id and reuses the root itself as clParent, so only two lookups can fail.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class DriverOilMerchantActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * The same object as rootView and getRoot; bind takes it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private DriverOilMerchantActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clParent,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clParent = clParent;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilMerchantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilMerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_merchant_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilMerchantActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Only two lookups here can fail, appToolber and then swipeRefreshMoreLayout, and id holds
      // whichever was searched last.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below rootView;
      // the root is used directly instead, and a root that is not a ConstraintLayout throws
      // ClassCastException here, before the second lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as clParent, so both fields refer to one view.
      return new DriverOilMerchantActivityBinding((ConstraintLayout) rootView, appToolber, clParent,
          swipeRefreshMoreLayout);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
