/*
 * Wraps a layout whose only bound view is its LinearLayout root. inflate creates the root,
 * optionally adds it to the parent and calls bind, which does no child lookups and only rejects a
 * null root before casting.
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

public final class OrderSourceOneHzEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderSourceOneHzEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceOneHzEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceOneHzEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_source_one_hz_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceOneHzEmptyBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would catch a null root; this fails fast with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here instead of a missing-view error.
    return new OrderSourceOneHzEmptyBinding((LinearLayout) rootView);
  }
}
