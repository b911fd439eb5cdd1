/*
 * Wraps the LinearLayout root of the fragment_order_personal_protection layout; it binds no
 * children, so callers use getRoot to reach its views.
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

public final class FragmentOrderPersonalProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderPersonalProtectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPersonalProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPersonalProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false this returns the layout root itself, which is then attached by hand
    // if requested.
    View root = inflater.inflate(R.layout.fragment_order_personal_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPersonalProtectionBinding bind(@NonNull View rootView) {
    // The only check bind makes, since no children are looked up; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new FragmentOrderPersonalProtectionBinding((LinearLayout) rootView);
  }
}
