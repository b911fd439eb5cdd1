/*
 * Binds wisdom_reconciliation_item_v3, a LinearLayout row with two ConstraintLayouts, a nested
 * LinearLayout and thirteen TextViews, to final typed fields. inflate produces the tree and
 * delegates to bind, which looks up sixteen children in a fixed order. bind builds the binding
 * only when none of them is missing, and getRoot hands back the outer LinearLayout. Fields are
 * final and set once in the private constructor, so every reference stays fixed for the life of
 * the instance.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationItemV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToBePaid;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * tvCopy and tvCopy1 are distinct views with separate IDs; bind looks up each one on its own.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvLiquidationTime;

  @NonNull
  public final TextView tvNoticeMsg;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvReconciliationMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvType;

  private WisdomReconciliationItemV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToBePaid, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout llAddress, @NonNull TextView tvBatch, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCopy, @NonNull TextView tvCopy1, @NonNull TextView tvDetail,
      @NonNull TextView tvEndAddress, @NonNull TextView tvLiquidationTime,
      @NonNull TextView tvNoticeMsg, @NonNull TextView tvOrderId, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvReconciliationMoney, @NonNull TextView tvStartAddress,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clToBePaid = clToBePaid;
    this.clTop = clTop;
    this.llAddress = llAddress;
    this.tvBatch = tvBatch;
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvCopy1 = tvCopy1;
    this.tvDetail = tvDetail;
    this.tvEndAddress = tvEndAddress;
    this.tvLiquidationTime = tvLiquidationTime;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvOrderId = tvOrderId;
    this.tvOrderInfo = tvOrderInfo;
    this.tvReconciliationMoney = tvReconciliationMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the root itself; parent only supplies layout
    // params, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV3Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value, the ID that failed, is still
    // readable after a break.
    int id;
    missingId: {
      id = R.id.clToBePaid;
      // Lookups search the root's children, not the root itself, and run in this order; if several
      // views are missing, only the first in this sequence is reported.
      ConstraintLayout clToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (clToBePaid == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llAddress;
      // A view with this ID that is not a LinearLayout fails with ClassCastException at this
      // assignment rather than giving a null result.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopy1;
      TextView tvCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvLiquidationTime;
      TextView tvLiquidationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg;
      TextView tvNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvReconciliationMoney;
      TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationMoney == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new WisdomReconciliationItemV3Binding((LinearLayout) rootView, clToBePaid, clTop,
          llAddress, tvBatch, tvCompanyName, tvCopy, tvCopy1, tvDetail, tvEndAddress,
          tvLiquidationTime, tvNoticeMsg, tvOrderId, tvOrderInfo, tvReconciliationMoney,
          tvStartAddress, tvType);
    }
    // For example, if tvOrderInfo were absent, id would hold R.id.tvOrderInfo and the message
    // would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
