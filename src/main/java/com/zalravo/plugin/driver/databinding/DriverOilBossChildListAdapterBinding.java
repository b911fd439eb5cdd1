/*
 * Binds one item row of the boss child list layout, a LinearLayout root with seven text views, to
 * typed fields. The inflate overloads produce the row and pass it to bind, which resolves each
 * text view by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilBossChildListAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAssignment;

  public final TextView tvCar;

  public final TextView tvDMoney;

  public final TextView tvId;

  public final TextView tvYMoney;

  public final TextView tvZuId;

  public final TextView tvZuMoney;

  /**
   * Private and called only from bind once every text view is found, so no field is null.
   */
  private DriverOilBossChildListAdapterBinding(LinearLayout rootView, TextView tvAssignment,
      TextView tvCar, TextView tvDMoney, TextView tvId, TextView tvYMoney, TextView tvZuId,
      TextView tvZuMoney) {
    this.rootView = rootView;
    this.tvAssignment = tvAssignment;
    this.tvCar = tvCar;
    this.tvDMoney = tvDMoney;
    this.tvId = tvId;
    this.tvYMoney = tvYMoney;
    this.tvZuId = tvZuId;
    this.tvZuMoney = tvZuMoney;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilBossChildListAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so its layout params apply; attaching is left to the
   * flag, and a true flag with a null parent fails at addView.
   */
  public static DriverOilBossChildListAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_boss_child_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilBossChildListAdapterBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first absent id; if tv_d_money and tv_zu_id are both absent, the message
    // names tv_d_money because it comes earlier.
    missingId: {
      id = R.id.tv_assignment;
      TextView tvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignment == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_d_money;
      TextView tvDMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDMoney == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_y_money;
      TextView tvYMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYMoney == null) {
        break missingId;
      }

      id = R.id.tv_zu_id;
      TextView tvZuId = ViewBindings.findChildViewById(rootView, id);
      if (tvZuId == null) {
        break missingId;
      }

      id = R.id.tv_zu_money;
      TextView tvZuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZuMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DriverOilBossChildListAdapterBinding((LinearLayout) rootView, tvAssignment, tvCar,
          tvDMoney, tvId, tvYMoney, tvZuId, tvZuMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
