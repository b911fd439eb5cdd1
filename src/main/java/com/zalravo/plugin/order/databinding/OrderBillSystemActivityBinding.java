/*
 * Binds the order_bill_system_activity layout, rooted at a LinearLayout, to a holder with six
 * final view references, among them an AppToolber and two LinearLayouts. inflate builds the tree
 * and passes it to bind. bind resolves each id in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so callers never receive a partially
 * bound holder.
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

public final class OrderBillSystemActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final TextView textRejectReason;

  @NonNull
  public final TextView tvOrderId;

  private OrderBillSystemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btOk, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRejectReason, @NonNull TextView textRejectReason,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.llContent = llContent;
    this.llRejectReason = llRejectReason;
    this.textRejectReason = textRejectReason;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillSystemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillSystemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately below. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.order_bill_system_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillSystemActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      // Looked up as a TextView, so the layout may use TextView or any subclass of it, such as
      // Button, under R.id.bt_ok.
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.text_reject_reason;
      TextView textRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (textRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new OrderBillSystemActivityBinding((LinearLayout) rootView, appToolber, btOk,
          llContent, llRejectReason, textRejectReason, tvOrderId);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
