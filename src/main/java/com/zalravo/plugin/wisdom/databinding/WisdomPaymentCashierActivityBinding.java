/*
 * Wraps the inflated payment cashier layout in one object whose final fields hold typed references
 * to 27 child views plus the root. Callers either call inflate, or call bind directly on a view
 * tree they already have. inflate inflates the layout detached, adds it to a parent if asked, then
 * hands the root to bind. bind resolves every view by id in a fixed order and builds the object
 * only when all are present. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. The object holds no other state; it is only a typed view of the tree it
 * was built from.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomPaymentCashierActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clJiaoyitong;

  @NonNull
  public final ConstraintLayout clUnionPay;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * Found through R.id.customer_layout. The field name and the id are spelled differently, so a
   * text search for one will not find the other.
   */
  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivJiaoyitong;

  @NonNull
  public final ImageView ivUnionPay;

  @NonNull
  public final ImageView ivWechat;

  /**
   * The four rb fields are typed TextView, so the layout views with these ids must be TextView or
   * a subclass. A view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView rbAlipay;

  @NonNull
  public final TextView rbJiaoyitong;

  @NonNull
  public final TextView rbUnionPay;

  @NonNull
  public final TextView rbWechat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvFloatingWindow1;

  @NonNull
  public final TextView tvJiaoyitong;

  @NonNull
  public final TextView tvJiaoyitongBalance;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvQuestionMark;

  @NonNull
  public final TextView tvUnionPay;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has checked
   * for null. Every public field is therefore non-null, and because the fields are final they
   * never change.
   */
  private WisdomPaymentCashierActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clJiaoyitong, @NonNull ConstraintLayout clUnionPay,
      @NonNull ConstraintLayout clWechat, @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivJiaoyitong, @NonNull ImageView ivUnionPay,
      @NonNull ImageView ivWechat, @NonNull TextView rbAlipay, @NonNull TextView rbJiaoyitong,
      @NonNull TextView rbUnionPay, @NonNull TextView rbWechat, @NonNull ScrollView scrollView,
      @NonNull TextView tvAlipay, @NonNull TextView tvFloatingWindow,
      @NonNull TextView tvFloatingWindow1, @NonNull TextView tvJiaoyitong,
      @NonNull TextView tvJiaoyitongBalance, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvPayNow, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvQuestionMark,
      @NonNull TextView tvUnionPay, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clAlipay = clAlipay;
    this.clJiaoyitong = clJiaoyitong;
    this.clUnionPay = clUnionPay;
    this.clWechat = clWechat;
    this.customerLayout = customerLayout;
    this.ivAlipay = ivAlipay;
    this.ivJiaoyitong = ivJiaoyitong;
    this.ivUnionPay = ivUnionPay;
    this.ivWechat = ivWechat;
    this.rbAlipay = rbAlipay;
    this.rbJiaoyitong = rbJiaoyitong;
    this.rbUnionPay = rbUnionPay;
    this.rbWechat = rbWechat;
    this.scrollView = scrollView;
    this.tvAlipay = tvAlipay;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvFloatingWindow1 = tvFloatingWindow1;
    this.tvJiaoyitong = tvJiaoyitong;
    this.tvJiaoyitongBalance = tvJiaoyitongBalance;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayNow = tvPayNow;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvQuestionMark = tvQuestionMark;
    this.tvUnionPay = tvUnionPay;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPaymentCashierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
    // root element's layout_ attributes, so the root carries no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPaymentCashierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true, the
    // inflater would return the parent instead of the layout root, and bind needs the root. A
    // non-null parent is still passed so the root gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.wisdom_payment_cashier_activity, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, using the layout parameters produced above. This branch
      // expects a non-null parent.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only once the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static WisdomPaymentCashierActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides what is reported. For example, if both clAlipay and
    // tvWechat were absent, id would stop at clAlipay, and only that name would appear in the
    // exception.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // Its result is cast to the declared variable type at the assignment.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.clAlipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clJiaoyitong;
      ConstraintLayout clJiaoyitong = ViewBindings.findChildViewById(rootView, id);
      if (clJiaoyitong == null) {
        break missingId;
      }

      id = R.id.clUnionPay;
      ConstraintLayout clUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (clUnionPay == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivJiaoyitong;
      ImageView ivJiaoyitong = ViewBindings.findChildViewById(rootView, id);
      if (ivJiaoyitong == null) {
        break missingId;
      }

      id = R.id.ivUnionPay;
      ImageView ivUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionPay == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      TextView rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbJiaoyitong;
      TextView rbJiaoyitong = ViewBindings.findChildViewById(rootView, id);
      if (rbJiaoyitong == null) {
        break missingId;
      }

      id = R.id.rbUnionPay;
      TextView rbUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (rbUnionPay == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      TextView rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvFloatingWindow;
      TextView tvFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow == null) {
        break missingId;
      }

      id = R.id.tvFloatingWindow1;
      TextView tvFloatingWindow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow1 == null) {
        break missingId;
      }

      id = R.id.tvJiaoyitong;
      TextView tvJiaoyitong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyitong == null) {
        break missingId;
      }

      id = R.id.tvJiaoyitongBalance;
      TextView tvJiaoyitongBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyitongBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      // Another id spelled with underscores, tv_question_mark, bound to the camel-case field
      // tvQuestionMark.
      id = R.id.tv_question_mark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvUnionPay;
      TextView tvUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionPay == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView still throws
      // ClassCastException if the view given to bind is not a ConstraintLayout, even though every
      // child was found.
      return new WisdomPaymentCashierActivityBinding((ConstraintLayout) rootView, appToolber,
          clAlipay, clJiaoyitong, clUnionPay, clWechat, customerLayout, ivAlipay, ivJiaoyitong,
          ivUnionPay, ivWechat, rbAlipay, rbJiaoyitong, rbUnionPay, rbWechat, scrollView, tvAlipay,
          tvFloatingWindow, tvFloatingWindow1, tvJiaoyitong, tvJiaoyitongBalance, tvOrderInfo,
          tvPayNow, tvPaymentAmount, tvPaymentLabel, tvQuestionMark, tvUnionPay, tvWechat);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, a missing toolbar yields a name ending in
    // id/appToolber.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat. Callers see the failure at bind time rather than meeting a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
