/*
 * Gives typed access to nine views of the order_waybill_search_activity layout under a
 * LinearLayout root, among them an EditTextCloseView and an AutoFlowLayout. inflate builds the
 * tree and passes its root to bind. bind finds each child by id, stops at the first one absent,
 * and otherwise hands all nine to the private constructor. Callers therefore receive either a
 * complete binding or a NullPointerException naming the missing id.
 */
package com.zalravo.plugin.order.databinding;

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

import com.example.library.AutoFlowLayout;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public final class OrderWaybillSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final FrameLayout fyLayout;

  /**
   * Typed as AutoFlowLayout from com.example.library, so the view under history_flexboxLayout must
   * be that class or a subclass.
   */
  @NonNull
  public final AutoFlowLayout historyFlexboxLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYg;

  private OrderWaybillSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull FrameLayout fyLayout,
      @NonNull AutoFlowLayout historyFlexboxLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistoryDelete, @NonNull LinearLayout lySearch,
      @NonNull TextView tvHistory, @NonNull TextView tvSearch, @NonNull TextView tvYg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fyLayout = fyLayout;
    this.historyFlexboxLayout = historyFlexboxLayout;
    this.ivBack = ivBack;
    this.ivHistoryDelete = ivHistoryDelete;
    this.lySearch = lySearch;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
    this.tvYg = tvYg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and when attachToParent is true the next step adds the root to
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.order_waybill_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_search to tv_yg, and id is reset before each, so the first null leaves
    // that id for the error message and skips the rest. For example, with ly_search missing, the
    // five views before it are found and the message names ly_search.
    missingId: {
      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fy_layout;
      FrameLayout fyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fyLayout == null) {
        break missingId;
      }

      id = R.id.history_flexboxLayout;
      AutoFlowLayout historyFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // R.id.tv_search is also used by another layout, but the lookup is scoped to rootView, so it
      // finds this layout's view.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_yg;
      TextView tvYg = ViewBindings.findChildViewById(rootView, id);
      if (tvYg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OrderWaybillSearchActivityBinding((LinearLayout) rootView, etSearch, fyLayout,
          historyFlexboxLayout, ivBack, ivHistoryDelete, lySearch, tvHistory, tvSearch, tvYg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
