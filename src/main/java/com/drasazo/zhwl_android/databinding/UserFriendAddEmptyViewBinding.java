/*
 * Wraps the empty-result layout, whose root FrameLayout is the only view exposed: bind does no
 * child lookup and stores the root both as rootView and as viewNoneResult, so the two fields
 * always refer to the same object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class UserFriendAddEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewNoneResult;

  private UserFriendAddEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewNoneResult) {
    this.rootView = rootView;
    this.viewNoneResult = viewNoneResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_friend_add_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendAddEmptyViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise fail on a null root; a root that
    // is not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout viewNoneResult = (FrameLayout) rootView;

    return new UserFriendAddEmptyViewBinding((FrameLayout) rootView, viewNoneResult);
  }
}
