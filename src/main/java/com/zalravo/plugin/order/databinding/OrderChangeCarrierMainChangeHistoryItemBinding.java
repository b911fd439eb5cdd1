/*
 * Gives typed access to the nine required children of the
 * order_change_carrier_main_change_history_item layout, whose root is a ConstraintLayout,
 * including a nested RecyclerView and the apply-time, result, copy and order text views. Both
 * inflate overloads end in bind, which searches the tree under the root for each ID in turn. It
 * builds the binding only when none is missing and otherwise throws with the name of the first
 * absent ID. getRoot returns the same view bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierMainChangeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApplyOrderTime;

  @NonNull
  public final TextView tvApplyOrderTimeTitle;

  @NonNull
  public final TextView tvChangeResult;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrder;

  /**
   * Stores views that are already found; because it is private, nothing outside bind can pass it a
   * null or unchecked view.
   */
  private OrderChangeCarrierMainChangeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull View divider1, @NonNull ImageView ivLingdan,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvApplyOrderTime,
      @NonNull TextView tvApplyOrderTimeTitle, @NonNull TextView tvChangeResult,
      @NonNull TextView tvCopy, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.cl = cl;
    this.divider1 = divider1;
    this.ivLingdan = ivLingdan;
    this.recyclerView = recyclerView;
    this.tvApplyOrderTime = tvApplyOrderTime;
    this.tvApplyOrderTimeTitle = tvApplyOrderTimeTitle;
    this.tvChangeResult = tvChangeResult;
    this.tvCopy = tvCopy;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to insert the root
    // into a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent when one is given; the
    // conditional addView then attaches, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_change_carrier_main_change_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so on a break id names the child that was not found;
    // with tv_apply_order_time missing, the four lookups before it succeed, the four after it are
    // skipped, and that ID is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_time;
      TextView tvApplyOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_time_title;
      TextView tvApplyOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_result;
      TextView tvChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResult == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast to ConstraintLayout throws
      // ClassCastException for another root type.
      return new OrderChangeCarrierMainChangeHistoryItemBinding((ConstraintLayout) rootView, cl,
          divider1, ivLingdan, recyclerView, tvApplyOrderTime, tvApplyOrderTimeTitle,
          tvChangeResult, tvCopy, tvOrder);
    }
    // getResourceName resolves the ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
