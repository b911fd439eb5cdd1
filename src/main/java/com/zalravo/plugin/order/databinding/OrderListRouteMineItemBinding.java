/*
 * Holds typed references to the views of the order_list_route_mine_item layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the layout and hands its
 * top view to bind. bind finds eleven child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A finished instance therefore has every field set and
 * non-null; otherwise bind throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderListRouteMineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierCount;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNoCount;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTypeLength;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
   */
  private OrderListRouteMineItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierCount, @NonNull TextView btnChange, @NonNull TextView btnDelete,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCount, @NonNull TextView tvEnd, @NonNull TextView tvNoCount,
      @NonNull TextView tvStart, @NonNull TextView tvTypeLength) {
    this.rootView = rootView;
    this.barrierCount = barrierCount;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.ivArrow = ivArrow;
    this.llAddress = llAddress;
    this.llBtn = llBtn;
    this.tvCount = tvCount;
    this.tvEnd = tvEnd;
    this.tvNoCount = tvNoCount;
    this.tvStart = tvStart;
    this.tvTypeLength = tvTypeLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListRouteMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListRouteMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.order_list_route_mine_item, parent, false);
    // A true attachToParent requires a non-null parent, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListRouteMineItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // A failed lookup jumps past the rest of this block to the error path; success returns from
    // inside it.
    missingId: {
      // Lookups run in this order, so if barrier_count and tv_count are both absent, the message
      // names barrier_count.
      id = R.id.barrier_count;
      Barrier barrierCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierCount == null) {
        break missingId;
      }

      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_no_count;
      TextView tvNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCount == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_type_length;
      TextView tvTypeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLength == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new OrderListRouteMineItemBinding((LinearLayout) rootView, barrierCount, btnChange,
          btnDelete, ivArrow, llAddress, llBtn, tvCount, tvEnd, tvNoCount, tvStart, tvTypeLength);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_start yields
    // a name ending in id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
