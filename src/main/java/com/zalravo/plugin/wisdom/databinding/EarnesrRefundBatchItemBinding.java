/*
 * Maps the views of the earnesr_refund_batch_item layout to typed final fields with a LinearLayout
 * as the root. inflate builds the layout and forwards its root to bind, and bind can also be
 * called on an existing tree. bind checks nine ids in a fixed order and builds the binding only
 * when all of them resolve. Otherwise it throws with the resource name of the first id that is
 * missing.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * The nine public fields are final and set once in the constructor, so they keep pointing at the
 * views found by the bind call that created this instance.
 */
public final class EarnesrRefundBatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBatchItemBankLogo;

  @NonNull
  public final LinearLayout llBatchItemBank;

  @NonNull
  public final LinearLayout llBatchItemWayRow;

  @NonNull
  public final RelativeLayout rlBatchItemBank;

  @NonNull
  public final TextView tvBatchItemBankName;

  @NonNull
  public final TextView tvBatchItemBankNo;

  @NonNull
  public final TextView tvBatchItemMoney;

  @NonNull
  public final TextView tvBatchItemNo;

  @NonNull
  public final TextView tvBatchItemWay;

  /**
   * Only bind calls this constructor, and only after null-checking every view it passes in.
   */
  private EarnesrRefundBatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBatchItemBankLogo, @NonNull LinearLayout llBatchItemBank,
      @NonNull LinearLayout llBatchItemWayRow, @NonNull RelativeLayout rlBatchItemBank,
      @NonNull TextView tvBatchItemBankName, @NonNull TextView tvBatchItemBankNo,
      @NonNull TextView tvBatchItemMoney, @NonNull TextView tvBatchItemNo,
      @NonNull TextView tvBatchItemWay) {
    this.rootView = rootView;
    this.ivBatchItemBankLogo = ivBatchItemBankLogo;
    this.llBatchItemBank = llBatchItemBank;
    this.llBatchItemWayRow = llBatchItemWayRow;
    this.rlBatchItemBank = rlBatchItemBank;
    this.tvBatchItemBankName = tvBatchItemBankName;
    this.tvBatchItemBankNo = tvBatchItemBankNo;
    this.tvBatchItemMoney = tvBatchItemMoney;
    this.tvBatchItemNo = tvBatchItemNo;
    this.tvBatchItemWay = tvBatchItemWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static EarnesrRefundBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnesrRefundBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. Attaching,
    // when requested, is done by the next line, and it needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.earnesr_refund_batch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id looked up below. A different root type
   * fails at the cast in the return statement, after all lookups have succeeded.
   */
  @NonNull
  public static EarnesrRefundBatchItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_batch_item_bank_logo;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // rather than throwing when the id is absent.
      ImageView ivBatchItemBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchItemBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_batch_item_bank;
      LinearLayout llBatchItemBank = ViewBindings.findChildViewById(rootView, id);
      if (llBatchItemBank == null) {
        break missingId;
      }

      id = R.id.ll_batch_item_way_row;
      LinearLayout llBatchItemWayRow = ViewBindings.findChildViewById(rootView, id);
      if (llBatchItemWayRow == null) {
        break missingId;
      }

      id = R.id.rl_batch_item_bank;
      // The declared type decides the cast applied to the lookup result. If the view with this id
      // is not a RelativeLayout, a ClassCastException is thrown here instead of the missing-view
      // error.
      RelativeLayout rlBatchItemBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBatchItemBank == null) {
        break missingId;
      }

      id = R.id.tv_batch_item_bank_name;
      TextView tvBatchItemBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchItemBankName == null) {
        break missingId;
      }

      id = R.id.tv_batch_item_bank_no;
      TextView tvBatchItemBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchItemBankNo == null) {
        break missingId;
      }

      id = R.id.tv_batch_item_money;
      TextView tvBatchItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_batch_item_no;
      TextView tvBatchItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchItemNo == null) {
        break missingId;
      }

      id = R.id.tv_batch_item_way;
      TextView tvBatchItemWay = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchItemWay == null) {
        break missingId;
      }

      // Reached only when none of the nine checks broke out of the block.
      return new EarnesrRefundBatchItemBinding((LinearLayout) rootView, ivBatchItemBankLogo,
          llBatchItemBank, llBatchItemWayRow, rlBatchItemBank, tvBatchItemBankName, tvBatchItemBankNo,
          tvBatchItemMoney, tvBatchItemNo, tvBatchItemWay);
    }
    // id holds the last id assigned before the break. For example, if everything up to
    // tv_batch_item_money resolves but tv_batch_item_no does not, the message names
    // tv_batch_item_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
