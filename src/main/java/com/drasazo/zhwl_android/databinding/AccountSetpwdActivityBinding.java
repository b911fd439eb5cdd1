/*
 * Binds the account_setpwd_activity layout, rooted at a ConstraintLayout, to seven typed child
 * views: an AppToolber, a Button, two EditTextCloseView inputs, a TextView and two ImageViews.
 * inflate produces the root and passes it to bind. bind checks each id in turn and either returns
 * an instance with every field set or throws a NullPointerException with the resource name of the
 * first missing view.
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

public final class AccountSetpwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwdTwo;

  @NonNull
  public final TextView tv1;

  /**
   * tvOneLook and tvTwoLook are ImageViews even though their names start with tv, so code using
   * them gets ImageView methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvOneLook;

  @NonNull
  public final ImageView tvTwoLook;

  private AccountSetpwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwdTwo, @NonNull TextView tv1, @NonNull ImageView tvOneLook,
      @NonNull ImageView tvTwoLook) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwdTwo = etPwdTwo;
    this.tv1 = tv1;
    this.tvOneLook = tvOneLook;
    this.tvTwoLook = tvTwoLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSetpwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSetpwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the return value as the layout root rather than the parent; a true
    // attachToParent is handled by addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.account_setpwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSetpwdActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each id is assigned before its lookup, so after a break it holds the view that failed; if
    // etPwd and tvTwoLook were both absent, the message would name etPwd, the earlier check.
    missingId: {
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

      id = R.id.etPwdTwo;
      EditTextCloseView etPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPwdTwo == null) {
        break missingId;
      }

      // tv_1 is resolved through com.example.liblease.R, as it is in
      // AccountSetphoneActivityBinding.
      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvOneLook;
      ImageView tvOneLook = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLook == null) {
        break missingId;
      }

      id = R.id.tvTwoLook;
      ImageView tvTwoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLook == null) {
        break missingId;
      }

      return new AccountSetpwdActivityBinding((ConstraintLayout) rootView, appToolber, btOK, etPwd,
          etPwdTwo, tv1, tvOneLook, tvTwoLook);
    }
    // getResourceName gives a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
