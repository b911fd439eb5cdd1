/*
 * Binds the rental_wisdom_cash_detail_activity layout to its LinearLayout root, an AppToolber and
 * seven TextViews. The inflate overloads build the tree and pass the root to bind, which resolves
 * the eight children one by one in declaration order. Only when all are found does it call the
 * private constructor, so every public field of a returned holder is non-null. A missing child
 * ends binding with a NullPointerException whose message carries that child's resource name.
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

public final class RentalWisdomCashDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvBank;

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

  private RentalWisdomCashDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvBank, @NonNull TextView tvChanle,
      @NonNull TextView tvMoneyBill, @NonNull TextView tvRemark,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvBank = tvBank;
    this.tvChanle = tvChanle;
    this.tvMoneyBill = tvMoneyBill;
    this.tvRemark = tvRemark;
    this.tvSerialNumber = tvSerialNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalWisdomCashDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalWisdomCashDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, which is
    // what bind expects; a true attachToParent then adds it via addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rental_wisdom_cash_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalWisdomCashDetailActivityBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break skips straight to the resource-name lookup after the block, and id names the view
    // that failed, for example tv_chanle when appToolber and tv_bank were found but it was not.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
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

      // All eight lookups passed; the cast throws ClassCastException unless the root handed to
      // bind is a LinearLayout.
      return new RentalWisdomCashDetailActivityBinding((LinearLayout) rootView, appToolber, tvBank,
          tvChanle, tvMoneyBill, tvRemark, tvSerialNumber, tvState, tvTime);
    }
    // getResourceName expands the int id into a name of the form package:id/tv_time for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
