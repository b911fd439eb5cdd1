/*
 * Binds the order_bill_edit_activity layout: a LinearLayout root holding appToolber, btOk,
 * inputPay and llContent. bind finds these four views by id and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the instance through the private
 * constructor.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;

public final class OrderBillEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final InputViewClick inputPay;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only bind calls this, so each argument is a view already found to be non-null.
   */
  private OrderBillEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btOk, @NonNull InputViewClick inputPay,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.inputPay = inputPay;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and addView does
    // the attaching when it is requested.
    View root = inflater.inflate(R.layout.order_bill_edit_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in the order appToolber, bt_ok, input_pay, ll_content; because id is set
      // before each lookup, a break leaves id on the first absent one, for example input_pay if
      // only it and ll_content are missing.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.input_pay;
      InputViewClick inputPay = ViewBindings.findChildViewById(rootView, id);
      if (inputPay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException even when
      // all four children exist.
      return new OrderBillEditActivityBinding((LinearLayout) rootView, appToolber, btOk, inputPay,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
