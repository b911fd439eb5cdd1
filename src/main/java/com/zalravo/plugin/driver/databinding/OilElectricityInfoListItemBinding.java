/*
 * Binds the views of the oil_electricity_info_list_item layout, a LinearLayout root with one
 * ImageView and four TextViews, into final fields. The inflate overloads build the tree and call
 * bind. bind looks up each child in turn and returns a new holder only when all five are present;
 * otherwise it throws with the missing id.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class OilElectricityInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvElectricalPrice;

  @NonNull
  public final TextView tvOilPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a holder can only come from bind, where each argument has already been checked for
   * null.
   */
  private OilElectricityInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvElectricalPrice, @NonNull TextView tvOilPrice,
      @NonNull TextView tvServicePrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvElectricalPrice = tvElectricalPrice;
    this.tvOilPrice = tvOilPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilElectricityInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilElectricityInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oil_electricity_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilElectricityInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The lookup is generic and its result is cast to the variable's type, so a view with this
      // id but of another class throws a ClassCastException here instead of taking the missing-id
      // path.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_electricalPrice;
      TextView tvElectricalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricalPrice == null) {
        break missingId;
      }

      id = R.id.tv_oilPrice;
      TextView tvOilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPrice == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast without a lookup. A root that is not a LinearLayout throws a
      // ClassCastException, but only after all children were found.
      return new OilElectricityInfoListItemBinding((LinearLayout) rootView, ivIcon,
          tvElectricalPrice, tvOilPrice, tvServicePrice, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // lacking tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
