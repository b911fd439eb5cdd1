/*
 * Binds the wisdom_settlement_apply_submit_activity layout, whose root is a ConstraintLayout. It
 * exposes a toolbar view, three nested ConstraintLayouts, a LinearLayout, an image view, a
 * RecyclerView and seven text views. inflate creates the tree and delegates to bind, which finds
 * the fourteen children by id one after another and constructs the object only when none is
 * missing. Any absent child ends the lookups and raises a NullPointerException naming that child's
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomSettlementApplySubmitActivityBinding implements ViewBinding {
  /**
   * Root of the layout; because its type is ConstraintLayout, getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSelectCount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSettlementMoney1;

  @NonNull
  public final TextView tvSoftware;

  /**
   * viewLine is typed ConstraintLayout and viewTop LinearLayout. Because findChildViewById is
   * generic, a view of another type under either id would fail with ClassCastException on
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout viewLine;

  @NonNull
  public final LinearLayout viewTop;

  private WisdomSettlementApplySubmitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clSelectCount, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllMoney, @NonNull TextView tvBank,
      @NonNull TextView tvCommit, @NonNull TextView tvRemind, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSettlementMoney1, @NonNull TextView tvSoftware,
      @NonNull ConstraintLayout viewLine, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clBottom = clBottom;
    this.clSelectCount = clSelectCount;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvAllMoney = tvAllMoney;
    this.tvBank = tvBank;
    this.tvCommit = tvCommit;
    this.tvRemind = tvRemind;
    this.tvSelectCount = tvSelectCount;
    this.tvSettlementMoney1 = tvSettlementMoney1;
    this.tvSoftware = tvSoftware;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the activity layout with no parent and no attachment.
   */
  @NonNull
  public static WisdomSettlementApplySubmitActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettlementApplySubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the ConstraintLayout root passed to
    // bind; here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.wisdom_settlement_apply_submit_activity, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers must pass a
    // container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettlementApplySubmitActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Fourteen lookups run in field order, and each assigns id before searching, so at a break id
    // always names the child that just failed.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clSelectCount;
      ConstraintLayout clSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCount == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvSettlementMoney1;
      TextView tvSettlementMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementMoney1 == null) {
        break missingId;
      }

      // The id here is R.id.tv_software while the field is tvSoftware; a missing view is reported
      // under the resource name, not the field name.
      id = R.id.tv_software;
      TextView tvSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftware == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ConstraintLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all fourteen children are found.
      return new WisdomSettlementApplySubmitActivityBinding((ConstraintLayout) rootView, appToolber,
          clBottom, clSelectCount, ivArrow, recyclerView, tvAllMoney, tvBank, tvCommit, tvRemind,
          tvSelectCount, tvSettlementMoney1, tvSoftware, viewLine, viewTop);
    }
    // Example: if clSelectCount is absent, appToolber and clBottom are found first, id is
    // R.id.clSelectCount at the break, and its name goes into the message; the remaining eleven
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
