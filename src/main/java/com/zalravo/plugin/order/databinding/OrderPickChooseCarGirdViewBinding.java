/*
 * Holds typed references to a grid cell layout with a ConstraintLayout root: three images and two
 * text views. inflate loads the cell and passes it to bind. bind checks the five ids in order and
 * constructs the binding through the private constructor only when all are present.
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

public final class OrderPickChooseCarGirdViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInreview;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvMore;

  private OrderPickChooseCarGirdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInreview, @NonNull ImageView imgSelect, @NonNull ImageView ivStatus,
      @NonNull TextView tvCar, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgInreview = imgInreview;
    this.imgSelect = imgSelect;
    this.ivStatus = ivStatus;
    this.tvCar = tvCar;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickChooseCarGirdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller is expected to add the root, for
    // example through an adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for that parent
    // without attaching the root. attachToParent alone controls addView, and it requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.order_pick_choose_car_gird_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickChooseCarGirdViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block, with id still set to that lookup's id. For example,
    // if img_inreview resolves but img_select does not, the message names img_select.
    missingId: {
      id = R.id.img_inreview;
      ImageView imgInreview = ViewBindings.findChildViewById(rootView, id);
      if (imgInreview == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // This id is spelled ivStatus, unlike its snake_case neighbours, so a rename in the layout
      // must keep this reference in step.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new OrderPickChooseCarGirdViewBinding((ConstraintLayout) rootView, imgInreview,
          imgSelect, ivStatus, tvCar, tvMore);
    }
    // Resolves the id to its resource name for the message and aborts binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
