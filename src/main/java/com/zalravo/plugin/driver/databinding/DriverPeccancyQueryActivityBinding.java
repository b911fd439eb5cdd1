/*
 * Binds the driver_peccancy_query_activity layout: a toolbar, a TextView btnCommit, an
 * InputViewCheckV2, an InputViewClick and two InputViewEdit fields, all under a LinearLayout root.
 * inflate creates the view tree, optionally adds it to parent and calls bind. bind resolves each
 * id in turn and passes the found views to the private constructor. Construction happens only
 * after every lookup succeeds, so all public fields are non-null; otherwise the first missing id
 * is reported in a NullPointerException.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.driver.R;

public final class DriverPeccancyQueryActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 checkType;

  @NonNull
  public final InputViewClick chooseCarNum;

  @NonNull
  public final InputViewEdit inputEngineNumber;

  @NonNull
  public final InputViewEdit inputFrameNumber;

  private DriverPeccancyQueryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkType, @NonNull InputViewClick chooseCarNum,
      @NonNull InputViewEdit inputEngineNumber, @NonNull InputViewEdit inputFrameNumber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.checkType = checkType;
    this.chooseCarNum = chooseCarNum;
    this.inputEngineNumber = inputEngineNumber;
    this.inputFrameNumber = inputFrameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverPeccancyQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPeccancyQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent still
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_peccancy_query_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPeccancyQueryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order toolbar, btn_commit, check_type, choose_car_num,
    // input_engine_number, input_frame_number; with both input views missing, only
    // input_engine_number is reported.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_type;
      InputViewCheckV2 checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.choose_car_num;
      InputViewClick chooseCarNum = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarNum == null) {
        break missingId;
      }

      id = R.id.input_engine_number;
      InputViewEdit inputEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputEngineNumber == null) {
        break missingId;
      }

      id = R.id.input_frame_number;
      InputViewEdit inputFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputFrameNumber == null) {
        break missingId;
      }

      return new DriverPeccancyQueryActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          checkType, chooseCarNum, inputEngineNumber, inputFrameNumber);
    }
    // Converts the failing int id into its resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
