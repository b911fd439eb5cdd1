/*
 * Gives typed access to the pick_verification_frame_layout layout, whose root is itself the
 * FrameLayout exposed as layoutContent. Both inflate overloads end in bind, which does no child
 * lookup and only casts the root.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.certificate.R;

public final class PickVerificationFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind stores the one cast root in both fields.
   */
  @NonNull
  public final FrameLayout layoutContent;

  private PickVerificationFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickVerificationFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickVerificationFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent,
    // while parent still supplies layout params. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pick_verification_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickVerificationFrameLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layoutContent = (FrameLayout) rootView;

    return new PickVerificationFrameLayoutBinding((FrameLayout) rootView, layoutContent);
  }
}
