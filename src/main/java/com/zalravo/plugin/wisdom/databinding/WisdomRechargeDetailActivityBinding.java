/*
 * Wraps the view tree of the wisdom_recharge_detail_activity layout and keeps direct references to
 * its toolbar and seven text views. Callers get an instance from either inflate overload or from
 * bind on a view they already have. Both inflate paths end in bind, which looks up each child by
 * id and builds the object only when all eight are found. The constructor is private and called
 * only from bind, so every instance has all of its fields set and non-null. Each field is final
 * and assigned once, so an instance stays tied to the one tree it was built from.
 */
package com.zalravo.plugin.wisdom.databinding;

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
import com.zalravo.plugin.wisdom.R;

public final class WisdomRechargeDetailActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a layout whose root is another type fails there with ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the view fields directly. None of them can be null, because bind throws before
   * construction if any lookup comes back empty.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvChanle;

  @NonNull
  public final TextView tvMoneyBill;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private WisdomRechargeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvChanle, @NonNull TextView tvMoneyBill,
      @NonNull TextView tvRemark, @NonNull TextView tvSerialNumber, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvChanle = tvChanle;
    this.tvMoneyBill = tvMoneyBill;
    this.tvRemark = tvRemark;
    this.tvSerialNumber = tvSerialNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes have no parent to produce layout
    // params from, so a caller that adds this view somewhere must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root and not the
    // parent, which is the view bind needs. Passing the parent still lets it build layout params
    // for the root. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.wisdom_recharge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomRechargeDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first miss leaves this block with id still set to that
    // view's id. Views found before the miss are discarded. For example, if tv_state is absent,
    // the five earlier lookups succeed, id stays at R.id.tv_state, and no binding is built.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_chanle;
      TextView tvChanle = ViewBindings.findChildViewById(rootView, id);
      if (tvChanle == null) {
        break missingId;
      }

      id = R.id.tv_money_bill;
      TextView tvMoneyBill = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBill == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new WisdomRechargeDetailActivityBinding((LinearLayout) rootView, appToolber, tvChanle,
          tvMoneyBill, tvRemark, tvSerialNumber, tvState, tvTime, tvType);
    }
    // getResourceName turns the numeric id back into a "package:id/entry" name, so the message
    // reads like ".../tv_state" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
