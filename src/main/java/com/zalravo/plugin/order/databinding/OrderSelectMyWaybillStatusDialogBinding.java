/*
 * Holds typed references to the order_select_my_waybill_status_dialog layout: a LinearLayout root
 * with two TextViews and a WayBillSelectView. WayBillSelectView is a custom view type of this
 * program, bound by id in the same way as the stock widgets. inflate creates the tree and hands it
 * to bind, which returns a binding only when all three children are found. Otherwise it throws,
 * naming the first missing id.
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

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.dialog.WayBillSelectView;

/**
 * A view binding for the `order_select_my_waybill_status_dialog` layout resource.
 */
public final class OrderSelectMyWaybillStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  /**
   * Assigned from a generic lookup, so a view carrying this id but of another class fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final WayBillSelectView select1;

  private OrderSelectMyWaybillStatusDialogBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView btnCancel,
                                                  @NonNull TextView btnCommit,
                                                  @NonNull WayBillSelectView select1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.select1 = select1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectMyWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectMyWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the dialog's own root with matching
    // layout params; adding it to parent is left to the flag.
    View view = inflater.inflate(R.layout.order_select_my_waybill_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectMyWaybillStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_cancel, btn_commit, then select_1; the first one that is not found sets the
    // id named in the exception.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.select_1;
      WayBillSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      return new OrderSelectMyWaybillStatusDialogBinding((LinearLayout) rootView, btnCancel,
          btnCommit, select1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
