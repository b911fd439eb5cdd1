/*
 * Binds the order_main_list_convection_item layout: bind looks up two image views and two text
 * views beneath the ConstraintLayout root and stores them in public final fields. The inflate
 * overloads inflate the layout and hand the root to bind, so both entry points share the same
 * checks and failure message.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.plugin.order.R;

public final class OrderMainListConvectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private OrderMainListConvectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArrow2, @NonNull TextView tvEnd,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.tvEnd = tvEnd;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListConvectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so no container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListConvectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_main_list_convection_item, parent, false);
    // The inflater was told not to attach, so the root is added here; this branch requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListConvectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that child's id,
    // skipping the rest.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new OrderMainListConvectionItemBinding((ConstraintLayout) rootView, imgArrow, imgArrow2,
          tvEnd, tvOrigin);
    }
    // Turns the numeric id into its resource name for the exception; for example, a missing tv_end
    // gives a name whose entry part is tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
