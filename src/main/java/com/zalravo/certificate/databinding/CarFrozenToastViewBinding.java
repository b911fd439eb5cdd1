/*
 * Binds the car_frozen_toast_view layout, a LinearLayout root with one ImageView. inflate builds
 * the tree and delegates to bind, which returns a binding when iv_phone is found and otherwise
 * throws with its resource name.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CarFrozenToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  private CarFrozenToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFrozenToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarFrozenToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the branch below adds the root once; it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.car_frozen_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFrozenToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_phone;
      // The only lookup, so iv_phone is the only id this method can report as missing.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new CarFrozenToastViewBinding((LinearLayout) rootView, ivPhone);
    }
    // Converts R.id.iv_phone into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
