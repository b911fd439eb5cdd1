/*
 * Gives typed access to the ten required children of the
 * order_change_carrier_main_change_agree_item layout, whose root is a ConstraintLayout. The
 * inflate overloads produce the root view and hand it to bind. bind checks the children one by one
 * and calls the private constructor only when all ten exist, so every public field of a built
 * instance is non-null. The fields are final, so a binding keeps the same views for as long as it
 * exists.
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

public final class OrderChangeCarrierMainChangeAgreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivContactShippers;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrder;

  /**
   * Reached only from bind, after each argument has been found; it stores the references without
   * further checks.
   */
  private OrderChangeCarrierMainChangeAgreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull View divider1, @NonNull ImageView ivContactShippers,
      @NonNull ImageView ivLingdan, @NonNull RecyclerView recyclerView, @NonNull TextView tvCheck,
      @NonNull TextView tvCopy, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.cl = cl;
    this.divider1 = divider1;
    this.ivContactShippers = ivContactShippers;
    this.ivLingdan = ivLingdan;
    this.recyclerView = recyclerView;
    this.tvCheck = tvCheck;
    this.tvCopy = tvCopy;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangeAgreeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeAgreeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent lets the root's layout_ attributes become real
    // layout params, and the addView below attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_change_carrier_main_change_agree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeAgreeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor's parameters, and the first null ends the block
    // with id still holding that child's ID; if tv_copy and tv_ok are both absent, only tv_copy is
    // reported because it is checked first.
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

      id = R.id.iv_contact_shippers;
      ImageView ivContactShippers = ViewBindings.findChildViewById(rootView, id);
      if (ivContactShippers == null) {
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

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root itself is cast to ConstraintLayout, throwing
      // ClassCastException for any other root type.
      return new OrderChangeCarrierMainChangeAgreeItemBinding((ConstraintLayout) rootView, cl,
          divider1, ivContactShippers, ivLingdan, recyclerView, tvCheck, tvCopy, tvNo, tvOk,
          tvOrder);
    }
    // Reached only through a break; the resource name of the failing ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
