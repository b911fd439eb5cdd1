/*
 * Wraps the white_empty_layout LinearLayout root, which exposes no child views, so the binding
 * offers only getRoot.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.driver.R;

public final class WhiteEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WhiteEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind casts; attaching, when requested, happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.white_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the root; without it a null root would pass
    // the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new WhiteEmptyLayoutBinding((LinearLayout) rootView);
  }
}
