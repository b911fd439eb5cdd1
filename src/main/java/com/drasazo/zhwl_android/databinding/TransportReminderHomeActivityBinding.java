/*
 * Binds the transport_reminder_home_activity layout, whose root is the SwipeRefreshMoreLayout
 * itself. inflate builds the tree, optionally adds it to a parent, and passes the root to bind.
 * bind casts that root and stores the same object both as getRoot's result and as the
 * swipeRefreshMoreLayout field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class TransportReminderHomeActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private TransportReminderHomeActivityBinding(@NonNull SwipeRefreshMoreLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_reminder_home_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeActivityBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is what rejects null. Without it, casting null
    // would succeed and the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    return new TransportReminderHomeActivityBinding((SwipeRefreshMoreLayout) rootView, swipeRefreshMoreLayout);
  }
}
