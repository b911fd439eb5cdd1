/*
 * Gives typed, final references to the views of the user_set_safe_edit_password_one_activity
 * layout, whose root must be a LinearLayout. The inflate overloads inflate that layout and pass
 * its root to bind. bind checks ten descendant IDs in a fixed order, taken from this app's R and
 * from the com.zalravo.libtools and com.zalravo.ui R classes, and throws a NullPointerException
 * naming the first one absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserSetSafeEditPasswordOneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Bound as a plain View, so a view of any type carrying R.id.view satisfies bind, and callers
   * get only View methods through this field.
   */
  @NonNull
  public final View view;

  private UserSetSafeEditPasswordOneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btLogin, @NonNull EditTextCloseView etPwd,
      @NonNull ImageView iv, @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice,
      @NonNull TextView tvPhone, @NonNull RxTimeCountView tvTime,
      @NonNull RxTimeCountView tvVoiceTime, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.etPwd = etPwd;
    this.iv = iv;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller attaches the root.
   */
  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Otherwise the
   * parent is used only for LayoutParams, because inflation always passes false for attachment.
   */
  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_set_safe_edit_password_one_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the field's type when it is assigned. An ID found on a view of
   * another class, such as a plain TextView under btLogin, therefore throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // break leaves this block with id set to the lookup that failed. Reaching the return requires
    // all ten views to be found.
    missingId: {
      // The toolbar ID comes from com.zalravo.libtools.R, so the layout must use that module's
      // appToolber ID.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      // lyVoice and tvVoiceTime use IDs from com.zalravo.ui.R, so renaming them in that module breaks
      // this lookup.
      id = com.zalravo.ui.R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Because rootView is cast here, a root that is not a LinearLayout fails with
      // ClassCastException only after every child lookup has passed.
      return new UserSetSafeEditPasswordOneActivityBinding((LinearLayout) rootView, appToolber,
          btLogin, etPwd, iv, ly, lyVoice, tvPhone, tvTime, tvVoiceTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
