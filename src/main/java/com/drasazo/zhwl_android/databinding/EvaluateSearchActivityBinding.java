/*
 * Holds typed references to the views of the evaluate_search_activity layout. The inflate methods
 * build the layout and hand its root to bind, which looks up the search bar and then the refresh
 * layout by ID. The binding is created only once both views are found, and otherwise bind throws
 * before the private constructor runs.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.user.evaluate.wight.SearchLayout;

public final class EvaluateSearchActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchLayout mSearchLayout;

  @NonNull
  public final SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;

  private EvaluateSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SearchLayout mSearchLayout, @NonNull SwipeRefreshMoreLayout mSwipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.mSearchLayout = mSearchLayout;
    this.mSwipeRefreshMoreLayout = mSwipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; attaching is then done by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluate_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateSearchActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.mSearchLayout;
      SearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshMoreLayout;
      SwipeRefreshMoreLayout mSwipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new EvaluateSearchActivityBinding((LinearLayout) rootView, mSearchLayout,
          mSwipeRefreshMoreLayout);
    }
    // Reached only after a break, with id still holding the first lookup that failed: if both
    // views are absent, the message names mSearchLayout because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
