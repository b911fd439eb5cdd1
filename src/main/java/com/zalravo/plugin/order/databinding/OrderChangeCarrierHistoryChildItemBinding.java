/*
 * Binds the views of the order_change_carrier_history_child_item layout, whose root is a
 * ConstraintLayout, to typed fields: three images, before and after name/value text pairs, and a
 * time text. inflate loads the layout and hands its root to bind. bind finds each child in a fixed
 * order and builds the binding only when all eight are present; otherwise it throws, naming the
 * first missing id.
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

public final class OrderChangeCarrierHistoryChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPeopleOne;

  @NonNull
  public final ImageView ivPeopleTwo;

  @NonNull
  public final TextView tvOrderChangeAfterName;

  @NonNull
  public final TextView tvOrderChangeAfterValue;

  @NonNull
  public final TextView tvOrderChangeBeforeName;

  @NonNull
  public final TextView tvOrderChangeBeforeValue;

  @NonNull
  public final ImageView tvOrderPeopleT;

  @NonNull
  public final TextView tvOrderPeopleTime;

  /**
   * Private, so only bind creates instances, and only with views it has checked for null; the four
   * before/after TextView parameters share a type, so their order must match bind's new call.
   */
  private OrderChangeCarrierHistoryChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPeopleOne, @NonNull ImageView ivPeopleTwo,
      @NonNull TextView tvOrderChangeAfterName, @NonNull TextView tvOrderChangeAfterValue,
      @NonNull TextView tvOrderChangeBeforeName, @NonNull TextView tvOrderChangeBeforeValue,
      @NonNull ImageView tvOrderPeopleT, @NonNull TextView tvOrderPeopleTime) {
    this.rootView = rootView;
    this.ivPeopleOne = ivPeopleOne;
    this.ivPeopleTwo = ivPeopleTwo;
    this.tvOrderChangeAfterName = tvOrderChangeAfterName;
    this.tvOrderChangeAfterValue = tvOrderChangeAfterValue;
    this.tvOrderChangeBeforeName = tvOrderChangeBeforeName;
    this.tvOrderChangeBeforeValue = tvOrderChangeBeforeValue;
    this.tvOrderPeopleT = tvOrderPeopleT;
    this.tvOrderPeopleTime = tvOrderPeopleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierHistoryChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root itself; attaching here
    // would return parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_change_carrier_history_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierHistoryChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if iv_people_two is missing, iv_people_one is found, id becomes
      // R.id.iv_people_two, the break fires, and the exception names that id.
      id = R.id.iv_people_one;
      ImageView ivPeopleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleOne == null) {
        break missingId;
      }

      id = R.id.iv_people_two;
      ImageView ivPeopleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleTwo == null) {
        break missingId;
      }

      id = R.id.tv_order_change_after_name;
      TextView tvOrderChangeAfterName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeAfterName == null) {
        break missingId;
      }

      id = R.id.tv_order_change_after_value;
      TextView tvOrderChangeAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_order_change_before_name;
      TextView tvOrderChangeBeforeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeBeforeName == null) {
        break missingId;
      }

      id = R.id.tv_order_change_before_value;
      TextView tvOrderChangeBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_people_t;
      // tvOrderPeopleT is typed ImageView, so the layout's tv_order_people_t must be an ImageView
      // or a subclass, or this assignment throws ClassCastException.
      ImageView tvOrderPeopleT = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPeopleT == null) {
        break missingId;
      }

      id = R.id.tv_order_people_time;
      TextView tvOrderPeopleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPeopleTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new OrderChangeCarrierHistoryChildItemBinding((ConstraintLayout) rootView, ivPeopleOne,
          ivPeopleTwo, tvOrderChangeAfterName, tvOrderChangeAfterValue, tvOrderChangeBeforeName,
          tvOrderChangeBeforeValue, tvOrderPeopleT, tvOrderPeopleTime);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
