/*
 * Gives typed access to the sixteen required children of the
 * order_change_carrier_main_order_change_item layout, whose root is a ConstraintLayout. The
 * children are two TextView buttons, two dividers, three ImageViews, several text views and one
 * JustifyTextView. The inflate overloads create the root view and pass it to bind, which resolves
 * the children in declaration order. A binding exists only when all sixteen are found; otherwise
 * bind throws with the first missing ID. A view of another class under one of these IDs raises
 * ClassCastException at its assignment in bind, not later when a field is used.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierMainOrderChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelChange;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgOrderArrow;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView yvOrderGoodName;

  /**
   * The only field here of a custom widget class; bind casts its lookup result to JustifyTextView.
   */
  @NonNull
  public final JustifyTextView yvOrderGoodNameValue;

  @NonNull
  public final TextView yvOrderOwnerName;

  @NonNull
  public final TextView yvOrderOwnerNameValue;

  /**
   * Held as an ImageView, not a TextView, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ImageView yvOrderTimeName;

  @NonNull
  public final TextView yvOrderTimeValue;

  /**
   * Only bind calls this, passing each view after its null check, so the seventeen references are
   * stored as given.
   */
  private OrderChangeCarrierMainOrderChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelChange, @NonNull TextView btnChange, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgOrderArrow, @NonNull ImageView ivLingdan,
      @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStart,
      @NonNull TextView tvOrderState, @NonNull TextView yvOrderGoodName,
      @NonNull JustifyTextView yvOrderGoodNameValue, @NonNull TextView yvOrderOwnerName,
      @NonNull TextView yvOrderOwnerNameValue, @NonNull ImageView yvOrderTimeName,
      @NonNull TextView yvOrderTimeValue) {
    this.rootView = rootView;
    this.btnCancelChange = btnCancelChange;
    this.btnChange = btnChange;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgOrderArrow = imgOrderArrow;
    this.ivLingdan = ivLingdan;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderState = tvOrderState;
    this.yvOrderGoodName = yvOrderGoodName;
    this.yvOrderGoodNameValue = yvOrderGoodNameValue;
    this.yvOrderOwnerName = yvOrderOwnerName;
    this.yvOrderOwnerNameValue = yvOrderOwnerNameValue;
    this.yvOrderTimeName = yvOrderTimeName;
    this.yvOrderTimeValue = yvOrderTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast, so it is the same object the caller inflated
    // or supplied.
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds getRoot() to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent, when present, supplies the root's layout params,
    // and addView attaches the root afterwards, which requires a non-null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.order_change_carrier_main_order_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it on the first child not found: if
    // btn_change is absent, only btn_cancel_change has been looked up and the remaining fourteen
    // are skipped.
    missingId: {
      id = R.id.btn_cancel_change;
      TextView btnCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChange == null) {
        break missingId;
      }

      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_order_arrow;
      ImageView imgOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderArrow == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.yv_order_good_name;
      TextView yvOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderGoodName == null) {
        break missingId;
      }

      id = R.id.yv_order_good_name_value;
      // The generic lookup result is cast to JustifyTextView on assignment, so a plain TextView
      // under this ID throws ClassCastException here.
      JustifyTextView yvOrderGoodNameValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderGoodNameValue == null) {
        break missingId;
      }

      id = R.id.yv_order_owner_name;
      TextView yvOrderOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderOwnerName == null) {
        break missingId;
      }

      id = R.id.yv_order_owner_name_value;
      TextView yvOrderOwnerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderOwnerNameValue == null) {
        break missingId;
      }

      id = R.id.yv_order_time_name;
      ImageView yvOrderTimeName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderTimeName == null) {
        break missingId;
      }

      id = R.id.yv_order_time_value;
      TextView yvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderTimeValue == null) {
        break missingId;
      }

      // All sixteen children were found; the root cast throws ClassCastException unless rootView
      // is a ConstraintLayout.
      return new OrderChangeCarrierMainOrderChangeItemBinding((ConstraintLayout) rootView,
          btnCancelChange, btnChange, divider1, divider2, imgOrderArrow, ivLingdan, tvOrderEnd,
          tvOrderNum, tvOrderStart, tvOrderState, yvOrderGoodName, yvOrderGoodNameValue,
          yvOrderOwnerName, yvOrderOwnerNameValue, yvOrderTimeName, yvOrderTimeValue);
    }
    // The ID left from the failed lookup becomes its package:type/entry name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
