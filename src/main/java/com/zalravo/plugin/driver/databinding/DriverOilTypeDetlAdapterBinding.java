/*
 * Keeps typed references to the children of the driver_oil_type_detl_adapter layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up ten required children in a fixed order and either builds the object with all of them or
 * throws a NullPointerException naming the first one that is absent. Because the constructor is
 * private, every instance holds only non-null views.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilTypeDetlAdapterBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvOilToast;

  @NonNull
  public final TextView tvPriceShowScript;

  @NonNull
  public final TextView tvRepairIcon;

  @NonNull
  public final LinearLayout view2;

  private DriverOilTypeDetlAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvOilToast, @NonNull TextView tvPriceShowScript,
      @NonNull TextView tvRepairIcon, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvOilToast = tvOilToast;
    this.tvPriceShowScript = tvPriceShowScript;
    this.tvRepairIcon = tvRepairIcon;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DriverOilTypeDetlAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with attachment it would return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.driver_oil_type_detl_adapter, parent, false);
    // An attachToParent of true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup so the break carries the failing id out. For instance,
    // with ll_price and tv1 present but tv2 absent, id holds R.id.tv2 when the block is left.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvOilToast;
      TextView tvOilToast = ViewBindings.findChildViewById(rootView, id);
      if (tvOilToast == null) {
        break missingId;
      }

      id = R.id.tvPriceShowScript;
      TextView tvPriceShowScript = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShowScript == null) {
        break missingId;
      }

      id = R.id.tvRepairIcon;
      TextView tvRepairIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairIcon == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all ten lookups have already passed.
      return new DriverOilTypeDetlAdapterBinding((ConstraintLayout) rootView, llPrice, tv1, tv2,
          tv3, tv5, tv6, tvOilToast, tvPriceShowScript, tvRepairIcon, view2);
    }
    // getResourceName gives the full name, such as package:id/tv2, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
