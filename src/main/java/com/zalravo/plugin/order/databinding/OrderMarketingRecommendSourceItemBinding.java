/*
 * Holds typed references to the five child views of one inflated item layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind is the only path to the private constructor, so every instance has all five
 * references set. After that, an instance just returns what it holds.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMarketingRecommendSourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView ivYouxuan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Private, so instances only come from bind, which has already null-checked each view it passes
   * in.
   */
  private OrderMarketingRecommendSourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnView, @NonNull ImageView ivYouxuan, @NonNull TextView tvPrice,
      @NonNull TextView tvRoute, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivYouxuan = ivYouxuan;
    this.tvPrice = tvPrice;
    this.tvRoute = tvRoute;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMarketingRecommendSourceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMarketingRecommendSourceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching is done by addView, so bind always gets the root
    // itself. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_marketing_recommend_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMarketingRecommendSourceItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_youxuan;
      ImageView ivYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYouxuan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with ClassCastException.
      return new OrderMarketingRecommendSourceItemBinding((LinearLayout) rootView, btnView,
          ivYouxuan, tvPrice, tvRoute, tvVehicleInfo);
    }
    // Reached only by a break, with id left at the failed lookup; a missing tv_price, for example,
    // gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
