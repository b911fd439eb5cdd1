/*
 * Gives a screen typed access to seven views under its LinearLayout root: a toolbar, a
 * RecyclerView and five text views. The toolbar and list ids come from the libtools and ui
 * modules' R classes, and the text view ids come from this module's. Both inflate overloads end in
 * bind, which checks every id in declaration order and throws on the first absent one, so a
 * returned binding holds all seven views.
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

public final class SatisfactonEvaluationActionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Typed RecyclerView, while SatisfactonEvaluationActivityBinding types the same id as
   * SwipeRefreshMoreLayout; each binding casts to its own type, so each layout must put a matching
   * class under that id.
   */
  @NonNull
  public final RecyclerView swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServiceCon;

  @NonNull
  public final TextView tvTimeApply;

  @NonNull
  public final TextView tvTimeFinish;

  private SatisfactonEvaluationActionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView swipeRefreshMoreLayout,
      @NonNull TextView tvAccept, @NonNull TextView tvNum, @NonNull TextView tvServiceCon,
      @NonNull TextView tvTimeApply, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvAccept = tvAccept;
    this.tvNum = tvNum;
    this.tvServiceCon = tvServiceCon;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactonEvaluationActionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactonEvaluationActionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so inflate returns the layout root rather than parent;
    // a true flag is handled by the addView that follows.
    View root = inflater.inflate(R.layout.satisfacton_evaluation_action_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactonEvaluationActionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two library-module ids are checked first; if either is absent, none of the five text
      // views is looked up.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      // A view of another class under this id fails with ClassCastException at this assignment,
      // before the null check is reached.
      RecyclerView swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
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

      return new SatisfactonEvaluationActionActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefreshMoreLayout, tvAccept, tvNum, tvServiceCon, tvTimeApply, tvTimeFinish);
    }
    // Reached only through a break, with id holding the id last tried; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
