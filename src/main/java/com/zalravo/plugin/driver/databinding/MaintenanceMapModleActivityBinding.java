/*
 * Gives typed access to the two children of the maintenance_map_modle_activity layout, an
 * AppToolber and an AMap MapView, under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which finds both children by id or throws naming the first one absent.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class MaintenanceMapModleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final MapView mapView;

  private MaintenanceMapModleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceMapModleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceMapModleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.maintenance_map_modle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceMapModleActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break ids;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break ids;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MaintenanceMapModleActivityBinding((ConstraintLayout) rootView, appToolber, mapView);
    }
    // The message carries the full resource name, such as package:id/mapView.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
