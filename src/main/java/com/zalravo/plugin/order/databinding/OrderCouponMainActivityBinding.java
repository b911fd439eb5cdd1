/*
 * Maps the views of R.layout.order_coupon_main_activity to typed public fields. Both inflate
 * overloads end in bind, and bind also accepts a root the caller inflated elsewhere. bind looks up
 * fifteen children by id in a fixed order and calls the private constructor only after every
 * lookup has returned a view. The fields of the finished object are final, and getRoot returns the
 * same root the object was built from.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.plugin.order.R;

/**
 * Typed handle to the views of R.layout.order_coupon_main_activity; every field is non-null once
 * bind() returns.
 */
public final class OrderCouponMainActivityBinding implements ViewBinding {

  /**
   * Root view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout appToolber;

  public final TextView btnCommit;

  public final ConstraintLayout clSearch;

  public final CommonTabLayout commonTabLayout;

  /**
   * A second tab layout of the same type as commonTabLayout, told apart from it only by its id
   * common_tab_layout1.
   */
  public final CommonTabLayout commonTabLayout1;

  public final EditText edSearch;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout1;

  public final ImageView imgClear;

  public final ImageView ivBack;

  public final LinearLayout llMaintenanceCoupon;

  public final LinearLayout llOrderCoupon;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * Typed as plain View, so whatever view class the layout places under view_bg is accepted.
   */
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor itself checks nothing.
   */
  private OrderCouponMainActivityBinding(ConstraintLayout rootView,
      ConstraintLayout appToolber, TextView btnCommit, ConstraintLayout clSearch,
      CommonTabLayout commonTabLayout, CommonTabLayout commonTabLayout1, EditText edSearch,
      FrameLayout frameLayout, FrameLayout frameLayout1, ImageView imgClear, ImageView ivBack,
      LinearLayout llMaintenanceCoupon, LinearLayout llOrderCoupon, TextView tvLeft,
      TextView tvRight, View viewBg) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.clSearch = clSearch;
    this.commonTabLayout = commonTabLayout;
    this.commonTabLayout1 = commonTabLayout1;
    this.edSearch = edSearch;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.llMaintenanceCoupon = llMaintenanceCoupon;
    this.llOrderCoupon = llOrderCoupon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater creates no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when present, only supplies layout params, and
    // inflate returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.order_coupon_main_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponMainActivityBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the last id tried.
    missingId: {
      // Lookups run in this order, so if both ed_search and tv_left are absent, the error names
      // ed_search because it is checked first.
      id = R.id.appToolber;
      ConstraintLayout appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.common_tab_layout1;
      CommonTabLayout commonTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout1 == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_maintenance_coupon;
      LinearLayout llMaintenanceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenanceCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_coupon;
      LinearLayout llOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root of another class fails
      // here with ClassCastException rather than with the missing-view error.
      return new OrderCouponMainActivityBinding((ConstraintLayout) rootView, appToolber, btnCommit,
          clSearch, commonTabLayout, commonTabLayout1, edSearch, frameLayout, frameLayout1,
          imgClear, ivBack, llMaintenanceCoupon, llOrderCoupon, tvLeft, tvRight, viewBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
