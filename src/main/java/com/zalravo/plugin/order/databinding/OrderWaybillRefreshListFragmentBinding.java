/*
 * Gives typed access to twenty-one views of the order_waybill_refresh_list_fragment layout, whose
 * root is a LinearLayout: text, image, edit and container views plus a SwipeRefreshMoreLayout and
 * a UseAutoToastView. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first that is absent. A binding is built only when
 * all twenty-one are found, so no public field is ever null.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.widget.UseAutoToastView;

/**
 * Every field is public and final, set once by the private constructor, so callers read the views
 * directly but cannot swap them after bind.
 */
public final class OrderWaybillRefreshListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMoneyTips;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView textTipsMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final UseAutoToastView useAutoToastView;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Typed as plain View, so the layout may declare any View subclass under view_search_bg and the
   * lookup still succeeds.
   */
  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final LinearLayout viewTipsMoney;

  /**
   * Only bind calls this, after checking each argument for null, and the parameters follow the
   * same order as the lookups in bind.
   */
  private OrderWaybillRefreshListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearch1, @NonNull EditText edSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgMoneyTips, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSearchClear, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSettlement, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView textTipsMoney, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull UseAutoToastView useAutoToastView, @NonNull ConstraintLayout viewSearch,
      @NonNull View viewSearchBg, @NonNull LinearLayout viewTipsMoney) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.edSearch = edSearch;
    this.imgBack = imgBack;
    this.imgMoneyTips = imgMoneyTips;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.llRight = llRight;
    this.llSettlement = llSettlement;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.textTipsMoney = textTipsMoney;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.useAutoToastView = useAutoToastView;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
    this.viewTipsMoney = viewTipsMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillRefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillRefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but the view is never
    // attached here, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_waybill_refresh_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillRefreshListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever lookup first returns null leaves its id
    // behind for the error after the block. Order matters for the message only: if both tv_date
    // and view_tips_money are missing, tv_date is reported because it is checked first, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment,
      // and a view with this id but another class throws ClassCastException rather than taking the
      // break.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_1;
      // cl_search_1 is a separate id from cl_search, so each is required on its own, and a layout
      // that has only one of them still fails.
      ConstraintLayout clSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_money_tips;
      ImageView imgMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyTips == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_clear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_settlement;
      LinearLayout llSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llSettlement == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.text_tips_money;
      TextView textTipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (textTipsMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // UseAutoToastView, like the other custom types, must be the declared class or a subclass
      // for this assignment to succeed.
      id = R.id.useAutoToastView;
      UseAutoToastView useAutoToastView = ViewBindings.findChildViewById(rootView, id);
      if (useAutoToastView == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.view_tips_money;
      LinearLayout viewTipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, and the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new OrderWaybillRefreshListFragmentBinding((LinearLayout) rootView, btnSearch,
          clSearch, clSearch1, edSearch, imgBack, imgMoneyTips, imgSearch, imgSearchClear, llRight,
          llSettlement, swipeRefreshMoreLayout, textTipsMoney, tvDate, tvDate1, tvSearch, tvStatus,
          tvStatus1, useAutoToastView, viewSearch, viewSearchBg, viewTipsMoney);
    }
    // Runs only after a break, and getResourceName turns the int id into package:id/name form, for
    // example ending in id/tv_status_1 if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
