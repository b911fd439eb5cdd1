/*
 * Inflates or wraps the my_notice_activity layout and exposes its ConstraintLayout root, a
 * SwipeRefreshMoreLayout and an AppToolber. The inflate overloads pass the root to bind, which
 * requires both children by id, the refresh layout first and the toolbar second. If either is
 * absent it throws a NullPointerException naming that id; otherwise the private constructor stores
 * both views.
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

public final class MyNoticeActivityBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root must be a ConstraintLayout or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  /**
   * Runs only after bind has found both children.
   */
  private MyNoticeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this always returns the inflated root; addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNoticeActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the failing one here for the error message.
    int id;
    missingId: {
      // This id comes from com.example.liblease, and the toolbar id below comes from
      // com.zalravo.libtools. The layout must use those exact ids.
      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MyNoticeActivityBinding((ConstraintLayout) rootView, swipeRefreshMoreLayout,
          toolbar);
    }
    // getResourceName yields the missing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
