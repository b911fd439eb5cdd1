/*
 * Binds the views of the activity_truck_search layout to typed final fields so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or pass an already inflated root straight to bind. bind looks up each of the 26
 * required child views by ID in a fixed order and builds the instance only when every one is
 * found; the first absent view ends the search with a NullPointerException naming that view's
 * resource. The instance holds nothing beyond these references, all set once in the private
 * constructor and never changed.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityTruckSearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivPlateColor;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarPosition;

  @NonNull
  public final LinearLayout llCarSpeed;

  @NonNull
  public final LinearLayout llChargeStatus;

  @NonNull
  public final LinearLayout llEquStatus;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar pbPowerProgress;

  @NonNull
  public final TextView textSeeTrajectory;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarEqu;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarPosition;

  @NonNull
  public final TextView tvCarSpeed;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvEquStatus;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvPowerLevel;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * stores the references as given, with no checks of its own.
   */
  private ActivityTruckSearchBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull ImageView ivPlateColor, @NonNull LinearLayout ll, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llCarPosition, @NonNull LinearLayout llCarSpeed,
      @NonNull LinearLayout llChargeStatus, @NonNull LinearLayout llEquStatus,
      @NonNull LinearLayout llHumidity, @NonNull LinearLayout llTemperature,
      @NonNull FrameLayout mapContainer, @NonNull ProgressBar pbPowerProgress,
      @NonNull TextView textSeeTrajectory, @NonNull TextView tvCarAddress, @NonNull TextView tvCarEqu,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarPosition, @NonNull TextView tvCarSpeed,
      @NonNull TextView tvCarState, @NonNull TextView tvCarTime, @NonNull TextView tvChargeStatus,
      @NonNull TextView tvEquStatus, @NonNull TextView tvHumidity, @NonNull TextView tvLatLng,
      @NonNull TextView tvPowerLevel, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivPlateColor = ivPlateColor;
    this.ll = ll;
    this.llCarInfo = llCarInfo;
    this.llCarPosition = llCarPosition;
    this.llCarSpeed = llCarSpeed;
    this.llChargeStatus = llChargeStatus;
    this.llEquStatus = llEquStatus;
    this.llHumidity = llHumidity;
    this.llTemperature = llTemperature;
    this.mapContainer = mapContainer;
    this.pbPowerProgress = pbPowerProgress;
    this.textSeeTrajectory = textSeeTrajectory;
    this.tvCarAddress = tvCarAddress;
    this.tvCarEqu = tvCarEqu;
    this.tvCarNum = tvCarNum;
    this.tvCarPosition = tvCarPosition;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarState = tvCarState;
    this.tvCarTime = tvCarTime;
    this.tvChargeStatus = tvChargeStatus;
    this.tvEquStatus = tvEquStatus;
    this.tvHumidity = tvHumidity;
    this.tvLatLng = tvLatLng;
    this.tvPowerLevel = tvPowerLevel;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Returns the view bind received, typed as LinearLayout, which is what the ViewBinding interface
   * asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
   * against and the root is left unattached.
   */
  @NonNull
  public static ActivityTruckSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater for layout parameters but always with attachToRoot false,
   * then adds the root itself only when attachToParent is true; bind runs on the same root either
   * way. For example, inflate(inflater, container, false) gives a detached root sized for
   * container.
   */
  @NonNull
  public static ActivityTruckSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_truck_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path; only a run where all 26 lookups succeed reaches the return.
    missingId: {
      // This ID comes from the com.zalravo.libtools resource class, not this app's R; the view in the
      // layout must use that ID.
      id = com.zalravo.libtools.R.id.appToolber;
      // findChildViewById searches the views under rootView; the result is assigned through a
      // generic type, so a view found with this ID but of another class fails here with
      // ClassCastException instead of yielding null.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the error names the first one
      // checked; if both ll and tv_temperature were missing, the message would name ll.
      id = R.id.iv_plate_color;
      ImageView ivPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateColor == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_car_position;
      LinearLayout llCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (llCarPosition == null) {
        break missingId;
      }

      id = R.id.ll_car_speed;
      LinearLayout llCarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llCarSpeed == null) {
        break missingId;
      }

      id = R.id.ll_charge_status;
      LinearLayout llChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llChargeStatus == null) {
        break missingId;
      }

      id = R.id.ll_equ_status;
      LinearLayout llEquStatus = ViewBindings.findChildViewById(rootView, id);
      if (llEquStatus == null) {
        break missingId;
      }

      id = R.id.ll_humidity;
      LinearLayout llHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llHumidity == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // bind sets no values on any view, so this progress bar and every other field start with the
      // state the layout XML gives them.
      id = R.id.pb_power_progress;
      ProgressBar pbPowerProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPowerProgress == null) {
        break missingId;
      }

      id = R.id.text_see_trajectory;
      TextView textSeeTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (textSeeTrajectory == null) {
        break missingId;
      }

      id = R.id.tv_car_address;
      TextView tvCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_equ;
      TextView tvCarEqu = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEqu == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_position;
      TextView tvCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPosition == null) {
        break missingId;
      }

      id = R.id.tv_car_speed;
      TextView tvCarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSpeed == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_equ_status;
      TextView tvEquStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEquStatus == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_lat_lng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tv_power_level;
      TextView tvPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerLevel == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityTruckSearchBinding((LinearLayout) rootView, appToolber, ivPlateColor, ll,
          llCarInfo, llCarPosition, llCarSpeed, llChargeStatus, llEquStatus, llHumidity,
          llTemperature, mapContainer, pbPowerProgress, textSeeTrajectory, tvCarAddress, tvCarEqu,
          tvCarNum, tvCarPosition, tvCarSpeed, tvCarState, tvCarTime, tvChargeStatus, tvEquStatus,
          tvHumidity, tvLatLng, tvPowerLevel, tvTemperature);
    }
    // Turns the int ID into its full resource name in the form package:id/name, so a missing
    // tv_lat_lng is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and both
    // inflate methods never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
