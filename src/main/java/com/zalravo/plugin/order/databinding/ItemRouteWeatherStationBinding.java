/*
 * Binds a route weather station row: a LinearLayout root holding the image views ivLevel and
 * ivWeather and the text views tvName, tvNowWeather, tvPassInfo, tvProv and tvTemp. inflate builds
 * it from R.layout.item_route_weather_station, then calls bind. bind finds all seven children in
 * order and throws naming the first one missing, so the fields are never null once the binding
 * exists.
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

public final class ItemRouteWeatherStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from the results of bind. Being final, these references cannot be
   * repointed, so changing what a row shows means updating these views rather than replacing them.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowWeather;

  @NonNull
  public final TextView tvPassInfo;

  @NonNull
  public final TextView tvProv;

  @NonNull
  public final TextView tvTemp;

  private ItemRouteWeatherStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivWeather, @NonNull TextView tvName, @NonNull TextView tvNowWeather,
      @NonNull TextView tvPassInfo, @NonNull TextView tvProv, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivWeather = ivWeather;
    this.tvName = tvName;
    this.tvNowWeather = tvNowWeather;
    this.tvPassInfo = tvPassInfo;
    this.tvProv = tvProv;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteWeatherStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteWeatherStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, and the addView below does any attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_weather_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteWeatherStationBinding bind(@NonNull View rootView) {
    int id;
    // If ivLevel and ivWeather are found but tvName is not, the break leaves id as R.id.tvName and
    // the message names tvName. The four later ids are not searched.
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNowWeather;
      TextView tvNowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWeather == null) {
        break missingId;
      }

      id = R.id.tvPassInfo;
      TextView tvPassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassInfo == null) {
        break missingId;
      }

      id = R.id.tvProv;
      TextView tvProv = ViewBindings.findChildViewById(rootView, id);
      if (tvProv == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast throws ClassCastException otherwise.
      return new ItemRouteWeatherStationBinding((LinearLayout) rootView, ivLevel, ivWeather, tvName,
          tvNowWeather, tvPassInfo, tvProv, tvTemp);
    }
    // Reached only through a break, with id still holding the missing view's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
