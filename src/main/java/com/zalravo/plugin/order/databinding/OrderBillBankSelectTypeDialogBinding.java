/*
 * Gives typed access to the views of the order_bill_bank_select_type_dialog layout: three
 * ConstraintLayout containers, eight ImageViews and seven TextViews. inflate creates the tree and
 * passes it to bind. bind checks all eighteen children in a fixed order and constructs the object
 * only when none is missing, so every public field is non-null for the life of the instance. The
 * root is reached only through getRoot.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderBillBankSelectTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clEditBank;

  @NonNull
  public final ConstraintLayout clManual;

  @NonNull
  public final ImageView iv;

  /**
   * Bound to the view with ID iv_2, not to the view with ID iv, which goes into the iv field.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivAutoHelp;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivManualHelp;

  @NonNull
  public final TextView tv;

  /**
   * Holds the view with ID tv_2, not the one with ID tv2. That one goes into tv21, so renaming
   * either field must keep the pairing in bind.
   */
  @NonNull
  public final TextView tv2;

  /**
   * Holds the view whose ID is tv2. The field name has a suffix because the name tv2 already
   * belongs to the view with ID tv_2.
   */
  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSelectBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the order in which bind finds the views. Many neighbouring parameters share a
   * type, so swapping two of them at the call site would still compile while binding the wrong
   * views.
   */
  private OrderBillBankSelectTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuto, @NonNull ConstraintLayout clEditBank,
      @NonNull ConstraintLayout clManual, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView ivAuto, @NonNull ImageView ivAutoHelp, @NonNull ImageView ivBank,
      @NonNull ImageView ivColse, @NonNull ImageView ivManual, @NonNull ImageView ivManualHelp,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tvBank,
      @NonNull TextView tvHelp, @NonNull TextView tvSelectBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAuto = clAuto;
    this.clEditBank = clEditBank;
    this.clManual = clManual;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivAuto = ivAuto;
    this.ivAutoHelp = ivAutoHelp;
    this.ivBank = ivBank;
    this.ivColse = ivColse;
    this.ivManual = ivManual;
    this.ivManualHelp = ivManualHelp;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tvBank = tvBank;
    this.tvHelp = tvHelp;
    this.tvSelectBack = tvSelectBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, so this is the view to hand to a
    // dialog as its content.
    return rootView;
  }

  @NonNull
  public static OrderBillBankSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillBankSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asks; when attachToParent is true, parent.addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_bill_bank_select_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillBankSelectTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run from top to bottom, and the first that returns null breaks out, so
    // later IDs are never searched. For example, with cl_auto and cl_edit_bank present but
    // cl_manual absent, the error names cl_manual.
    missingId: {
      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.cl_edit_bank;
      ConstraintLayout clEditBank = ViewBindings.findChildViewById(rootView, id);
      if (clEditBank == null) {
        break missingId;
      }

      id = R.id.cl_manual;
      ConstraintLayout clManual = ViewBindings.findChildViewById(rootView, id);
      if (clManual == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_auto_help;
      ImageView ivAutoHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoHelp == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_manual_help;
      ImageView ivManualHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivManualHelp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The underscore-free ID tv2 is looked up here, after tv_2 above; both must exist in the
      // layout or bind throws.
      id = R.id.tv2;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_select_back;
      TextView tvSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new OrderBillBankSelectTypeDialogBinding((LinearLayout) rootView, clAuto, clEditBank,
          clManual, iv, iv2, ivAuto, ivAutoHelp, ivBank, ivColse, ivManual, ivManualHelp, tv, tv2,
          tv21, tvBank, tvHelp, tvSelectBack, tvTitle);
    }
    // id still holds the ID that caused the break, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
