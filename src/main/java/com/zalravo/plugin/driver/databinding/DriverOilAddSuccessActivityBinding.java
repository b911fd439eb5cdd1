/*
 * Wraps the oil add success layout, which exposes no child views, so the binding only carries its
 * LinearLayout root.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.driver.R;

public final class DriverOilAddSuccessActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DriverOilAddSuccessActivityBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilAddSuccessActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflation; attaching happens separately and needs parent
   * to be non-null.
   */
  public static DriverOilAddSuccessActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_add_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only rejects a null root and casts it, throwing
   * ClassCastException for a root that is not a LinearLayout.
   */
  public static DriverOilAddSuccessActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DriverOilAddSuccessActivityBinding((LinearLayout) rootView);
  }
}
