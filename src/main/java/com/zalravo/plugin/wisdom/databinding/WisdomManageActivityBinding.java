/*
 * Wraps a layout rooted at a ConstraintLayout, exposing an AppToolber, three RelativeLayout rows
 * and three TextView titles. Both inflate overloads end in bind; the three-argument one inflates
 * the view detached and adds the root to parent only when asked. bind resolves all seven children
 * by id in a fixed order, stopping at the first absent one and throwing with its resource name. As
 * a result, every public field of a returned binding is non-null. Each field is final, so the
 * views stay the same for the binding's lifetime.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

/**
 * 管理银行卡
 */
public final class WisdomManageActivityBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addLovedOnesBank;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RelativeLayout rlManageBank;

  @NonNull
  public final RelativeLayout rlSetPwd;

  @NonNull
  public final TextView tvLovedOnesBankTitle;

  @NonNull
  public final TextView tvManageBankTitle;

  @NonNull
  public final TextView tvSetPwdTitle;

  /**
   * Private, so instances come only from bind, after all seven lookups succeed.
   */
  private WisdomManageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addLovedOnesBank, @NonNull AppToolber appToolber,
      @NonNull RelativeLayout rlManageBank, @NonNull RelativeLayout rlSetPwd,
      @NonNull TextView tvLovedOnesBankTitle, @NonNull TextView tvManageBankTitle,
      @NonNull TextView tvSetPwdTitle) {
    this.rootView = rootView;
    this.addLovedOnesBank = addLovedOnesBank;
    this.appToolber = appToolber;
    this.rlManageBank = rlManageBank;
    this.rlSetPwd = rlSetPwd;
    this.tvLovedOnesBankTitle = tvLovedOnesBankTitle;
    this.tvManageBankTitle = tvManageBankTitle;
    this.tvSetPwdTitle = tvSetPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the ConstraintLayout itself, which bind later
    // casts.
    View root = inflater.inflate(R.layout.wisdom_manage_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomManageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is field order. If both rl_set_pwd and tv_set_pwd_title are missing, only
    // rl_set_pwd is reported, because the block is left at its check.
    missingId: {
      id = R.id.add_loved_ones_bank;
      RelativeLayout addLovedOnesBank = ViewBindings.findChildViewById(rootView, id);
      if (addLovedOnesBank == null) {
        break missingId;
      }

      id = R.id.appToolber;
      // AppToolber is the declared type here; a view under appToolber of any other class makes
      // this assignment throw a ClassCastException.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.rl_manage_bank;
      RelativeLayout rlManageBank = ViewBindings.findChildViewById(rootView, id);
      if (rlManageBank == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      RelativeLayout rlSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_loved_ones_bank_title;
      TextView tvLovedOnesBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLovedOnesBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage_bank_title;
      TextView tvManageBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_title;
      TextView tvSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwdTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new WisdomManageActivityBinding((ConstraintLayout) rootView, addLovedOnesBank,
          appToolber, rlManageBank, rlSetPwd, tvLovedOnesBankTitle, tvManageBankTitle,
          tvSetPwdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
