/*
 * Binds the pop_vehicle_info layout, which holds a plate colour image, a nested LinearLayout and
 * eight text views under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind resolves the ten views in a fixed order and either returns a binding with every field
 * set or throws naming the first id it could not find. Fields are assigned once, in the private
 * constructor, and never change.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class PopVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlateColor;

  @NonNull
  public final LinearLayout llCarInfo;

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

  private PopVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlateColor, @NonNull LinearLayout llCarInfo,
      @NonNull TextView textSeeTrajectory, @NonNull TextView tvCarAddress,
      @NonNull TextView tvCarEqu, @NonNull TextView tvCarNum, @NonNull TextView tvCarPosition,
      @NonNull TextView tvCarSpeed, @NonNull TextView tvCarState, @NonNull TextView tvCarTime) {
    this.rootView = rootView;
    this.ivPlateColor = ivPlateColor;
    this.llCarInfo = llCarInfo;
    this.textSeeTrajectory = textSeeTrajectory;
    this.tvCarAddress = tvCarAddress;
    this.tvCarEqu = tvCarEqu;
    this.tvCarNum = tvCarNum;
    this.tvCarPosition = tvCarPosition;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarState = tvCarState;
    this.tvCarTime = tvCarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. The parent
    // contributes only layout params, and attaching is done explicitly below when asked for.
    View root = inflater.inflate(R.layout.pop_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVehicleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten steps writes id before searching, so a break exits with id naming the view
    // that was absent. For example, if tv_car_speed is missing, the checks for the views before it
    // have passed and tv_car_state and tv_car_time are never looked up.
    missingId: {
      id = R.id.iv_plate_color;
      ImageView ivPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateColor == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      // This container is searched the same way as the text views and is stored as its own field,
      // separate from the root.
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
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

      // Arguments must match the constructor's parameter order exactly, because several share the
      // TextView type and a swap would still compile.
      return new PopVehicleInfoBinding((LinearLayout) rootView, ivPlateColor, llCarInfo,
          textSeeTrajectory, tvCarAddress, tvCarEqu, tvCarNum, tvCarPosition, tvCarSpeed,
          tvCarState, tvCarTime);
    }
    // Converts the stored id into its resource name for the exception, so a missing view is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
