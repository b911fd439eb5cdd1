/*
 * Binds the row layout wisdom_reconciliation_item_v2 to typed fields; its LinearLayout root holds
 * a ConstraintLayout, two ImageViews, a RecyclerView and seven TextViews. The two inflate
 * overloads inflate that layout and pass the tree to bind, which resolves every child by ID in a
 * fixed order and throws on the first one missing. The private constructor runs only once all are
 * found. The root is reachable both through getRoot and through llReconciliationItem, so both name
 * one object.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReconciliation;

  @NonNull
  public final ImageView ivPaying;

  @NonNull
  public final ImageView ivTips;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout llReconciliationItem;

  /**
   * A nested list inside the row; this class only exposes it, attaching no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLiquidationTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReconciliation;

  @NonNull
  public final TextView tvReconciliationMoney;

  @NonNull
  public final TextView tvRemainingRemainsPaid;

  private WisdomReconciliationItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReconciliation, @NonNull ImageView ivPaying,
      @NonNull ImageView ivTips, @NonNull LinearLayout llReconciliationItem,
      @NonNull RecyclerView recyclerViewMore, @NonNull TextView textMore, @NonNull TextView tvCopy,
      @NonNull TextView tvLiquidationTime, @NonNull TextView tvOrderId,
      @NonNull TextView tvReconciliation, @NonNull TextView tvReconciliationMoney,
      @NonNull TextView tvRemainingRemainsPaid) {
    this.rootView = rootView;
    this.clReconciliation = clReconciliation;
    this.ivPaying = ivPaying;
    this.ivTips = ivTips;
    this.llReconciliationItem = llReconciliationItem;
    this.recyclerViewMore = recyclerViewMore;
    this.textMore = textMore;
    this.tvCopy = tvCopy;
    this.tvLiquidationTime = tvLiquidationTime;
    this.tvOrderId = tvOrderId;
    this.tvReconciliation = tvReconciliation;
    this.tvReconciliationMoney = tvReconciliationMoney;
    this.tvRemainingRemainsPaid = tvRemainingRemainsPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root; parent still supplies
    // layout params, and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block, id names exactly the view that was not found.
    missingId: {
      id = R.id.clReconciliation;
      // findChildViewById searches beneath rootView and its result is typed by the local variable,
      // so a view with this ID but of another class fails with a ClassCastException.
      ConstraintLayout clReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (clReconciliation == null) {
        break missingId;
      }

      id = R.id.ivPaying;
      ImageView ivPaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPaying == null) {
        break missingId;
      }

      // The ID is snake_case iv_tips though the field is camel case; the lookup must match the
      // layout's ID, not the field name.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, the same cast the constructor call below
      // relies on; any other root class throws ClassCastException here.
      LinearLayout llReconciliationItem = (LinearLayout) rootView;

      id = R.id.recyclerViewMore;
      RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLiquidationTime;
      TextView tvLiquidationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationTime == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvReconciliation;
      TextView tvReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliation == null) {
        break missingId;
      }

      id = R.id.tvReconciliationMoney;
      TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationMoney == null) {
        break missingId;
      }

      id = R.id.tvRemainingRemainsPaid;
      TextView tvRemainingRemainsPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingRemainsPaid == null) {
        break missingId;
      }

      return new WisdomReconciliationItemV2Binding((LinearLayout) rootView, clReconciliation,
          ivPaying, ivTips, llReconciliationItem, recyclerViewMore, textMore, tvCopy,
          tvLiquidationTime, tvOrderId, tvReconciliation, tvReconciliationMoney,
          tvRemainingRemainsPaid);
    }
    // Resolves the failing ID to its full resource name for the message; this line is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
