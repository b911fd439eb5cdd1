/*
 * Binds the stevedore_search_order_adapter layout, whose ConstraintLayout root holds one nested
 * ConstraintLayout, two image views and eight text views. Inflation goes through the
 * three-argument inflate, which produces a root that bind searches for the eleven children by id.
 * Any gap ends in a NullPointerException that names the missing id. With a parent passed and
 * attachToParent false, the root is sized for the parent but not added, for callers whose
 * container adds the view itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class StevedoreSearchOrderAdapterBinding implements ViewBinding {
  /**
   * Both the root and clOrder are ConstraintLayout, but the root is never looked up by id; it is
   * the inflated view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by cl_order, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoadingTime;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVehicleInfo;

  private StevedoreSearchOrderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLoadingTime, @NonNull TextView tvCompany, @NonNull TextView tvEnd,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvMoneyTitle, @NonNull TextView tvOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvStart, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivArrow = ivArrow;
    this.ivLoadingTime = ivLoadingTime;
    this.tvCompany = tvCompany;
    this.tvEnd = tvEnd;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StevedoreSearchOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own width and height attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StevedoreSearchOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout params that match the
    // parent's type without adding it. When attachToParent is true, the addView below does the
    // adding, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stevedore_search_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StevedoreSearchOrderAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow in a fixed order. Each sets id first, so a break leaves id at the
    // failing one, and views already found are dropped.
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_loading_time;
      ImageView ivLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Last required child; control reaches the constructor only when it is found.
      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor: eight TextView parameters sit in a row, so
      // swapped arguments would still compile and wire the wrong views.
      return new StevedoreSearchOrderAdapterBinding((ConstraintLayout) rootView, clOrder, ivArrow,
          ivLoadingTime, tvCompany, tvEnd, tvLoadingTime, tvMoneyTitle, tvOrder, tvPrice, tvStart,
          tvVehicleInfo);
    }
    // For example, if only tv_price is missing, lookups through tv_order succeed, id is left at
    // R.id.tv_price, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
