/*
 * Binds the bill_easypay_dialog layout, a LinearLayout root holding one CheckBox and ten
 * TextViews. The inflate methods create the tree and hand its root to bind. bind looks up all
 * eleven children by id in a fixed order and constructs the binding only after every lookup has
 * succeeded. The views are exposed as final fields, so one binding always refers to the same
 * views.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class BillEasypayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReaded;

  @NonNull
  public final TextView esaymoney;

  @NonNull
  public final TextView esaymoneyratio;

  @NonNull
  public final TextView esaymoneyratio1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescriptionone;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvEsaypayInstruction;

  @NonNull
  public final TextView tvNoneed;

  @NonNull
  public final TextView tvPointtps;

  /**
   * Private and called only from bind once all eleven views are found; the order of parameters
   * matches the order of lookups.
   */
  private BillEasypayDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReaded,
      @NonNull TextView esaymoney, @NonNull TextView esaymoneyratio,
      @NonNull TextView esaymoneyratio1, @NonNull TextView tvConfirm, @NonNull TextView tvCoupon,
      @NonNull TextView tvDescriptionone, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvEsaypayInstruction, @NonNull TextView tvNoneed,
      @NonNull TextView tvPointtps) {
    this.rootView = rootView;
    this.cbReaded = cbReaded;
    this.esaymoney = esaymoney;
    this.esaymoneyratio = esaymoneyratio;
    this.esaymoneyratio1 = esaymoneyratio1;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvDescriptionone = tvDescriptionone;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvEsaypayInstruction = tvEsaypayInstruction;
    this.tvNoneed = tvNoneed;
    this.tvPointtps = tvPointtps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillEasypayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillEasypayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true the root is added below, which
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bill_easypay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillEasypayDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run from cb_readed through tv_pointtps, and each one sets id first. The first null
    // result breaks out with id pointing at that view, so only one missing view is reported per
    // call. For example, if both tv_coupon and tv_noneed are absent, the message names tv_coupon
    // because it is checked earlier.
    missingId: {
      id = R.id.cb_readed;
      // findChildViewById returns a generic type, so if the view with this id is not a CheckBox,
      // the assignment throws ClassCastException rather than yielding null.
      CheckBox cbReaded = ViewBindings.findChildViewById(rootView, id);
      if (cbReaded == null) {
        break missingId;
      }

      id = R.id.esaymoney;
      TextView esaymoney = ViewBindings.findChildViewById(rootView, id);
      if (esaymoney == null) {
        break missingId;
      }

      id = R.id.esaymoneyratio;
      TextView esaymoneyratio = ViewBindings.findChildViewById(rootView, id);
      if (esaymoneyratio == null) {
        break missingId;
      }

      id = R.id.esaymoneyratio1;
      TextView esaymoneyratio1 = ViewBindings.findChildViewById(rootView, id);
      if (esaymoneyratio1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_descriptionone;
      TextView tvDescriptionone = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionone == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_esaypay_instruction;
      TextView tvEsaypayInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvEsaypayInstruction == null) {
        break missingId;
      }

      id = R.id.tv_noneed;
      TextView tvNoneed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneed == null) {
        break missingId;
      }

      id = R.id.tv_pointtps;
      TextView tvPointtps = ViewBindings.findChildViewById(rootView, id);
      if (tvPointtps == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new BillEasypayDialogBinding((LinearLayout) rootView, cbReaded, esaymoney,
          esaymoneyratio, esaymoneyratio1, tvConfirm, tvCoupon, tvDescriptionone, tvDiscountMoney,
          tvEsaypayInstruction, tvNoneed, tvPointtps);
    }
    // Reached only through a break. getResourceName yields the full name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
