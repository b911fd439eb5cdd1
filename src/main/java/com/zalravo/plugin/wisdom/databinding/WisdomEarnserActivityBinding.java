/*
 * Holds typed references to the views of the wisdom_earnser_activity layout: a ConstraintLayout
 * root with twenty-one required descendants, typed as LinearLayout, ConstraintLayout, ImageView,
 * TextView, View and SwipeRefreshMoreLayout. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also wrap a view inflated elsewhere. bind searches for each
 * descendant by id in field order and returns an instance only when all are present; otherwise it
 * throws, naming the first id it could not find. Adding a view means adding a field, a constructor
 * parameter and assignment, a lookup in bind and an argument in the final call, each in the same
 * position.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

/**
 * Field names are the layout ids in camel case, for example tv_total_money becomes tvTotalMoney.
 * Only rootView is private, and getRoot exposes it.
 */
public final class WisdomEarnserActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubbleLimitTip;

  @NonNull
  public final ConstraintLayout clOrderTitleSticky;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBatchBar;

  /**
   * llRoot is the root view itself, the same object getRoot returns, not a descendant.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTabContainerSticky;

  /**
   * Typed as the SwipeRefreshMoreLayout widget. bind's generic lookup casts to this type on
   * assignment, so a different view class under this id throws ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvAllSticky;

  @NonNull
  public final TextView tvBatchRefund;

  @NonNull
  public final TextView tvBubbleLimitClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLimitMsg;

  @NonNull
  public final TextView tvNormalQuestion;

  @NonNull
  public final TextView tvOrderSelectSticky;

  @NonNull
  public final TextView tvPendingSticky;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvValidOrdersSticky;

  /**
   * Typed as plain View, so any view class with id view_batch_bar_line satisfies it.
   */
  @NonNull
  public final View viewBatchBarLine;

  /**
   * The twenty-three parameters follow the field order; bind passes the root twice, as rootView
   * and as llRoot.
   */
  private WisdomEarnserActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubbleLimitTip, @NonNull ConstraintLayout clOrderTitleSticky,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llBatchBar, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llTabContainerSticky,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvAllSticky,
      @NonNull TextView tvBatchRefund, @NonNull TextView tvBubbleLimitClose,
      @NonNull TextView tvBuy, @NonNull TextView tvFinish, @NonNull TextView tvLimitMsg,
      @NonNull TextView tvNormalQuestion, @NonNull TextView tvOrderSelectSticky,
      @NonNull TextView tvPendingSticky, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvValidOrdersSticky, @NonNull View viewBatchBarLine) {
    this.rootView = rootView;
    this.bubbleLimitTip = bubbleLimitTip;
    this.clOrderTitleSticky = clOrderTitleSticky;
    this.clTitle = clTitle;
    this.ivSelectAll = ivSelectAll;
    this.llBatchBar = llBatchBar;
    this.llRoot = llRoot;
    this.llSelectAll = llSelectAll;
    this.llTabContainerSticky = llTabContainerSticky;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvAllSticky = tvAllSticky;
    this.tvBatchRefund = tvBatchRefund;
    this.tvBubbleLimitClose = tvBubbleLimitClose;
    this.tvBuy = tvBuy;
    this.tvFinish = tvFinish;
    this.tvLimitMsg = tvLimitMsg;
    this.tvNormalQuestion = tvNormalQuestion;
    this.tvOrderSelectSticky = tvOrderSelectSticky;
    this.tvPendingSticky = tvPendingSticky;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvValidOrdersSticky = tvValidOrdersSticky;
    this.viewBatchBarLine = viewBatchBarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomEarnserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomEarnserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that root is the layout's own root. The addView below attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.wisdom_earnser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomEarnserActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still holds the id that returned
    // null. With tv_buy and tv_finish both absent, the message names tv_buy, since the search
    // stops there.
    missingId: {
      id = R.id.bubble_limit_tip;
      // findChildViewById searches only the root's descendants, so the root's own id is never
      // matched by these lookups.
      LinearLayout bubbleLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLimitTip == null) {
        break missingId;
      }

      id = R.id.cl_order_title_sticky;
      ConstraintLayout clOrderTitleSticky = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTitleSticky == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_batch_bar;
      LinearLayout llBatchBar = ViewBindings.findChildViewById(rootView, id);
      if (llBatchBar == null) {
        break missingId;
      }

      // llRoot is not searched for: the root is cast and kept as llRoot. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, after the five lookups
      // above have succeeded.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_tab_container_sticky;
      LinearLayout llTabContainerSticky = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainerSticky == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      // The search covers only descendants of this rootView, so the same id name used by another
      // layout does not interfere.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_sticky;
      TextView tvAllSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSticky == null) {
        break missingId;
      }

      id = R.id.tv_batch_refund;
      TextView tvBatchRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRefund == null) {
        break missingId;
      }

      id = R.id.tv_bubble_limit_close;
      TextView tvBubbleLimitClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleLimitClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_limit_msg;
      TextView tvLimitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMsg == null) {
        break missingId;
      }

      id = R.id.tv_normal_question;
      TextView tvNormalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_order_select_sticky;
      TextView tvOrderSelectSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSelectSticky == null) {
        break missingId;
      }

      id = R.id.tv_pending_sticky;
      TextView tvPendingSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSticky == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_valid_orders_sticky;
      TextView tvValidOrdersSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvValidOrdersSticky == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one descendants were
      // found.
      id = R.id.view_batch_bar_line;
      View viewBatchBarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchBarLine == null) {
        break missingId;
      }

      // The cast repeats the one already made for llRoot, so it cannot fail once that one has
      // passed.
      return new WisdomEarnserActivityBinding((ConstraintLayout) rootView, bubbleLimitTip,
          clOrderTitleSticky, clTitle, ivSelectAll, llBatchBar, llRoot, llSelectAll,
          llTabContainerSticky, swipeRefreshMoreLayout, tvAllSticky, tvBatchRefund,
          tvBubbleLimitClose, tvBuy, tvFinish, tvLimitMsg, tvNormalQuestion, tvOrderSelectSticky,
          tvPendingSticky, tvTitle, tvTotalMoney, tvValidOrdersSticky, viewBatchBarLine);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name, and
    // the missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
