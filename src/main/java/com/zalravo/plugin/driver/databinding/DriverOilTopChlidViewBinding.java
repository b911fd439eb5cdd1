/*
 * Holds typed references to the views of the driver_oil_top_chlid_view layout, whose root is
 * itself a LinearLayout exposed again as clParent. It also holds eight required TextViews beneath
 * that root. inflate builds the tree and passes its root to bind, which casts the root once and
 * looks up each text view by id in a fixed order. The first missing id ends the lookups with a
 * NullPointerException that names it.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilTopChlidViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for it, so
   * this field cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJxzd;

  @NonNull
  public final TextView tvLiveOil;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZsy;

  private DriverOilTopChlidViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clParent, @NonNull TextView tvDistance, @NonNull TextView tvJg,
      @NonNull TextView tvJxzd, @NonNull TextView tvLiveOil, @NonNull TextView tvNoLocation,
      @NonNull TextView tvOilType, @NonNull TextView tvZk, @NonNull TextView tvZsy) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDistance = tvDistance;
    this.tvJg = tvJg;
    this.tvJxzd = tvJxzd;
    this.tvLiveOil = tvLiveOil;
    this.tvNoLocation = tvNoLocation;
    this.tvOilType = tvOilType;
    this.tvZk = tvZk;
    this.tvZsy = tvZsy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilTopChlidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTopChlidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.driver_oil_top_chlid_view, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTopChlidViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is updated before each search, so a break leaves it naming the missing view. For
    // instance, with tv_no_location absent, the lookups for tv_distance through tv_live_oil
    // succeed, and the block exits with id equal to R.id.tv_no_location, leaving tv_oil_type,
    // tv_zk and tv_zsy unchecked.
    missingId: {
      // No lookup happens for the root, and a root that is not a LinearLayout throws
      // ClassCastException here before any child is searched.
      LinearLayout clParent = (LinearLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_jxzd;
      TextView tvJxzd = ViewBindings.findChildViewById(rootView, id);
      if (tvJxzd == null) {
        break missingId;
      }

      id = R.id.tv_live_oil;
      TextView tvLiveOil = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOil == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      TextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zsy;
      TextView tvZsy = ViewBindings.findChildViewById(rootView, id);
      if (tvZsy == null) {
        break missingId;
      }

      // rootView and clParent receive the same LinearLayout instance, so changes made through
      // either field act on the same view.
      return new DriverOilTopChlidViewBinding((LinearLayout) rootView, clParent, tvDistance, tvJg,
          tvJxzd, tvLiveOil, tvNoLocation, tvOilType, tvZk, tvZsy);
    }
    // Reached only through a break; getResourceName converts the last recorded id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
