/*
 * Gives typed, final references to the views of the user_set_safe_edit_password_two_activity
 * layout, whose root must be a LinearLayout. Both inflate overloads hand the inflated root to
 * bind. bind checks eight descendant IDs in order and throws a NullPointerException naming the
 * first missing one before any object is built.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserSetSafeEditPasswordTwoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  /**
   * etPwd and etPwd2 are separate fields of the same type. bind looks up etPwd first, so if both
   * are absent the message names etPwd.
   */
  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwd2;

  @NonNull
  public final ImageView iv;

  /**
   * tvLook and tvLook2 are bound as ImageView, so the layout elements with those IDs must be
   * ImageView or a subclass. A TextView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  @NonNull
  public final View view;

  private UserSetSafeEditPasswordTwoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwd2, @NonNull ImageView iv, @NonNull ImageView tvLook,
      @NonNull ImageView tvLook2, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.iv = iv;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static UserSetSafeEditPasswordTwoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root. When attachToParent is true the root is added with addView,
   * which needs parent to be non-null.
   */
  @NonNull
  public static UserSetSafeEditPasswordTwoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_set_safe_edit_password_two_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetSafeEditPasswordTwoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Every failed check jumps past the return with id holding the ID it tried, and the code after
    // the block reports that ID.
    missingId: {
      // Unlike the other IDs here, this one is read from com.zalravo.libtools.R.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvLook;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvLook2;
      ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all eight lookups have succeeded.
      return new UserSetSafeEditPasswordTwoActivityBinding((LinearLayout) rootView, appToolber,
          btOK, etPwd, etPwd2, iv, tvLook, tvLook2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
