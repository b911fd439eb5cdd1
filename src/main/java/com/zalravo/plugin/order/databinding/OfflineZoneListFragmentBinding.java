/*
 * Binds the offline_zone_list_fragment layout, whose root is itself a SwipeRefreshMoreLayout with
 * no other id-bound children. bind checks the root and casts it once for both rootView and
 * refreshMoreLayout, so the two fields always hold the same object.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OfflineZoneListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  private OfflineZoneListFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_zone_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineZoneListFragmentBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so a null root is rejected explicitly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The refresh layout is the root view itself, not a child found by id, so no lookup can fail.
    // A root of another type throws ClassCastException here.
    SwipeRefreshMoreLayout refreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    // The same object is passed twice, which makes getRoot and refreshMoreLayout interchangeable.
    return new OfflineZoneListFragmentBinding((SwipeRefreshMoreLayout) rootView, refreshMoreLayout);
  }
}
