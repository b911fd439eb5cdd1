/*
 * Binds order_returned_confirm_filter_time_layout to a parent that the layout is inflated into,
 * rather than to a root of its own. inflate puts the layout's views straight into parent and then
 * runs bind on parent. bind finds the delivery time text, a label, the start and end time texts
 * and two side views, so getRoot returns that parent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class OrderReturnedConfirmFilterTimeLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which for inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private OrderReturnedConfirmFilterTimeLayoutBinding(@NonNull View rootView,
      @NonNull TextView deliverTime, @NonNull TextView tv1, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.deliverTime = deliverTime;
    this.tv1 = tv1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmFilterTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException naming parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent. Its views become children of
    // parent, so bind must search parent instead of the inflater's return value.
    inflater.inflate(R.layout.order_returned_confirm_filter_time_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderReturnedConfirmFilterTimeLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.deliverTime;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      // tv1, tvEndTime and tvStartTime take their ids from com.example.liblease's R, while the
      // other three use this module's R.
      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // No cast is needed because this binding accepts any View as its root.
      return new OrderReturnedConfirmFilterTimeLayoutBinding(rootView, deliverTime, tv1, tvEndTime,
          tvStartTime, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
