/*
 * Binds the driver_oil_order_detail_activity layout, rooted in a LinearLayout, to twenty-two final
 * view fields: the toolbar, FrameLayout and LinearLayout containers, and TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the ids one at a time in
 * field declaration order and builds the binding only when every one is present. A missing id
 * stops the chain at that point and becomes an exception naming it, so later views are never
 * looked up.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class DriverOilOrderDetailActivityBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout via the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final FrameLayout flActualUnitPrice;

  @NonNull
  public final FrameLayout flOilDiscount;

  @NonNull
  public final FrameLayout flPtDiscount;

  @NonNull
  public final FrameLayout flYhjDiscount;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final TextView tvActualUnitPrice;

  @NonNull
  public final TextView tvDanMoney;

  @NonNull
  public final TextView tvGetEncode;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOilDiscount;

  @NonNull
  public final TextView tvOilstate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPtDiscount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYhjDiscount;

  @NonNull
  public final TextView tvYqyxfDiscount;

  @NonNull
  public final LinearLayout viewGetEncode;

  @NonNull
  public final FrameLayout viewYqyxfDiscount;

  /**
   * Takes all twenty-two views positionally; many share the TextView or FrameLayout type, so
   * arguments in the wrong order would still compile and bind views to the wrong fields.
   */
  private DriverOilOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull FrameLayout flActualUnitPrice,
      @NonNull FrameLayout flOilDiscount, @NonNull FrameLayout flPtDiscount,
      @NonNull FrameLayout flYhjDiscount, @NonNull LinearLayout llSaveMoney,
      @NonNull TextView tvActualUnitPrice, @NonNull TextView tvDanMoney,
      @NonNull TextView tvGetEncode, @NonNull TextView tvJs, @NonNull TextView tvMoney,
      @NonNull TextView tvOilDiscount, @NonNull TextView tvOilstate, @NonNull TextView tvOrderId,
      @NonNull TextView tvPtDiscount, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvYhjDiscount,
      @NonNull TextView tvYqyxfDiscount, @NonNull LinearLayout viewGetEncode,
      @NonNull FrameLayout viewYqyxfDiscount) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.flActualUnitPrice = flActualUnitPrice;
    this.flOilDiscount = flOilDiscount;
    this.flPtDiscount = flPtDiscount;
    this.flYhjDiscount = flYhjDiscount;
    this.llSaveMoney = llSaveMoney;
    this.tvActualUnitPrice = tvActualUnitPrice;
    this.tvDanMoney = tvDanMoney;
    this.tvGetEncode = tvGetEncode;
    this.tvJs = tvJs;
    this.tvMoney = tvMoney;
    this.tvOilDiscount = tvOilDiscount;
    this.tvOilstate = tvOilstate;
    this.tvOrderId = tvOrderId;
    this.tvPtDiscount = tvPtDiscount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYhjDiscount = tvYhjDiscount;
    this.tvYqyxfDiscount = tvYqyxfDiscount;
    this.viewGetEncode = viewGetEncode;
    this.viewYqyxfDiscount = viewYqyxfDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attach, so the root is left
   * unplaced for the caller.
   */
  @NonNull
  public static DriverOilOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.driver_oil_order_detail_activity, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything; it only looks up views below rootView, so it can be called on
   * any tree already inflated from this layout.
   */
  @NonNull
  public static DriverOilOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: each null lookup breaks out with id naming that view.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Example of the id-to-field mapping: R.id.fl_actualUnitPrice is stored in
      // flActualUnitPrice; renaming the id in the layout means changing this line too.
      id = R.id.fl_actualUnitPrice;
      FrameLayout flActualUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (flActualUnitPrice == null) {
        break missingId;
      }

      id = R.id.fl_oil_discount;
      FrameLayout flOilDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flOilDiscount == null) {
        break missingId;
      }

      id = R.id.fl_pt_discount;
      FrameLayout flPtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flPtDiscount == null) {
        break missingId;
      }

      id = R.id.fl_yhj_discount;
      FrameLayout flYhjDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flYhjDiscount == null) {
        break missingId;
      }

      id = R.id.ll_save_money;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_actualUnitPrice;
      TextView tvActualUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_dan_money;
      TextView tvDanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDanMoney == null) {
        break missingId;
      }

      // This id is camelCase, tvGetEncode, matching the field name exactly, unlike its
      // underscore-named neighbours.
      id = R.id.tvGetEncode;
      TextView tvGetEncode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEncode == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_discount;
      TextView tvOilDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOilDiscount == null) {
        break missingId;
      }

      // tv_oilstate maps to tvOilstate: only letters after underscores become uppercase, so the s
      // stays lowercase.
      id = R.id.tv_oilstate;
      TextView tvOilstate = ViewBindings.findChildViewById(rootView, id);
      if (tvOilstate == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pt_discount;
      TextView tvPtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDiscount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_yhj_discount;
      TextView tvYhjDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYhjDiscount == null) {
        break missingId;
      }

      id = R.id.tv_yqyxf_discount;
      TextView tvYqyxfDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYqyxfDiscount == null) {
        break missingId;
      }

      // viewGetEncode is a LinearLayout; a view with this id of any other class throws
      // ClassCastException at this assignment.
      id = R.id.viewGetEncode;
      LinearLayout viewGetEncode = ViewBindings.findChildViewById(rootView, id);
      if (viewGetEncode == null) {
        break missingId;
      }

      id = R.id.view_yqyxf_discount;
      // Final lookup; reaching the return below means all twenty-two ids were found.
      FrameLayout viewYqyxfDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewYqyxfDiscount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, with rootView cast to
      // LinearLayout; a different root class throws ClassCastException here.
      return new DriverOilOrderDetailActivityBinding((LinearLayout) rootView, appToolbar,
          flActualUnitPrice, flOilDiscount, flPtDiscount, flYhjDiscount, llSaveMoney,
          tvActualUnitPrice, tvDanMoney, tvGetEncode, tvJs, tvMoney, tvOilDiscount, tvOilstate,
          tvOrderId, tvPtDiscount, tvStatus, tvTime, tvTotalMoney, tvYhjDiscount, tvYqyxfDiscount,
          viewGetEncode, viewYqyxfDiscount);
    }
    // Only reached by a break. For example, if tv_time is absent, id is R.id.tv_time and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
