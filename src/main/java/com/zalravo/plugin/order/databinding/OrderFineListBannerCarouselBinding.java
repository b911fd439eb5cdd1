/*
 * Binds a layout whose only exposed view is its own FrameLayout root. bind does no child lookups:
 * it checks for null and casts, so the same object is stored as both rootView and
 * flBannerContainer.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class OrderFineListBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  private OrderFineListBannerCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBannerContainer) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFineListBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFineListBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fine_list_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFineListBannerCarouselBinding bind(@NonNull View rootView) {
    // An explicit check with the message "rootView", because no lookup runs here that would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child, so a root of another type throws
    // ClassCastException here.
    FrameLayout flBannerContainer = (FrameLayout) rootView;

    return new OrderFineListBannerCarouselBinding((FrameLayout) rootView, flBannerContainer);
  }
}
