/*
 * Binds order_evaluate_activity. inflate builds the layout detached, optionally adds it to a
 * parent and passes its root to bind. bind resolves the required children one after another and
 * stores them with the LinearLayout root. The fields expose a toolbar, a rating bar, a note
 * EditText, a RecyclerView, several TextViews and two plain views. None of them can be null once a
 * binding exists, since the first failed lookup stops the chain with an exception.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.widget.RatingBarView;

/**
 * Binds order_evaluate_activity, which has ten required views. The ids come from three R classes:
 * this module's, com.example.liblease and com.zalravo.comm.
 */
public final class OrderEvaluateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final RatingBarView rbReceipt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluationBottom;

  /**
   * Kept only as a View, so this binding fixes no concrete type for it.
   */
  @NonNull
  public final View vLine;

  private OrderEvaluateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl3, @NonNull EditText noteTv,
      @NonNull RatingBarView rbReceipt, @NonNull RecyclerView recyclerView,
      @NonNull TextView sizeTv, @NonNull TextView tvCommit, @NonNull TextView tvEvaluation,
      @NonNull TextView tvEvaluationBottom, @NonNull View vLine) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cl3 = cl3;
    this.noteTv = noteTv;
    this.rbReceipt = rbReceipt;
    this.recyclerView = recyclerView;
    this.sizeTv = sizeTv;
    this.tvCommit = tvCommit;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluationBottom = tvEvaluationBottom;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the call returns its own root. A parent, when
    // given, only shapes the root's layout params until addView.
    View root = inflater.inflate(R.layout.order_evaluate_activity, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEvaluateActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The toolbar id comes from com.example.liblease's R, so the missing-view message would name
      // that library's resource.
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.rb_receipt;
      // The found view is assigned to RatingBarView, so a view of another type under rb_receipt
      // fails with ClassCastException rather than returning null.
      RatingBarView rbReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rbReceipt == null) {
        break missingId;
      }

      // recyclerView takes its id from com.zalravo.comm's R, not this module's.
      id = com.zalravo.comm.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // From here to the end, all ids come from this module's R again.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a LinearLayout for this cast.
      return new OrderEvaluateActivityBinding((LinearLayout) rootView, appToolbar, cl3, noteTv,
          rbReceipt, recyclerView, sizeTv, tvCommit, tvEvaluation, tvEvaluationBottom, vLine);
    }
    // For example, if rb_receipt alone is absent, the three lookups before it pass and id stays
    // R.id.rb_receipt. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
