/*
 * Holds typed references to the views of the user_login_account_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * twelve child views by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. The private constructor only stores what bind found, and getRoot
 * hands back the same root view, so every field refers to the one tree that was inflated or passed
 * in.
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
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.widget.AgreementView;

public final class UserLoginAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final EditTextCloseView etPwd;

  /**
   * Declared as a TextView; bind assigns the lookup result to this type, so a different view class
   * under this id fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final TextView ivWeixinLogin;

  /**
   * Not a separate child: bind sets this to the root view itself, so ly and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangeText;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRegiest;

  /**
   * Called only from bind, after each argument has been checked for null there.
   */
  private UserLoginAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull Button btLogin,
      @NonNull EditTextCloseView etAccount, @NonNull EditTextCloseView etPwd,
      @NonNull TextView ivWeixinLogin, @NonNull ConstraintLayout ly, @NonNull TextView tv1,
      @NonNull TextView tvChangePhone, @NonNull TextView tvChangeText, @NonNull TextView tvForget,
      @NonNull ImageView tvLook, @NonNull TextView tvPhoneLogin, @NonNull TextView tvRegiest) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivWeixinLogin = ivWeixinLogin;
    this.ly = ly;
    this.tv1 = tv1;
    this.tvChangePhone = tvChangePhone;
    this.tvChangeText = tvChangeText;
    this.tvForget = tvForget;
    this.tvLook = tvLook;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegiest = tvRegiest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static UserLoginAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserLoginAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent while still returning the layout root itself, which bind needs; the attach is then
    // done by hand.
    View root = inflater.inflate(R.layout.user_login_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginAccountFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any break skips the return and drops to the exception below; falling through to the return
    // means all twelve lookups succeeded.
    missingId: {
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_weixin_login;
      TextView ivWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinLogin == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      // This id constant comes from a different R class than the layout's own; the lookup only
      // matches if it resolves to the same value the layout uses.
      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChangePhone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvChangeText;
      TextView tvChangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeText == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvLook;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_regiest;
      TextView tvRegiest = ViewBindings.findChildViewById(rootView, id);
      if (tvRegiest == null) {
        break missingId;
      }

      return new UserLoginAccountFragmentBinding((ConstraintLayout) rootView, agreementView,
          btLogin, etAccount, etPwd, ivWeixinLogin, ly, tv1, tvChangePhone, tvChangeText,
          tvForget, tvLook, tvPhoneLogin, tvRegiest);
    }
    // The failed id is turned into its full resource name for the message; for example, a missing
    // btLogin makes the message end with the name of R.id.btLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
