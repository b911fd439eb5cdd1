/*
 * Binds the number_bear_box_fragment layout, which exposes no child views, only its
 * ConstraintLayout root through getRoot. inflate loads the resource, attaches it if asked, and
 * passes it to bind, which just checks and casts the root.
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

public final class NumberBearBoxFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NumberBearBoxFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberBearBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberBearBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_bear_box_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberBearBoxFragmentBinding bind(@NonNull View rootView) {
    // There are no child lookups here to touch rootView, so a null root is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new NumberBearBoxFragmentBinding((ConstraintLayout) rootView);
  }
}
