/*
 * Binds the order_bill_beianxiehuo_dialog layout and exposes a CheckBox, two ImageViews and five
 * TextViews as typed fields. An instance is made only through inflate or bind. bind finds the
 * eight children in order and either returns a complete instance or throws, naming the first
 * missing ID. The class only holds references and sets no listeners, text or checked state of its
 * own.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderBillBeianxiehuoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so its checked state can be read and set directly. It is found under the ID
   * cb_readed.
   */
  @NonNull
  public final CheckBox cbReaded;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMny;

  /**
   * Unlike the other fields, this name matches its ID, selectsouhuo, exactly.
   */
  @NonNull
  public final TextView selectsouhuo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPhone;

  private OrderBillBeianxiehuoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReaded, @NonNull ImageView ivClose, @NonNull ImageView ivMny,
      @NonNull TextView selectsouhuo, @NonNull TextView tvConfirm,
      @NonNull TextView tvCustomService, @NonNull TextView tvInstruction,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbReaded = cbReaded;
    this.ivClose = ivClose;
    this.ivMny = ivMny;
    this.selectsouhuo = selectsouhuo;
    this.tvConfirm = tvConfirm;
    this.tvCustomService = tvCustomService;
    this.tvInstruction = tvInstruction;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept as a LinearLayout because bind casts the passed view to that type before
    // storing it.
    return rootView;
  }

  @NonNull
  public static OrderBillBeianxiehuoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillBeianxiehuoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it. The explicit addView afterwards runs only when attachToParent is true and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_bill_beianxiehuo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillBeianxiehuoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order cb_readed, iv_close, iv_mny, selectsouhuo, tv_confirm,
    // tv_custom_service, tv_instruction, tv_phone. If, for example, tv_confirm is absent, the
    // remaining three are never looked up and the error names tv_confirm.
    missingId: {
      id = R.id.cb_readed;
      CheckBox cbReaded = ViewBindings.findChildViewById(rootView, id);
      if (cbReaded == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mny;
      ImageView ivMny = ViewBindings.findChildViewById(rootView, id);
      if (ivMny == null) {
        break missingId;
      }

      id = R.id.selectsouhuo;
      TextView selectsouhuo = ViewBindings.findChildViewById(rootView, id);
      if (selectsouhuo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, so bind only accepts
      // views inflated from a layout whose root is one.
      return new OrderBillBeianxiehuoDialogBinding((LinearLayout) rootView, cbReaded, ivClose,
          ivMny, selectsouhuo, tvConfirm, tvCustomService, tvInstruction, tvPhone);
    }
    // id holds whichever lookup broke out of the block, and getResourceName gives its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
