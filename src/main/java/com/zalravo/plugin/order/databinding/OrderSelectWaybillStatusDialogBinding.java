/*
 * Wraps the order_select_waybill_status_dialog layout: a LinearLayout root holding cancel and
 * commit TextViews and five WayBillSelectView instances. Callers inflate it standalone or into a
 * parent, and both routes end in bind. bind looks up all seven children in declaration order and
 * returns a binding only when all are present.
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

public final class OrderSelectWaybillStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  /**
   * select1 through select5 are distinct views found by five separate ids; nothing in this class
   * links them to one another.
   */
  @NonNull
  public final WayBillSelectView select1;

  @NonNull
  public final WayBillSelectView select2;

  @NonNull
  public final WayBillSelectView select3;

  @NonNull
  public final WayBillSelectView select4;

  @NonNull
  public final WayBillSelectView select5;

  private OrderSelectWaybillStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull WayBillSelectView select1,
      @NonNull WayBillSelectView select2, @NonNull WayBillSelectView select3,
      @NonNull WayBillSelectView select4, @NonNull WayBillSelectView select5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and the
    // root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root that match the parent's type; false keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.order_select_waybill_status_dialog, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if a child is missing the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding bind(@NonNull View rootView) {
    int id;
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
      // findChildViewById is generic and the result type is inferred from this assignment, so a
      // view with this id but another type fails with ClassCastException right here.
      WayBillSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      WayBillSelectView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      WayBillSelectView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_4;
      WayBillSelectView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_5;
      WayBillSelectView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      return new OrderSelectWaybillStatusDialogBinding((LinearLayout) rootView, btnCancel,
          btnCommit, select1, select2, select3, select4, select5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
