/*
 * Binds the views of the wisdom_surplus_detail_activity layout to typed, non-null fields so
 * callers can reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind finds each required child by id in a fixed order, stops at the
 * first one missing, and otherwise passes all of them to the private constructor. Every field is
 * final and set once, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * each one wraps a single inflated view tree and does not query it again.
 */
public final class WisdomSurplusDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivApplyState;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankState;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final ImageView ivExamineState;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivSuccessState;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvExamineDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSuccess;

  /**
   * view1 to view3 are held as plain View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private WisdomSurplusDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView ivApply, @NonNull ImageView ivApplyState,
      @NonNull ImageView ivBank, @NonNull ImageView ivBankState, @NonNull ImageView ivExamine,
      @NonNull ImageView ivExamineState, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivSuccessState, @NonNull ImageView ivTop, @NonNull TextView tvApply,
      @NonNull TextView tvApplyDate, @NonNull TextView tvBack, @NonNull TextView tvBackDate,
      @NonNull TextView tvExamine, @NonNull TextView tvExamineDate, @NonNull TextView tvRemark,
      @NonNull TextView tvSuccess, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivApply = ivApply;
    this.ivApplyState = ivApplyState;
    this.ivBank = ivBank;
    this.ivBankState = ivBankState;
    this.ivExamine = ivExamine;
    this.ivExamineState = ivExamineState;
    this.ivSuccess = ivSuccess;
    this.ivSuccessState = ivSuccessState;
    this.ivTop = ivTop;
    this.tvApply = tvApply;
    this.tvApplyDate = tvApplyDate;
    this.tvBack = tvBack;
    this.tvBackDate = tvBackDate;
    this.tvExamine = tvExamine;
    this.tvExamineDate = tvExamineDate;
    this.tvRemark = tvRemark;
    this.tvSuccess = tvSuccess;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; the value is exactly the view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static WisdomSurplusDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSurplusDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, and bind needs that root. parent is still used to build the root's layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.wisdom_surplus_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view only if it is a ConstraintLayout and its tree contains all 21 ids below;
   * otherwise this throws instead of returning.
   */
  @NonNull
  public static WisdomSurplusDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this block straight to the error path below; only a full run
    // reaches the return.
    missingId: {
      // Each id is stored before its lookup, so the check order decides which id gets reported: if
      // both iv_bank and tv_remark are missing, only iv_bank is named because it is checked first.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_apply_state;
      ImageView ivApplyState = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyState == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_state;
      ImageView ivBankState = ViewBindings.findChildViewById(rootView, id);
      if (ivBankState == null) {
        break missingId;
      }

      id = R.id.iv_examine;
      ImageView ivExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.iv_examine_state;
      ImageView ivExamineState = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineState == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success_state;
      ImageView ivSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessState == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_examine_date;
      TextView tvExamineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new WisdomSurplusDetailActivityBinding((ConstraintLayout) rootView, appToolbar,
          ivApply, ivApplyState, ivBank, ivBankState, ivExamine, ivExamineState, ivSuccess,
          ivSuccessState, ivTop, tvApply, tvApplyDate, tvBack, tvBackDate, tvExamine, tvExamineDate,
          tvRemark, tvSuccess, view1, view2, view3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing iv_top yields a message ending in :id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
