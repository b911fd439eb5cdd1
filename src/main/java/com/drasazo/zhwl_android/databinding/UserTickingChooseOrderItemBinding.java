/*
 * Binds the views of the user_ticking_choose_order_item layout to twelve typed, final fields.
 * inflate either creates the layout from a LayoutInflater or takes an optional parent, and it
 * always hands the root to bind. bind fetches every required child by id and builds the object
 * through the private constructor. The first absent child stops binding with a
 * NullPointerException that names its id. The lookups run in alphabetical order of id, so the
 * reported id is always the earliest missing one in that order.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class UserTickingChooseOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View from the divider_1 id, so only general View calls apply to it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgOrderArrow;

  @NonNull
  public final ImageView ivLoadingTime;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvOrderComName;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderGoodName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStart;

  /**
   * Despite its tv prefix, tv_order_state is bound as an ImageView, so callers set an image on it,
   * not text.
   */
  @NonNull
  public final ImageView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Only bind calls this, after all twelve lookups returned non-null views.
   */
  private UserTickingChooseOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull ImageView imgOrderArrow, @NonNull ImageView ivLoadingTime,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvOrderComName,
      @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderGoodName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStart,
      @NonNull ImageView tvOrderState, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imgOrderArrow = imgOrderArrow;
    this.ivLoadingTime = ivLoadingTime;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOrderComName = tvOrderComName;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderGoodName = tvOrderGoodName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static UserTickingChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTickingChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent without
    // adding it. Adding the root is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_ticking_choose_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTickingChooseOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if both tv_order_money and tv_order_type are absent, the break at tv_order_money
      // comes first, so only that id appears in the message.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.img_order_arrow;
      ImageView imgOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderArrow == null) {
        break missingId;
      }

      id = R.id.iv_loading_time;
      ImageView ivLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_order_com_name;
      TextView tvOrderComName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComName == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_good_name;
      TextView tvOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      ImageView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise this throws
      // ClassCastException after all the lookups have succeeded.
      return new UserTickingChooseOrderItemBinding((ConstraintLayout) rootView, divider1,
          imgOrderArrow, ivLoadingTime, tvLoadingTime, tvOrderComName, tvOrderEnd, tvOrderGoodName,
          tvOrderMoney, tvOrderNum, tvOrderStart, tvOrderState, tvOrderType);
    }
    // id still holds the value set just before the failing lookup, because every break leaves the
    // block right after the assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
