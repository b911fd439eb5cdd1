/*
 * Binds the activity_route_weather layout, whose root is a FrameLayout, to eleven required child
 * views. These are appToolber, llLoading, mapView, rvStationWeather, llStationWeather, llWarning
 * and five TextViews. inflate builds the tree and passes it to bind, which looks up each view in a
 * fixed order. bind returns a binding only when every view is found; otherwise it throws a
 * NullPointerException naming the first view that is absent. The binding is immutable: all
 * references are final and set once in the private constructor.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.pickWeather.RouteWeatherMapView;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class ActivityRouteWeatherBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots of the other bindings, so getRoot returns
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final LinearLayout llStationWeather;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RouteWeatherMapView mapView;

  @NonNull
  public final RecyclerView rvStationWeather;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalFuel;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTolls;

  private ActivityRouteWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout llLoading,
      @NonNull LinearLayout llStationWeather, @NonNull LinearLayout llWarning,
      @NonNull RouteWeatherMapView mapView, @NonNull RecyclerView rvStationWeather,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalFuel, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTolls) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llLoading = llLoading;
    this.llStationWeather = llStationWeather;
    this.llWarning = llWarning;
    this.mapView = mapView;
    this.rvStationWeather = rvStationWeather;
    this.tvArrivalTime = tvArrivalTime;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalFuel = tvTotalFuel;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTolls = tvTotalTolls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, not the parent. A given parent
    // still supplies layout params, and the manual addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_route_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteWeatherBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type sets the cast. If the view with id
      // llLoading is not a FrameLayout, this line throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.llLoading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llStationWeather;
      LinearLayout llStationWeather = ViewBindings.findChildViewById(rootView, id);
      if (llStationWeather == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      // Needs the project's RouteWeatherMapView type at this id; a plain view with the same id
      // fails the implicit cast.
      id = R.id.mapView;
      RouteWeatherMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvStationWeather;
      RecyclerView rvStationWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvStationWeather == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalFuel;
      TextView tvTotalFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuel == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Last check. If several views are missing, only the first one reached in this order is
      // reported.
      id = R.id.tvTotalTolls;
      TextView tvTotalTolls = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTolls == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The FrameLayout cast fails if bind is given
      // a view of another type.
      return new ActivityRouteWeatherBinding((FrameLayout) rootView, appToolber, llLoading,
          llStationWeather, llWarning, mapView, rvStationWeather, tvArrivalTime, tvTotalDistance,
          tvTotalFuel, tvTotalTime, tvTotalTolls);
    }
    // getResourceName turns the numeric id into its full resource name, so the message can be
    // traced back to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
