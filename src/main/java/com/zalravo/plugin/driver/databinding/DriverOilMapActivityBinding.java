/*
 * Binds the children of the driver_oil_map_activity layout, which include a MapView, to typed
 * final fields. Inflate builds the layout and passes its root to bind. Bind looks up eight
 * required children in a fixed order, throws with the name of the first one missing, and otherwise
 * builds the binding around the root LinearLayout.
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

import com.amap.api.maps.MapView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class DriverOilMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGotomap;

  /**
   * A com.amap.api.maps.MapView; the binding only holds this reference and forwards no calls to
   * it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistanseoil;

  @NonNull
  public final TextView tvOilstation;

  @NonNull
  public final TextView tvStationoil;

  /**
   * Typed as a plain View, so any element under the id view satisfies bind, with no narrower type
   * required.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after every child has been found.
   */
  private DriverOilMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv, @NonNull ImageView ivGotomap,
      @NonNull MapView mapView, @NonNull TextView tvDistanseoil, @NonNull TextView tvOilstation,
      @NonNull TextView tvStationoil, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv = iv;
    this.ivGotomap = ivGotomap;
    this.mapView = mapView;
    this.tvDistanseoil = tvDistanseoil;
    this.tvOilstation = tvOilstation;
    this.tvStationoil = tvStationoil;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root and not parent; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.driver_oil_map_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilMapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the missing view; because the
      // checks run in the order listed, the first absent view is the one reported.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gotomap;
      ImageView ivGotomap = ViewBindings.findChildViewById(rootView, id);
      if (ivGotomap == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_distanseoil;
      TextView tvDistanseoil = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanseoil == null) {
        break missingId;
      }

      id = R.id.tv_oilstation;
      TextView tvOilstation = ViewBindings.findChildViewById(rootView, id);
      if (tvOilstation == null) {
        break missingId;
      }

      id = R.id.tv_stationoil;
      TextView tvStationoil = ViewBindings.findChildViewById(rootView, id);
      if (tvStationoil == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // here, after all the lookups have passed.
      return new DriverOilMapActivityBinding((LinearLayout) rootView, appToolber, iv, ivGotomap,
          mapView, tvDistanseoil, tvOilstation, tvStationoil, view);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
