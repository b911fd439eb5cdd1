/*
 * Binds a layout that exposes no child views, only its LinearLayout root, so bind does no id
 * lookups and simply wraps the root after a null check.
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

public final class DriverOilProductDetailsItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DriverOilProductDetailsItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilProductDetailsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilProductDetailsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.driver_oil_product_details_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilProductDetailsItem2Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so getRoot could return
    // null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout throws ClassCastException here.
    return new DriverOilProductDetailsItem2Binding((LinearLayout) rootView);
  }
}
