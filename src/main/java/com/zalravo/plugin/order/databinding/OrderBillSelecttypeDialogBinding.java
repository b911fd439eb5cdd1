/*
 * Binds the select-type dialog layout: a LinearLayout root with a checkbox, a close image, and the
 * confirm, instruction, tvNoneed and phone text views. inflate builds the tree and hands it to
 * bind. bind finds each of the six children by ID in a fixed order, stops at the first missing one
 * and throws with its resource name. A returned instance therefore has all six children set.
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

public final class OrderBillSelecttypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and non-null, set once by the private constructor from the views that
   * bind found.
   */
  @NonNull
  public final CheckBox cbReaded;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvNoneed;

  @NonNull
  public final TextView tvPhone;

  private OrderBillSelecttypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReaded, @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvInstruction, @NonNull TextView tvNoneed, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbReaded = cbReaded;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvInstruction = tvInstruction;
    this.tvNoneed = tvNoneed;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillSelecttypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillSelecttypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.order_bill_selecttype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillSelecttypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's ID, so the labeled break keeps it. For example, with
    // cb_readed, iv_close and tv_confirm present but tv_instruction absent, the message names
    // tv_instruction.
    missingId: {
      id = R.id.cb_readed;
      // Lookups search below rootView, and the result is cast to the local's type. A view of the
      // wrong class under an ID therefore throws ClassCastException instead of reaching the null
      // check.
      CheckBox cbReaded = ViewBindings.findChildViewById(rootView, id);
      if (cbReaded == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_noneed;
      TextView tvNoneed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneed == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new OrderBillSelecttypeDialogBinding((LinearLayout) rootView, cbReaded, ivClose,
          tvConfirm, tvInstruction, tvNoneed, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
