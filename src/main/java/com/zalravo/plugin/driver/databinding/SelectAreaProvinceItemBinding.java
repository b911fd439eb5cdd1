/*
 * Binds select_area_province_item, whose whole layout is one TextView; tvName and getRoot return
 * that same view.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.driver.R;

public final class SelectAreaProvinceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private SelectAreaProvinceItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached TextView to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_area_province_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaProvinceItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the argument name; casting null would succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The direct cast of the root is what yields tvName, and a root of any other type fails here
    // with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new SelectAreaProvinceItemBinding((TextView) rootView, tvName);
  }
}
