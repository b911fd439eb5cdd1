/*
 * Holds direct references to the views of the waybill_filter_activity layout so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and passes its top
 * view to bind. bind finds each required child by id, stops at the first one missing and throws,
 * and otherwise builds an instance through the private constructor. Once built, the fields never
 * change and all point into the one view tree returned by getRoot.
 */
package com.zalravo.plugin.order.databinding;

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
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

public final class WaybillFilterActivityBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind casts it to LinearLayout, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEdit inputCarNum;

  @NonNull
  public final InputViewEdit inputCargoName;

  @NonNull
  public final InputViewEdit inputEndAddress;

  @NonNull
  public final InputViewEdit inputGoodsName;

  @NonNull
  public final InputViewEdit inputOrderFlag;

  @NonNull
  public final InputViewEdit inputOrderNum;

  @NonNull
  public final InputViewEdit inputStartAddress;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSure;

  private WaybillFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputCarNum, @NonNull InputViewEdit inputCargoName,
      @NonNull InputViewEdit inputEndAddress, @NonNull InputViewEdit inputGoodsName,
      @NonNull InputViewEdit inputOrderFlag, @NonNull InputViewEdit inputOrderNum,
      @NonNull InputViewEdit inputStartAddress, @NonNull AppToolber toolbar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inputCarNum = inputCarNum;
    this.inputCargoName = inputCargoName;
    this.inputEndAddress = inputEndAddress;
    this.inputGoodsName = inputGoodsName;
    this.inputOrderFlag = inputOrderFlag;
    this.inputOrderNum = inputOrderNum;
    this.inputStartAddress = inputStartAddress;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static WaybillFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.waybill_filter_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillFilterActivityBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    // Each step writes id first, then breaks out of this labeled block to the error path on null.
    // Only the first missing view in this order is reported: if both input_cargo_name and toolbar
    // are absent, the message names input_cargo_name.
    missingId: {
      id = R.id.input_car_num;
      InputViewEdit inputCarNum = ViewBindings.findChildViewById(rootView, id);
      if (inputCarNum == null) {
        break missingId;
      }

      id = R.id.input_cargo_name;
      InputViewEdit inputCargoName = ViewBindings.findChildViewById(rootView, id);
      if (inputCargoName == null) {
        break missingId;
      }

      id = R.id.input_end_address;
      InputViewEdit inputEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEndAddress == null) {
        break missingId;
      }

      id = R.id.input_goods_name;
      InputViewEdit inputGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsName == null) {
        break missingId;
      }

      id = R.id.input_order_flag;
      InputViewEdit inputOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderFlag == null) {
        break missingId;
      }

      id = R.id.input_order_num;
      InputViewEdit inputOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderNum == null) {
        break missingId;
      }

      id = R.id.input_start_address;
      InputViewEdit inputStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputStartAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine children were found, matching the @NonNull fields.
      return new WaybillFilterActivityBinding((LinearLayout) rootView, inputCarNum, inputCargoName,
          inputEndAddress, inputGoodsName, inputOrderFlag, inputOrderNum, inputStartAddress, toolbar,
          tvSure);
    }
    // Turns the numeric id into its resource name for a readable message, giving "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
