/*
 * Binds a ConstraintLayout-rooted layout to two text views, one for a name and one found under
 * tv_phone_plate_number. The inflate overloads create the tree and pass it to bind. bind, which
 * also works on an existing view, either builds a binding with both views or throws naming the
 * missing ID.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickDriverAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonePlateNumber;

  private OrderPickDriverAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPhonePlateNumber) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhonePlateNumber = tvPhonePlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickDriverAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickDriverAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pick_driver_adapter, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickDriverAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tv_name was found, so if both IDs are missing, only tv_name is reported.
      id = R.id.tv_phone_plate_number;
      TextView tvPhonePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePlateNumber == null) {
        break missingId;
      }

      return new OrderPickDriverAdapterBinding((ConstraintLayout) rootView, tvName,
          tvPhonePlateNumber);
    }
    // id was last set to the failing lookup's ID, so the message names the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
