/*
 * Binds the daily_task_fragment layout, a ConstraintLayout root, to its single RecyclerView.
 * inflate creates the tree and passes the root to bind. bind requires the task_recyclerView child
 * and throws a NullPointerException naming that ID when it is absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class DailyTaskFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView taskRecyclerView;

  private DailyTaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView taskRecyclerView) {
    this.rootView = rootView;
    this.taskRecyclerView = taskRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root comes back. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.daily_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break leads straight to the throw, which can only name
    // task_recyclerView.
    missingId: {
      id = R.id.task_recyclerView;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, R.id.task_recyclerView);
      if (taskRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DailyTaskFragmentBinding((ConstraintLayout) rootView, taskRecyclerView);
    }
    // Turns the numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
