/*
 * Binds the two text views of the driver_oil_type_detl_adapterv1 layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which returns
 * an instance only when both views are found and otherwise throws an exception naming the missing
 * one.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilTypeDetlAdapterv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLook;

  private DriverOilTypeDetlAdapterv1Binding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilTypeDetlAdapterv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated layout root rather than the
    // parent. If attachment is asked for, addView follows, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.driver_oil_type_detl_adapterv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterv1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Reached only when tv1 and tv_look were both found. If tv1 is missing, tv_look is never
      // looked up and the error names tv1.
      return new DriverOilTypeDetlAdapterv1Binding((LinearLayout) rootView, tv1, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
