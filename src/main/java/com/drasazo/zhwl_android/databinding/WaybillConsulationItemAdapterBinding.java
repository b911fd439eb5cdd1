/*
 * Binds the waybill_consulation_item_adapter layout to thirteen typed child fields plus its
 * ConstraintLayout root. By default inflate loads the layout detached and passes the root to bind.
 * bind fetches each child in a fixed order and stops at the first one that is missing, reporting
 * its resource name in a NullPointerException. Otherwise the private constructor stores the root
 * and the children, and none of them change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class WaybillConsulationItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout found among the root's children, so it is a different object from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lyCarInfo;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * thirteen lookups have succeeded.
   */
  private WaybillConsulationItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ImageView ivArrow, @NonNull ImageView ivType,
      @NonNull LinearLayout lyCarInfo, @NonNull TextView tvAsk, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvDetail, @NonNull TextView tvEnd, @NonNull TextView tvOrder,
      @NonNull TextView tvStart, @NonNull TextView tvToast, @NonNull TextView tvVehicleInfo,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivArrow = ivArrow;
    this.ivType = ivType;
    this.lyCarInfo = lyCarInfo;
    this.tvAsk = tvAsk;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
    this.tvOrder = tvOrder;
    this.tvStart = tvStart;
    this.tvToast = tvToast;
    this.tvVehicleInfo = tvVehicleInfo;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillConsulationItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the view is built without a parent and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillConsulationItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only place the root joins
    // parent. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.waybill_consulation_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillConsulationItemAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order sets which id is reported. For example, if both iv_type and tv_toast are
    // absent, the break happens at iv_type and tv_toast is never searched.
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ly_car_info;
      LinearLayout lyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // tv_end and tv_start take their ids from the libtools R class, and tv_vehicle_info takes
      // its id from the pluginreact R class. Any view in the inflated layout with the matching
      // integer id satisfies the lookup.
      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. The
      // children were already found through the untyped rootView.
      return new WaybillConsulationItemAdapterBinding((ConstraintLayout) rootView, clOrder, ivArrow,
          ivType, lyCarInfo, tvAsk, tvCarPlateNumber, tvDetail, tvEnd, tvOrder, tvStart, tvToast,
          tvVehicleInfo, vLine2);
    }
    // The failed id is turned into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
