/*
 * Holds typed references to sixteen views of the order_express_main_list_wait_item layout under a
 * LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks each view up by id in a fixed order and either builds the binding or throws on the first
 * one it cannot find. Every reference is final and is set once by the private constructor, which
 * only bind calls.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderExpressMainListWaitItemBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned by getRoot; it is not one of
   * the sixteen looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnInput;

  @NonNull
  public final Button btnUnderLineGain;

  @NonNull
  public final ImageView havemoney;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final TextView tvCarBoss;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvState;

  /**
   * Typed LinearLayout, so the view with id view_btn must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final View viewLine;

  /**
   * Stores the arguments as given with no checks of its own, since bind has already made sure each
   * one is non-null.
   */
  private OrderExpressMainListWaitItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnInput, @NonNull Button btnUnderLineGain, @NonNull ImageView havemoney,
      @NonNull ImageView ivLingdan, @NonNull TextView tvCarBoss, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCompany, @NonNull TextView tvEnd, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvOrder, @NonNull TextView tvOrigin, @NonNull TextView tvSignIn,
      @NonNull TextView tvState, @NonNull LinearLayout viewBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnInput = btnInput;
    this.btnUnderLineGain = btnUnderLineGain;
    this.havemoney = havemoney;
    this.ivLingdan = ivLingdan;
    this.tvCarBoss = tvCarBoss;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCompany = tvCompany;
    this.tvEnd = tvEnd;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrder = tvOrder;
    this.tvOrigin = tvOrigin;
    this.tvSignIn = tvSignIn;
    this.tvState = tvState;
    this.viewBtn = viewBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressMainListWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressMainListWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a non-null parent only supplies layout params for
    // the root; the optional attach is done below.
    View root = inflater.inflate(R.layout.order_express_main_list_wait_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: the cast runs only in the final step, so with any other root
   * type all lookups can succeed and the cast still throws.
   */
  @NonNull
  public static OrderExpressMainListWaitItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow the constructor parameter order; if both btn_call and tv_state are absent,
      // the error names btn_call because it is checked first.
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_input;
      Button btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_under_line_gain;
      Button btnUnderLineGain = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderLineGain == null) {
        break missingId;
      }

      id = R.id.havemoney;
      ImageView havemoney = ViewBindings.findChildViewById(rootView, id);
      if (havemoney == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.tv_car_boss;
      TextView tvCarBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBoss == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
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

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new OrderExpressMainListWaitItemBinding((LinearLayout) rootView, btnCall, btnInput,
          btnUnderLineGain, havemoney, ivLingdan, tvCarBoss, tvCarPlateNumber, tvCompany, tvEnd,
          tvGoodsInfo, tvOrder, tvOrigin, tvSignIn, tvState, viewBtn, viewLine);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
