/*
 * Binds a LinearLayout-rooted detail layout to five views: a toolbar, a RecyclerView and three
 * text views. It has the same shape as the action activity binding without the accept and
 * service-content texts, and it reuses the same ids for the rest. inflate builds the tree and
 * calls bind; bind looks the views up in order and throws on the first absent one, naming it.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class SatisfactonEvaluationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Bound as RecyclerView, so this layout must place a RecyclerView, or a subclass, under
   * swipe_refresh_more_layout.
   */
  @NonNull
  public final RecyclerView swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeApply;

  @NonNull
  public final TextView tvTimeFinish;

  private SatisfactonEvaluationDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView swipeRefreshMoreLayout,
      @NonNull TextView tvNum, @NonNull TextView tvTimeApply, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvNum = tvNum;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactonEvaluationDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and a false flag, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactonEvaluationDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.satisfacton_evaluation_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactonEvaluationDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, tv_time_apply is absent, the first three lookups succeed, the fourth breaks
    // out with id equal to R.id.tv_time_apply, and tv_time_finish is never searched.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      RecyclerView swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // All five lookups returned non-null; the root cast requires a LinearLayout root.
      return new SatisfactonEvaluationDetailActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefreshMoreLayout, tvNum, tvTimeApply, tvTimeFinish);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
