/*
 * Gives typed access to the views of the maintenance_look_map_activity layout, including an AMap
 * MapView and the app's AppToolber widget. inflate builds the tree and hands its root to bind.
 * bind looks up eight children by id in a fixed order and throws for the first one that is absent;
 * otherwise it wraps them together with the root, which must be a LinearLayout.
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

public final class MaintenanceLookMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGotomap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistanseoil;

  @NonNull
  public final TextView tvOilstation;

  @NonNull
  public final TextView tvStationoil;

  /**
   * Typed only as View, so a view of any class with this id passes bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private MaintenanceLookMapActivityBinding(@NonNull LinearLayout rootView,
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
  public static MaintenanceLookMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the one-argument form, plus attaching: parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static MaintenanceLookMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.maintenance_look_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceLookMapActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break ids;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break ids;
      }

      id = R.id.iv_gotomap;
      ImageView ivGotomap = ViewBindings.findChildViewById(rootView, id);
      if (ivGotomap == null) {
        break ids;
      }

      id = R.id.mapView;
      // The MapView is found like any other child; this binding makes no lifecycle calls on it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break ids;
      }

      id = R.id.tv_distanseoil;
      TextView tvDistanseoil = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanseoil == null) {
        break ids;
      }

      id = R.id.tv_oilstation;
      TextView tvOilstation = ViewBindings.findChildViewById(rootView, id);
      if (tvOilstation == null) {
        break ids;
      }

      id = R.id.tv_stationoil;
      TextView tvStationoil = ViewBindings.findChildViewById(rootView, id);
      if (tvStationoil == null) {
        break ids;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break ids;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MaintenanceLookMapActivityBinding((LinearLayout) rootView, appToolber, iv, ivGotomap,
          mapView, tvDistanseoil, tvOilstation, tvStationoil, view);
    }
    // For example, a missing iv_gotomap gives a message ending in :id/iv_gotomap.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
