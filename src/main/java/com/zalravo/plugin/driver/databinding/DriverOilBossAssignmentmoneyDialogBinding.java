/*
 * Binds the boss assignment money dialog layout, a LinearLayout root, to typed fields for a
 * clearable money edit field, left and right click text views, a money text view and a plain View.
 * Both inflate overloads feed bind, which looks the five children up in a fixed order and throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.driver.R;

public final class DriverOilBossAssignmentmoneyDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditTextCloseView etMoney;

  public final TextView tvLeftClick;

  public final TextView tvMoney;

  public final TextView tvRightClick;

  /**
   * Held as a plain View, so no widget-specific calls are available through this field.
   */
  public final View vLine;

  private DriverOilBossAssignmentmoneyDialogBinding(LinearLayout rootView,
      EditTextCloseView etMoney, TextView tvLeftClick, TextView tvMoney, TextView tvRightClick,
      View vLine) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvLeftClick = tvLeftClick;
    this.tvMoney = tvMoney;
    this.tvRightClick = tvRightClick;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilBossAssignmentmoneyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but detached; when attachToParent is true the root is
   * added to parent, which must then be non-null.
   */
  public static DriverOilBossAssignmentmoneyDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_boss_assignmentmoney_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilBossAssignmentmoneyDialogBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The block exits early on the first null lookup; for example, a layout missing both tv_money
    // and vLine reports only tv_money, since it is checked first.
    missingId: {
      id = R.id.et_money;
      EditTextCloseView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DriverOilBossAssignmentmoneyDialogBinding((LinearLayout) rootView, etMoney,
          tvLeftClick, tvMoney, tvRightClick, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
