/*
 * Binds the scan activity layout, a LinearLayout root with an AppToolber, a bt_ok text view, a
 * content container and an order ID text view, to final typed fields. The one-argument inflate
 * returns a detached root. The three-argument form can place the root in a parent. bind checks the
 * four children in order and throws for the first absent one, so no field is ever null.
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
import com.zalravo.plugin.order.R;

public final class OrderBillScanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber, so the view under appToolber must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private OrderBillScanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btOk, @NonNull LinearLayout llContent,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.llContent = llContent;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.order_bill_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillScanActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If bt_ok is found but ll_content is not, the break
    // leaves id at ll_content and the exception names it.
    missingId: {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The root type is checked only here, by the cast, after all the children exist.
      return new OrderBillScanActivityBinding((LinearLayout) rootView, appToolber, btOk, llContent,
          tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
