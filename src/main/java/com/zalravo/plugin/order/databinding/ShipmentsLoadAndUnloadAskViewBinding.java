/*
 * Binds the shipments_load_and_unload_ask_view layout to three text view fields and keeps its
 * root, which must be a ConstraintLayout. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id and either returns a complete binding or throws,
 * naming the first id that is missing.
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

public final class ShipmentsLoadAndUnloadAskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final TextView tvToast2;

  private ShipmentsLoadAndUnloadAskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv, @NonNull TextView tvToast1, @NonNull TextView tvToast2) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvToast1 = tvToast1;
    this.tvToast2 = tvToast2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentsLoadAndUnloadAskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the root's XML layout params are not
    // applied, because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentsLoadAndUnloadAskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout params and the
    // returned root is the layout's own root. A true attachToParent with a null parent reaches
    // parent.addView and fails there.
    View root = inflater.inflate(R.layout.shipments_load_and_unload_ask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentsLoadAndUnloadAskViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_toast_1;
      TextView tvToast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast1 == null) {
        break missingId;
      }

      id = R.id.tv_toast_2;
      TextView tvToast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all three children were found.
      return new ShipmentsLoadAndUnloadAskViewBinding((ConstraintLayout) rootView, tv, tvToast1,
          tvToast2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
