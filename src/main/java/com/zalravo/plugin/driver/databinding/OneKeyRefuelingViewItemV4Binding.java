/*
 * Binds the eighteen child views of the one_key_refueling_view_item_v4 layout to final fields, so
 * callers can reach them without their own lookups. Unlike the other bindings here, inflate adds
 * the layout's views straight into a parent the caller supplies and then binds that parent, so the
 * parent itself becomes the root. bind looks up each id in a fixed order and builds the object
 * only when every lookup succeeds. The first missing view stops the search and is reported by its
 * resource name.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * never reassigned.
 */
public final class OneKeyRefuelingViewItemV4Binding implements ViewBinding {
  /**
   * Holds whatever view bind received; when the binding is created through inflate, this is the
   * caller's parent rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout couponView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as EditText, unlike the TextView fields, so the assignment in bind throws
   * ClassCastException if the view with id tvAllMoney is not an EditText.
   */
  @NonNull
  public final EditText tvAllMoney;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final TextView tvDiscountMoney1;

  @NonNull
  public final TextView tvDiscountMoney2;

  @NonNull
  public final TextView tvDiscountMoney3;

  @NonNull
  public final TextView tvDiscountMoney4;

  @NonNull
  public final TextView tvDiscountMoney5;

  @NonNull
  public final TextView tvFinMoney;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final LinearLayout viewDiscountMoney5;

  /**
   * Only stores the arguments; every null check and lookup has already happened in bind before
   * this runs.
   */
  private OneKeyRefuelingViewItemV4Binding(@NonNull View rootView, @NonNull ConstraintLayout clMoney,
      @NonNull ConstraintLayout couponView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llDiscount, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull EditText tvAllMoney,
      @NonNull TextView tvCouponMsg, @NonNull TextView tvDiscountMoney1,
      @NonNull TextView tvDiscountMoney2, @NonNull TextView tvDiscountMoney3,
      @NonNull TextView tvDiscountMoney4, @NonNull TextView tvDiscountMoney5,
      @NonNull TextView tvFinMoney, @NonNull TextView tvOil,
      @NonNull LinearLayout viewDiscountMoney5) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.couponView = couponView;
    this.ivArrow = ivArrow;
    this.llDiscount = llDiscount;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAllMoney = tvAllMoney;
    this.tvCouponMsg = tvCouponMsg;
    this.tvDiscountMoney1 = tvDiscountMoney1;
    this.tvDiscountMoney2 = tvDiscountMoney2;
    this.tvDiscountMoney3 = tvDiscountMoney3;
    this.tvDiscountMoney4 = tvDiscountMoney4;
    this.tvDiscountMoney5 = tvDiscountMoney5;
    this.tvFinMoney = tvFinMoney;
    this.tvOil = tvOil;
    this.viewDiscountMoney5 = viewDiscountMoney5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added into parent, so a parent is required.
   */
  @NonNull
  public static OneKeyRefuelingViewItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name before any inflation, so a null parent never reaches the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
    // parent, so its return value is not needed here.
    inflater.inflate(R.layout.one_key_refueling_view_item_v4, parent);
    // Looks the ids up inside parent, which now contains the inflated views; getRoot will
    // therefore return parent.
    return bind(parent);
  }

  @NonNull
  public static OneKeyRefuelingViewItemV4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return below and lands on the error path, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.couponView;
      ConstraintLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      EditText tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvCouponMsg;
      TextView tvCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney1;
      TextView tvDiscountMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney2;
      TextView tvDiscountMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney2 == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney3;
      TextView tvDiscountMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney3 == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney4;
      TextView tvDiscountMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney4 == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney5;
      TextView tvDiscountMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney5 == null) {
        break missingId;
      }

      id = R.id.tvFinMoney;
      TextView tvFinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinMoney == null) {
        break missingId;
      }

      id = R.id.tvOil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.viewDiscountMoney5;
      LinearLayout viewDiscountMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountMoney5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; rootView stays a plain View
      // because this binding's root has no fixed type.
      return new OneKeyRefuelingViewItemV4Binding(rootView, clMoney, couponView, ivArrow,
          llDiscount, tv1, tv10, tv3, tv4, tvAllMoney, tvCouponMsg, tvDiscountMoney1,
          tvDiscountMoney2, tvDiscountMoney3, tvDiscountMoney4, tvDiscountMoney5, tvFinMoney,
          tvOil, viewDiscountMoney5);
    }
    // For example, if cl_money and couponView are found but iv_arrow is not, id equals
    // R.id.iv_arrow here and the message ends with its full resource name, such as
    // <package>:id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
