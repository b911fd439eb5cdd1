/*
 * Holds final, typed references to the six views of the header layout, among them a RatingBarView
 * from the com.zalravo.user.widget package, with a LinearLayout as root. The inflate overloads
 * build the view tree and pass it to bind, which alone creates instances. bind resolves the ids in
 * field order and aborts at the first absent view with a NullPointerException naming it, so no
 * partly filled binding is ever returned.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.widget.RatingBarView;

public final class SatisfactionEvaluationActionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final RatingBarView rbReceipt;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluationBottom;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final View vLine;

  private SatisfactionEvaluationActionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull RatingBarView rbReceipt,
      @NonNull TextView tvEvaluation, @NonNull TextView tvEvaluationBottom,
      @NonNull TextView tvEvaluationTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.rbReceipt = rbReceipt;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluationBottom = tvEvaluationBottom;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionEvaluationActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionEvaluationActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view equal to the inflated
    // root, which bind casts; passing a true attachToParent to inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.satisfaction_evaluation_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionEvaluationActionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; if
    // tv_evaluation is absent, for example, cl_2 and rb_receipt were found and id equals
    // R.id.tv_evaluation.
    missingId: {
      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.rb_receipt;
      // The generic lookup casts to RatingBarView at this assignment, so a view of another class
      // under rb_receipt throws ClassCastException rather than the missing-view error.
      RatingBarView rbReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rbReceipt == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_bottom;
      TextView tvEvaluationBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationBottom == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_title;
      TextView tvEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new SatisfactionEvaluationActionHeaderBinding((LinearLayout) rootView, cl2, rbReceipt,
          tvEvaluation, tvEvaluationBottom, tvEvaluationTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
