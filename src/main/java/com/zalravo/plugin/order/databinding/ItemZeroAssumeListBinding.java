/*
 * Gives typed, non-null access to the views of one inflated item_zero_assume_list layout. Both
 * inflate overloads feed the inflated root to bind, which finds each required child in a fixed
 * order. bind throws with the resource name of the first missing child, and otherwise builds the
 * binding through the private constructor. The root must be a ConstraintLayout, and the object
 * keeps only the view references found during that single pass.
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

public final class ItemZeroAssumeListBinding implements ViewBinding {
  /**
   * The layout's top view, obtained by casting the root handed to bind; every field view was found
   * somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeProgress;

  @NonNull
  public final ImageView ivChangeProgress;

  @NonNull
  public final ImageView ivOpenClose;

  /**
   * Held only as a view. This binding sets no adapter or layout manager on it, so the caller must
   * configure it before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeProgress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvSoftware;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, passing views in the declared parameter order. Two TextViews swapped in
   * that call would still compile.
   */
  private ItemZeroAssumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeProgress, @NonNull ImageView ivChangeProgress,
      @NonNull ImageView ivOpenClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvApply,
      @NonNull TextView tvCarNum, @NonNull TextView tvChange, @NonNull TextView tvChangeProgress,
      @NonNull TextView tvCopy, @NonNull TextView tvDes, @NonNull TextView tvId,
      @NonNull TextView tvOpenClose, @NonNull TextView tvSoftware, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clChangeProgress = clChangeProgress;
    this.ivChangeProgress = ivChangeProgress;
    this.ivOpenClose = ivOpenClose;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.tvCarNum = tvCarNum;
    this.tvChange = tvChange;
    this.tvChangeProgress = tvChangeProgress;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvId = tvId;
    this.tvOpenClose = tvOpenClose;
    this.tvSoftware = tvSoftware;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied and nothing is attached; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static ItemZeroAssumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root LayoutParams derived from parent
   * while keeping the returned view the root itself, which is what bind needs. Passing true with a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemZeroAssumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zero_assume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroAssumeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups stop at the first miss. With cl_change_progress and iv_change_progress found but
    // iv_open_close absent, id holds R.id.iv_open_close when the block is left, and the remaining
    // eleven views are not searched.
    missingId: {
      id = R.id.cl_change_progress;
      ConstraintLayout clChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (clChangeProgress == null) {
        break missingId;
      }

      id = R.id.iv_change_progress;
      ImageView ivChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeProgress == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_progress;
      TextView tvChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProgress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_software;
      TextView tvSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftware == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The ConstraintLayout cast comes last,
      // so a differently typed root fails with ClassCastException rather than with the
      // missing-view message.
      return new ItemZeroAssumeListBinding((ConstraintLayout) rootView, clChangeProgress,
          ivChangeProgress, ivOpenClose, recyclerView, tvApply, tvCarNum, tvChange,
          tvChangeProgress, tvCopy, tvDes, tvId, tvOpenClose, tvSoftware, tvState);
    }
    // The id's full resource name, in package:type/entry form, lets the exception message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
