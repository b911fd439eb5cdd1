/*
 * Holds the root LinearLayout of the no-select oil toast dialog layout. That layout exposes no
 * child views, so binding is only a null check and a cast. Both inflate overloads end in bind, and
 * callers may also call bind on a view that is already inflated.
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

public final class OrderPickNoSelectOilToastDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderPickNoSelectOilToastDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickNoSelectOilToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickNoSelectOilToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // attachToParent then adds the root, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.order_pick_no_select_oil_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickNoSelectOilToastDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderPickNoSelectOilToastDialogBinding((LinearLayout) rootView);
  }
}
