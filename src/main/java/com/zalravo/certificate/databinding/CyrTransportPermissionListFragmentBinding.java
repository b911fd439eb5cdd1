/*
 * Binds the cyr_transport_permission_list_fragment layout: a ConstraintLayout root holding an
 * ImageView, a LinearLayout, a SwipeRefreshMoreLayout and a TextView. inflate produces the tree
 * and passes it to bind. bind resolves each child by id and throws with the id's name on the first
 * one absent. rootLayout and getRoot return the same object.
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

public final class CyrTransportPermissionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final LinearLayout lyRemind;

  /**
   * Always the same object as rootView, set by bind from the root itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private; bind is the sole caller, and it calls this only after all null checks pass.
   */
  private CyrTransportPermissionListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CyrTransportPermissionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrTransportPermissionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cyr_transport_permission_list_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrTransportPermissionListFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      // No lookup here: findChildViewById searches only below rootView and never matches rootView
      // itself, so this field is filled from the root directly and cannot be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id still changes before each lookup, so a failure here or below is reported under the
      // right name.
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

      return new CyrTransportPermissionListFragmentBinding((ConstraintLayout) rootView, ivRemindClose,
          lyRemind, rootLayout, swipeRefreshMoreLayout, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
