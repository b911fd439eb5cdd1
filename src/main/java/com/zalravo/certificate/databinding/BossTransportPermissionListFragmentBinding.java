/*
 * Binds the boss_transport_permission_list_fragment layout, a ConstraintLayout root with a
 * reminder close ImageView, a reminder LinearLayout, a SwipeRefreshMoreLayout and a reminder
 * TextView, to typed final fields. inflate builds the tree and forwards it to bind, which checks
 * four child ids in order and takes the root itself as rootLayout. The result is returned only
 * when all four children are present; otherwise the first missing id is reported in an exception.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class BossTransportPermissionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final LinearLayout lyRemind;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvRemind;

  private BossTransportPermissionListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemindClose, @NonNull LinearLayout lyRemind,
      @NonNull ConstraintLayout rootLayout,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivRemindClose = ivRemindClose;
    this.lyRemind = lyRemind;
    this.rootLayout = rootLayout;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossTransportPermissionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossTransportPermissionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching;
    // attachToParent then decides whether addView runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.boss_transport_permission_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossTransportPermissionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view: if
    // iv_remind_close and ly_remind are found but swipeRefreshMoreLayout is not, the exception
    // names swipeRefreshMoreLayout and tvRemind is skipped.
    missingId: {
      id = R.id.iv_remind_close;
      ImageView ivRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindClose == null) {
        break missingId;
      }

      id = R.id.ly_remind;
      LinearLayout lyRemind = ViewBindings.findChildViewById(rootView, id);
      if (lyRemind == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the cast throws ClassCastException for a root that
      // is not a ConstraintLayout before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new BossTransportPermissionListFragmentBinding((ConstraintLayout) rootView,
          ivRemindClose, lyRemind, rootLayout, swipeRefreshMoreLayout, tvRemind);
    }
    // Only a break reaches here, so id always holds a child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
