/*
 * Binds the satisfaction_evaluation_item layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up nine child views by id and hands
 * them to the private constructor. A caller that already holds the view can call bind directly. No
 * field is ever null, because construction happens only after every lookup has succeeded.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class SatisfactionEvaluationItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServiceCon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeApply;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvWaybillDetail;

  @NonNull
  public final View vLine2;

  /**
   * Private, so the only way in is through bind, which calls it after all nine lookups have
   * returned non-null views.
   */
  private SatisfactionEvaluationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEvaluate, @NonNull TextView tvIntegral, @NonNull TextView tvNum,
      @NonNull TextView tvServiceCon, @NonNull TextView tvState, @NonNull TextView tvTimeApply,
      @NonNull TextView tvTimeFinish, @NonNull TextView tvWaybillDetail, @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvEvaluate = tvEvaluate;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvServiceCon = tvServiceCon;
    this.tvState = tvState;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeFinish = tvTimeFinish;
    this.tvWaybillDetail = tvWaybillDetail;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it; the addView below does the attaching. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.satisfaction_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionEvaluationItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null breaks out of the block, so only the
    // first missing view is reported. For example, if tv_num is absent, tv_evaluate and
    // tv_integral are found, id is left at R.id.tv_num and the message names that id.
    missingId: {
      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_service_con;
      TextView tvServiceCon = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCon == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_apply;
      TextView tvTimeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeApply == null) {
        break missingId;
      }

      id = R.id.tv_time_finish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail;
      TextView tvWaybillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetail == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new SatisfactionEvaluationItemBinding((ConstraintLayout) rootView, tvEvaluate,
          tvIntegral, tvNum, tvServiceCon, tvState, tvTimeApply, tvTimeFinish, tvWaybillDetail,
          vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
