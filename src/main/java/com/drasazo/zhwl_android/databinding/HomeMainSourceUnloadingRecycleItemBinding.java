/*
 * Holds typed references to an item layout's views: origin, end, price and vehicle-info texts plus
 * four images on a ConstraintLayout root. Both inflate overloads end in bind, which can also be
 * called alone on a view inflated elsewhere. bind looks each child up once, in a fixed order, and
 * throws with the id of the first one it cannot find. The fields are final, so the holder can be
 * kept and reused without further lookups.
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

public final class HomeMainSourceUnloadingRecycleItemBinding implements ViewBinding {
  /**
   * Same object as clBg, because the root layout is itself the clBg view.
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
  public final ImageView ivNiceCargo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVehicleInfo;

  private HomeMainSourceUnloadingRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgArrow, @NonNull ImageView imgInto,
      @NonNull ImageView imgLabel, @NonNull ImageView ivNiceCargo, @NonNull TextView tvEnd,
      @NonNull TextView tvOrigin, @NonNull TextView tvPrice, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgInto = imgInto;
    this.imgLabel = imgLabel;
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
  public static HomeMainSourceUnloadingRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and attaching
    // is done by hand below so that the item root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.home_main_source_unloading_recycle_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves id naming the missing view;
      // when several are absent, the first in this order is reported.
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

      id = R.id.iv_nice_cargo;
      ImageView ivNiceCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceCargo == null) {
        break missingId;
      }

      // This constant comes from another module's R class; findChildViewById matches only the
      // integer, so the layout's view must carry that same id.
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

      return new HomeMainSourceUnloadingRecycleItemBinding((ConstraintLayout) rootView, clBg,
          imgArrow, imgInto, imgLabel, ivNiceCargo, tvEnd, tvOrigin, tvPrice, tvVehicleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
