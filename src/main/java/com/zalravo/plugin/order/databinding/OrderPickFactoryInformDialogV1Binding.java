/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root, with no child
 * references. The inflate methods create the tree and pass it to bind, which checks for null and
 * casts.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class OrderPickFactoryInformDialogV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderPickFactoryInformDialogV1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickFactoryInformDialogV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickFactoryInformDialogV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pick_factory_inform_dialog_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs no ID lookups here, so nothing below the root is checked.
    return bind(root);
  }

  @NonNull
  public static OrderPickFactoryInformDialogV1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new OrderPickFactoryInformDialogV1Binding((ConstraintLayout) rootView);
  }
}
