/*
 * Binds the wisdom_cash_detail_activity layout, a LinearLayout root with an AppToolber and seven
 * TextViews, to typed final fields. inflate produces the tree and passes it to bind, which
 * resolves the eight children in a fixed order. It returns a new instance only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID. Callers then
 * reach the views through the fields, and getRoot returns the same view that bind received.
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

public final class WisdomCashDetailActivityBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked for null.
   */
  private WisdomCashDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvBank, @NonNull TextView tvChanle,
      @NonNull TextView tvMoneyBill, @NonNull TextView tvRemark, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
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
  public static WisdomCashDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCashDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind while parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.wisdom_cash_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCashDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    // The eight lookups run top to bottom, and only the earliest missing view is reported. For
    // example, with both tv_remark and tv_time absent, the break happens at tv_remark and the
    // error names only that ID.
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

      // The cast to LinearLayout comes only after all lookups pass. A wrong root type with a
      // missing child therefore reports the missing ID rather than a ClassCastException.
      return new WisdomCashDetailActivityBinding((LinearLayout) rootView, appToolber, tvBank,
          tvChanle, tvMoneyBill, tvRemark, tvSerialNumber, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
