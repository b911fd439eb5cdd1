/*
 * Holds typed references to an item layout's views: origin, end, price and vehicle-info texts and
 * five images, with a ConstraintLayout root that doubles as clBg. The two inflate overloads build
 * the view tree and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves each child once, in a fixed order, and stops with an exception naming the first absent
 * id instead of returning a partly filled binding.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class HomeMainSourceUnloadingRecycleItemNewBinding implements ViewBinding {
  /**
   * Points at the same ConstraintLayout as clBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgInto;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView ivBulkCargo;

  @NonNull
  public final ImageView ivNiceCargo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVehicleInfo;

  private HomeMainSourceUnloadingRecycleItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgArrow, @NonNull ImageView imgInto,
      @NonNull ImageView imgLabel, @NonNull ImageView ivBulkCargo, @NonNull ImageView ivNiceCargo,
      @NonNull TextView tvEnd, @NonNull TextView tvOrigin, @NonNull TextView tvPrice,
      @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgInto = imgInto;
    this.imgLabel = imgLabel;
    this.ivBulkCargo = ivBulkCargo;
    this.ivNiceCargo = ivNiceCargo;
    this.tvEnd = tvEnd;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped rather than turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root; the parent
    // still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.home_main_source_unloading_recycle_item_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      // No lookup is needed for clBg; the cast fails with ClassCastException if the root is some
      // other view type.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Assigning id before each lookup is what lets the code after the block name the view that
      // was missing; only the first absent one in this order is reported.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_into;
      ImageView imgInto = ViewBindings.findChildViewById(rootView, id);
      if (imgInto == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.iv_bulk_cargo;
      ImageView ivBulkCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkCargo == null) {
        break missingId;
      }

      id = R.id.iv_nice_cargo;
      ImageView ivNiceCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceCargo == null) {
        break missingId;
      }

      // This id and the three that follow come from other modules' R classes; matching is by
      // integer only, so the layout's views must carry exactly these ids.
      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      return new HomeMainSourceUnloadingRecycleItemNewBinding((ConstraintLayout) rootView, clBg,
          imgArrow, imgInto, imgLabel, ivBulkCargo, ivNiceCargo, tvEnd, tvOrigin, tvPrice,
          tvVehicleInfo);
    }
    // Converts the failing id into its resource name, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
