/*
 * Binds the order_source_top_item_adapter layout, whose ConstraintLayout root also serves as the
 * cl field, plus a tv_name TextView. Both inflate overloads end in bind, which requires only
 * tv_name to be found by id.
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

public final class OrderSourceTopItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvName;

  private OrderSourceTopItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceTopItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceTopItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the ConstraintLayout root; addView then attaches it when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_source_top_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceTopItemAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the "cl" container.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // cl is cast before any lookup, so a root of another type throws ClassCastException before the
    // missing-id check runs. getRoot() and cl return the same object.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new OrderSourceTopItemAdapterBinding((ConstraintLayout) rootView, cl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
