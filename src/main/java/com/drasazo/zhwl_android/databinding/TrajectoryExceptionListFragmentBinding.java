/*
 * Wraps the trajectory_exception_list_fragment layout, exposing its LinearLayout root and one
 * SwipeRefreshMoreLayout child. The inflate overloads build the tree, optionally add it to a
 * parent, and pass the new root to bind. bind looks up the refresh layout and, if it is absent,
 * throws a NullPointerException carrying that id's resource name.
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

public final class TrajectoryExceptionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  private TrajectoryExceptionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trajectory_exception_list_fragment, parent, false);
    // attachToParent true needs a non-null parent. The root is added only after inflation, so bind
    // always receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding bind(@NonNull View rootView) {
    // There is only one required view, so the miss is handled inline instead of through a labelled
    // block. The id comes from com.zalravo.pluginreact.R.
    SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.refresh_more_layout);
    if (refreshMoreLayout == null) {
      // getResourceName reports the full package:type/entry name of the id that was not found.
      String missingId = rootView.getResources().getResourceName(com.zalravo.pluginreact.R.id.refresh_more_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException is
    // thrown.
    return new TrajectoryExceptionListFragmentBinding((LinearLayout) rootView, refreshMoreLayout);
  }
}
