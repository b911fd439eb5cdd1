/*
 * Binds layout_select_wait_delisted_fragment by exposing only its LinearLayout root; no child view
 * is looked up. inflate creates the tree, and bind wraps it.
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

public final class LayoutSelectWaitDelistedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSelectWaitDelistedFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectWaitDelistedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectWaitDelistedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_select_wait_delisted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectWaitDelistedFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null rootView is caught here
    // explicitly and reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutSelectWaitDelistedFragmentBinding((LinearLayout) rootView);
  }
}
