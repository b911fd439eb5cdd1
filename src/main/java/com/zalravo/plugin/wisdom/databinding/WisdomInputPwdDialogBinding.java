/*
 * Binds a layout rooted at a LinearLayout that holds two TextView children, a WisdomPayEditText
 * and a WisdomKeyboard. Callers inflate it detached or into a parent. bind then resolves each of
 * the four children by id, in order, and builds the binding only if none is missing. The final
 * fields keep these references for as long as the binding is held.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;

/**
 * 支付密码弹框
 */
public final class WisdomInputPwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final WisdomPayEditText wisdomEt;

  @NonNull
  public final WisdomKeyboard wisdomKb;

  private WisdomInputPwdDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvForgetPwd, @NonNull WisdomPayEditText wisdomEt,
      @NonNull WisdomKeyboard wisdomKb) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvForgetPwd = tvForgetPwd;
    this.wisdomEt = wisdomEt;
    this.wisdomKb = wisdomKb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomInputPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomInputPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated LinearLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.wisdom_input_pwd_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomInputPwdDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.wisdom_et;
      // findChildViewById returns its result through a generic cast, so a view with this id but of
      // another class fails with a ClassCastException at this assignment.
      WisdomPayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
      if (wisdomEt == null) {
        break missingId;
      }

      id = R.id.wisdom_kb;
      WisdomKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomKb == null) {
        break missingId;
      }

      return new WisdomInputPwdDialogBinding((LinearLayout) rootView, tvClose, tvForgetPwd, wisdomEt,
          wisdomKb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; the message names the first of the four ids that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
