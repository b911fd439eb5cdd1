/*
 * Holds typed references to the fifteen views of the driver_oil_deatil_dialog layout under its
 * FrameLayout root, so callers need no per-view lookups. Either inflate overload turns the layout
 * into a View and hands it to bind. bind looks up each required id in a fixed order and builds the
 * object through the private constructor, and it also works on a root inflated elsewhere. All
 * references are final and set once, and a layout missing any listed id makes bind throw rather
 * than return a partial binding.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilDeatilDialogBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed FrameLayout because bind casts the passed root to that type;
   * getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView driverOilDetailDialogTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCloseOil;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStartFeishu;

  @NonNull
  public final TextView oilName;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvDetailStation;

  @NonNull
  public final TextView tvDetailStationFeishu;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvUserMoney;

  /**
   * view1 is bound as a LinearLayout, so the element with this id must be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout view1;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * arguments follow bind's lookup order, and since several share the TextView type a swapped pair
   * would still compile but point fields at the wrong views.
   */
  private DriverOilDeatilDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView driverOilDetailDialogTitle,
      @NonNull ImageView iv1, @NonNull ImageView ivCloseOil, @NonNull ImageView ivLead,
      @NonNull ImageView ivStart, @NonNull ImageView ivStartFeishu, @NonNull TextView oilName,
      @NonNull TextView tvConfrim, @NonNull TextView tvDetailStation,
      @NonNull TextView tvDetailStationFeishu, @NonNull TextView tvLeftClick,
      @NonNull TextView tvRightClick, @NonNull TextView tvUserMoney, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.driverOilDetailDialogTitle = driverOilDetailDialogTitle;
    this.iv1 = iv1;
    this.ivCloseOil = ivCloseOil;
    this.ivLead = ivLead;
    this.ivStart = ivStart;
    this.ivStartFeishu = ivStartFeishu;
    this.oilName = oilName;
    this.tvConfrim = tvConfrim;
    this.tvDetailStation = tvDetailStation;
    this.tvDetailStationFeishu = tvDetailStationFeishu;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.tvUserMoney = tvUserMoney;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilDeatilDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root itself when asked; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static DriverOilDeatilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_deatil_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found under rootView and reports it by name; a rootView that is not
   * a FrameLayout passes the lookups and then fails the cast when the binding is built.
   */
  @NonNull
  public static DriverOilDeatilDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the later String may share the name missingId because Java keeps labels and
    // variables in separate namespaces; break missingId jumps past the return straight to the
    // throw.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // if cl_title is found but driverOilDetailDialogTitle is not, the message names
      // driverOilDetailDialogTitle.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.driverOilDetailDialogTitle;
      TextView driverOilDetailDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverOilDetailDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close_oil;
      ImageView ivCloseOil = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOil == null) {
        break missingId;
      }

      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_start_feishu;
      ImageView ivStartFeishu = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFeishu == null) {
        break missingId;
      }

      id = R.id.oil_name;
      TextView oilName = ViewBindings.findChildViewById(rootView, id);
      if (oilName == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      TextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tv_detail_station;
      TextView tvDetailStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStation == null) {
        break missingId;
      }

      id = R.id.tv_detail_station_feishu;
      TextView tvDetailStationFeishu = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStationFeishu == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DriverOilDeatilDialogBinding((FrameLayout) rootView, clTitle,
          driverOilDetailDialogTitle, iv1, ivCloseOil, ivLead, ivStart, ivStartFeishu, oilName,
          tvConfrim, tvDetailStation, tvDetailStationFeishu, tvLeftClick, tvRightClick, tvUserMoney,
          view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
