/*
 * Binds the userauthen_frame_layout, whose root FrameLayout is also exposed as layoutContent, so
 * both fields point to the same view. No child lookups take place, so bind can fail only on a null
 * or non-FrameLayout root.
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

public final class UserauthenFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  private UserauthenFrameLayoutBinding(@NonNull FrameLayout rootView,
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
  public static UserauthenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserauthenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.userauthen_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserauthenFrameLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, needed because no id lookup would otherwise reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root itself serves as the content container, so no findChildViewById call is
    // made.
    FrameLayout layoutContent = (FrameLayout) rootView;

    // Passes the same view twice. A root that is not a FrameLayout fails at the cast with
    // ClassCastException.
    return new UserauthenFrameLayoutBinding((FrameLayout) rootView, layoutContent);
  }
}
