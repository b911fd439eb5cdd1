/*
 * Binds the carpool list row layout, exposing no child views and only its ConstraintLayout root
 * through getRoot. inflate builds the tree from R.layout.item_order_carpool_list and passes it to
 * bind, which only checks and casts the root.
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

public final class ItemOrderCarpoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderCarpoolListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCarpoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCarpoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the addView below adds the root only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_carpool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCarpoolListBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. A null root
    // raises NullPointerException with the message rootView instead of being stored as a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemOrderCarpoolListBinding((ConstraintLayout) rootView);
  }
}
