/*
 * Wraps the order_express_entry_activity layout, rooted at a RelativeLayout, and exposes its
 * toolbar, three buttons, a FrameLayout and a bottom LinearLayout as typed final fields. Both
 * inflate overloads feed bind. bind resolves the six child ids in declaration order, and the first
 * absent one stops binding with a NullPointerException naming that id. A successful bind therefore
 * gives a binding whose fields are all non-null and never reassigned.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderExpressEntryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnManualInput;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnUnderLineGain;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * viewBottom is typed LinearLayout, so a different container class under view_bottom fails the
   * assignment in bind with ClassCastException rather than producing null.
   */
  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The private constructor is reached only from bind, after all six lookups pass. Its three
   * Button parameters share a type, so their order must match the call in bind.
   */
  private OrderExpressEntryActivityBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppToolber appToolber,
                                           @NonNull Button btnManualInput, @NonNull Button btnSelect,
                                           @NonNull Button btnUnderLineGain,
                                           @NonNull FrameLayout frameLayout,
                                           @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnManualInput = btnManualInput;
    this.btnSelect = btnSelect;
    this.btnUnderLineGain = btnUnderLineGain;
    this.frameLayout = frameLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call throws NullPointerException at addView.
   * If it is false, the parent, if any, only informs the root's layout params.
   */
  @NonNull
  public static OrderExpressEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.order_express_entry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btn_select is missing but appToolber and btn_manual_input exist, id holds
   * R.id.btn_select when the break runs. The message then ends in id/btn_select, and
   * btn_under_line_gain, frame_layout and view_bottom are never looked up.
   */
  @NonNull
  public static OrderExpressEntryActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_manual_input;
      Button btnManualInput = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInput == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_under_line_gain;
      Button btnUnderLineGain = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderLineGain == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the type of getRoot, and every argument is
      // non-null at this point.
      return new OrderExpressEntryActivityBinding((RelativeLayout) rootView, appToolber,
          btnManualInput, btnSelect, btnUnderLineGain, frameLayout, viewBottom);
    }
    // getResourceName resolves the id left by the break into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
