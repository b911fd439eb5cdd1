/*
 * Binds a ConstraintLayout-rooted layout that holds a toolbar and a SwipeRefreshMoreLayout,
 * exposing both as final fields. Both inflate overloads funnel into bind, which finds the two
 * views by ids from the libtools and ui R classes and throws, naming the id, if either is absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class SatisfactonEvaluationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Other bindings in this package type the swipe_refresh_more_layout id as RecyclerView; here the
   * view must be a SwipeRefreshMoreLayout.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private SatisfactonEvaluationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactonEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactonEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.satisfacton_evaluation_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactonEvaluationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      // Reached only when the toolbar was found; with both views present the binding is built,
      // otherwise id names the view that failed.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new SatisfactonEvaluationActivityBinding((ConstraintLayout) rootView, appToolber,
          swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
