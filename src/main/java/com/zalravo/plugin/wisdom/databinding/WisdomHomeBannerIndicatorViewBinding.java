/*
 * Wraps a layout with no children bound by id, so the binding carries only its root view. inflate
 * builds the view, optionally adds it to a parent, and passes it to bind. bind checks only that
 * the root is non-null and looks nothing up, so it accepts any View.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.wisdom.R;

/**
 * 轮播图指示器
 */
public final class WisdomHomeBannerIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WisdomHomeBannerIndicatorViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_home_banner_indicator_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WisdomHomeBannerIndicatorViewBinding(rootView);
  }
}
