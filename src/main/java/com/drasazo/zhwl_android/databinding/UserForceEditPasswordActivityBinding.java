/*
 * Binds the user_force_edit_password_activity layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which finds seven required descendants under a
 * ConstraintLayout root and hands them to the private constructor. If any descendant is missing,
 * binding stops with a NullPointerException that names the absent resource, so a caller gets
 * either a fully populated object or none. Each field is final and set once, so the binding keeps
 * the same view objects for its whole life.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserForceEditPasswordActivityBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to ConstraintLayout, so a root of another
   * type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwd2;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  @NonNull
  public final TextView tvNameNumber;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private UserForceEditPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwd2, @NonNull ImageView tvLook, @NonNull ImageView tvLook2,
      @NonNull TextView tvNameNumber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.tvNameNumber = tvNameNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and attaching happens
    // below through addView so bind still receives the layout's own root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_force_edit_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the error path below, skipping construction;
    // the return inside runs only when all seven views were found.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed; this constant comes from the com.zalravo.libtools package rather than the app's
      // own.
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

      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_look;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.tv_name_number;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      return new UserForceEditPasswordActivityBinding((ConstraintLayout) rootView, appToolber,
          btOK, etPwd, etPwd2, tvLook, tvLook2, tvNameNumber);
    }
    // Reached only through a break; the message names the first failing ID in lookup order. For
    // example, if both btOK and tv_look2 are absent, only btOK's resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
