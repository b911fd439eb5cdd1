/*
 * Binds the selctor_oils_list_adapter layout, whose root must be a ConstraintLayout, and exposes
 * two ImageViews and a TextView as final fields. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up the three children in order and throws, naming the first
 * id it cannot find.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class SelctorOilsListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbReaded;

  @NonNull
  public final ImageView imCar;

  @NonNull
  public final TextView tvPlateNumber;

  private SelctorOilsListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbReaded, @NonNull ImageView imCar, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.cbReaded = cbReaded;
    this.imCar = imCar;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelctorOilsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelctorOilsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout params;
    // addView does the attaching separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.selctor_oils_list_adapter, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelctorOilsListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_readed;
      ImageView cbReaded = ViewBindings.findChildViewById(rootView, id);
      if (cbReaded == null) {
        break missingId;
      }

      id = R.id.im_car;
      ImageView imCar = ViewBindings.findChildViewById(rootView, id);
      if (imCar == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // three children were found.
      return new SelctorOilsListAdapterBinding((ConstraintLayout) rootView, cbReaded, imCar,
          tvPlateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
