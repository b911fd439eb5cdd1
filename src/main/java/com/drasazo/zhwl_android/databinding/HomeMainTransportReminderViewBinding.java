/*
 * Wraps a layout that exposes no child views, so the binding holds just its root, which after
 * inflate is the caller's parent that the layout was merged into.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class HomeMainTransportReminderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeMainTransportReminderViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static HomeMainTransportReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_transport_reminder_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainTransportReminderViewBinding bind(@NonNull View rootView) {
    // The only validation bind does; it fails with the argument name rather than building a
    // binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeMainTransportReminderViewBinding(rootView);
  }
}
