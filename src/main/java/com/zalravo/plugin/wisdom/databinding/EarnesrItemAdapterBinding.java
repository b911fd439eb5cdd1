/*
 * Gives typed, ready-made references to the views of the earnesr_item_adapter layout, so callers
 * do not look each view up by id. A caller either calls inflate, which builds the view tree from
 * the layout and passes its root to bind, or calls bind directly on a tree it already has. bind
 * looks up every required id below that root in a fixed order. It either returns an instance with
 * every field set, or throws a NullPointerException that names the first id it could not find. All
 * fields are final, so one instance always points at the one tree it was bound to.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * Instances exist only through bind, which constructs one only after every lookup has returned a
 * view, so every public field is non-null on any instance a caller holds.
 */
public final class EarnesrItemAdapterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout; getRoot hands it out
   * with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bubbleFirstTip;

  @NonNull
  public final LinearLayout comView1;

  @NonNull
  public final TextView comView2;

  @NonNull
  public final LinearLayout comView3;

  @NonNull
  public final TextView comView4;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivRightJump;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llRalationOrder;

  @NonNull
  public final LinearLayout llRefundRepeat;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout llRefundWay;

  @NonNull
  public final TextView tvBubbleFirstClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRalationOrder;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundRepeat;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTips;

  @NonNull
  public final TextView tvRefundWay;

  @NonNull
  public final TextView tvState;

  /**
   * The constructor is private so that bind is the only way to create an instance; bind guarantees
   * that no argument is null.
   */
  private EarnesrItemAdapterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bubbleFirstTip,
      @NonNull LinearLayout comView1, @NonNull TextView comView2, @NonNull LinearLayout comView3,
      @NonNull TextView comView4, @NonNull ImageView ivChoose, @NonNull ImageView ivRightJump,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llRalationOrder,
      @NonNull LinearLayout llRefundRepeat, @NonNull LinearLayout llRefundTime,
      @NonNull LinearLayout llRefundWay, @NonNull TextView tvBubbleFirstClose,
      @NonNull TextView tvDelete, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumCopy,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime, @NonNull TextView tvPayWay,
      @NonNull TextView tvRalationOrder, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundRepeat, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundTips, @NonNull TextView tvRefundWay, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.bubbleFirstTip = bubbleFirstTip;
    this.comView1 = comView1;
    this.comView2 = comView2;
    this.comView3 = comView3;
    this.comView4 = comView4;
    this.ivChoose = ivChoose;
    this.ivRightJump = ivRightJump;
    this.llPayTime = llPayTime;
    this.llRalationOrder = llRalationOrder;
    this.llRefundRepeat = llRefundRepeat;
    this.llRefundTime = llRefundTime;
    this.llRefundWay = llRefundWay;
    this.tvBubbleFirstClose = tvBubbleFirstClose;
    this.tvDelete = tvDelete;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvRalationOrder = tvRalationOrder;
    this.tvRefund = tvRefund;
    this.tvRefundRepeat = tvRefundRepeat;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTips = tvRefundTips;
    this.tvRefundWay = tvRefundWay;
    this.tvState = tvState;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater gives the root no layout params from a container, and the
   * root is not attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static EarnesrItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root. When attachToParent is true,
   * parent must be non-null, because parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static EarnesrItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here. With false it returns the inflated root itself,
    // which is the view bind needs; with true it would return parent instead. Attaching is
    // therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.earnesr_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent is true.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a FrameLayout holding every id below. Any other root type
   * fails with a ClassCastException, but only at the constructor call, after every lookup has
   * already succeeded.
   */
  @NonNull
  public static EarnesrItemAdapterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the error
    // path, with id still holding the id that was just assigned. For example, if bubble_first_tip
    // is found but comView1 is not, id equals R.id.comView1 when control leaves the block.
    missingId: {
      id = R.id.bubble_first_tip;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when no view has the id. The result is cast to the
      // declared type, so a view with this id but a different class throws a ClassCastException
      // here, not the missing-view error.
      LinearLayout bubbleFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFirstTip == null) {
        break missingId;
      }

      id = R.id.comView1;
      LinearLayout comView1 = ViewBindings.findChildViewById(rootView, id);
      if (comView1 == null) {
        break missingId;
      }

      id = R.id.comView2;
      TextView comView2 = ViewBindings.findChildViewById(rootView, id);
      if (comView2 == null) {
        break missingId;
      }

      id = R.id.comView3;
      LinearLayout comView3 = ViewBindings.findChildViewById(rootView, id);
      if (comView3 == null) {
        break missingId;
      }

      id = R.id.comView4;
      TextView comView4 = ViewBindings.findChildViewById(rootView, id);
      if (comView4 == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_right_jump;
      ImageView ivRightJump = ViewBindings.findChildViewById(rootView, id);
      if (ivRightJump == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_ralation_order;
      LinearLayout llRalationOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRalationOrder == null) {
        break missingId;
      }

      id = R.id.ll_refund_repeat;
      LinearLayout llRefundRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRefundRepeat == null) {
        break missingId;
      }

      id = R.id.ll_refund_time;
      LinearLayout llRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTime == null) {
        break missingId;
      }

      id = R.id.ll_refund_way;
      LinearLayout llRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (llRefundWay == null) {
        break missingId;
      }

      id = R.id.tv_bubble_first_close;
      TextView tvBubbleFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleFirstClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_ralation_order;
      TextView tvRalationOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRalationOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_repeat;
      TextView tvRefundRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRepeat == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Lookups match the exact resource id, so the id spelled here must match the one in the
      // layout. Because the checks run top to bottom, when several views are missing only the
      // earliest one in this order is reported.
      id = R.id.tvRefundTips;
      TextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_refund_way;
      TextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups have passed. A layout whose
      // root is another type therefore fails with a ClassCastException rather than the
      // missing-view message.
      return new EarnesrItemAdapterBinding((FrameLayout) rootView, bubbleFirstTip, comView1,
          comView2, comView3, comView4, ivChoose, ivRightJump, llPayTime, llRalationOrder,
          llRefundRepeat, llRefundTime, llRefundWay, tvBubbleFirstClose, tvDelete, tvOrderNum,
          tvOrderNumCopy, tvPayMoney, tvPayTime, tvPayWay, tvRalationOrder, tvRefund, tvRefundRepeat,
          tvRefundTime, tvRefundTips, tvRefundWay, tvState);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it. A single missing view aborts the
    // whole bind, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
