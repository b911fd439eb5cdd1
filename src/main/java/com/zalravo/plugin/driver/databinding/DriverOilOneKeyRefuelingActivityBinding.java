/*
 * Gives typed, non-null access to the eleven views of the driver_oil_one_key_refueling_activity
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id in field order and,
 * only when all are found, hands them to the private constructor. A layout lacking any of these
 * ids never yields a partial binding: bind throws instead.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV1;
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV2;
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV4;

public final class DriverOilOneKeyRefuelingActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clOilStation;

  @NonNull
  public final View guideLine1;

  @NonNull
  public final View guideLine2;

  @NonNull
  public final ImageView ivStation;

  /**
   * Custom widget type: the lookup returns the view cast to this class, so a view with this id but
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OneKeyRefuelingViewV1 oneV1;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final OneKeyRefuelingViewV2 twoV2;

  @NonNull
  public final OneKeyRefuelingViewV4 twoV4;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null.
   */
  private DriverOilOneKeyRefuelingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clOilStation,
      @NonNull View guideLine1, @NonNull View guideLine2, @NonNull ImageView ivStation,
      @NonNull OneKeyRefuelingViewV1 oneV1, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvPay, @NonNull OneKeyRefuelingViewV2 twoV2,
      @NonNull OneKeyRefuelingViewV4 twoV4) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clOilStation = clOilStation;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivStation = ivStation;
    this.oneV1 = oneV1;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvPay = tvPay;
    this.twoV2 = twoV2;
    this.twoV4 = twoV4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays unattached
   * until the caller places it.
   */
  @NonNull
  public static DriverOilOneKeyRefuelingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilOneKeyRefuelingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent, while the adding is left to the branch below.
    View root = inflater.inflate(R.layout.driver_oil_one_key_refueling_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilOneKeyRefuelingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still set to that view's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.clOilStation;
      ConstraintLayout clOilStation = ViewBindings.findChildViewById(rootView, id);
      if (clOilStation == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      View guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      View guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivStation;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.oneV1;
      OneKeyRefuelingViewV1 oneV1 = ViewBindings.findChildViewById(rootView, id);
      if (oneV1 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.twoV2;
      OneKeyRefuelingViewV2 twoV2 = ViewBindings.findChildViewById(rootView, id);
      if (twoV2 == null) {
        break missingId;
      }

      id = R.id.twoV4;
      OneKeyRefuelingViewV4 twoV4 = ViewBindings.findChildViewById(rootView, id);
      if (twoV4 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DriverOilOneKeyRefuelingActivityBinding((ConstraintLayout) rootView, appToolbar,
          clOilStation, guideLine1, guideLine2, ivStation, oneV1, tvAddress1, tvAddress2, tvPay,
          twoV2, twoV4);
    }
    // Reached only via break. For example, if tvPay is absent, id still equals R.id.tvPay and
    // getResourceName yields the full package:id/tvPay form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups never ran, so supplying this id may expose another missing one on the next
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
