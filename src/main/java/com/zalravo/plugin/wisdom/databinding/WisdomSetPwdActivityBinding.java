/*
 * Binds the wisdom_set_pwd_activity layout, whose root is a ConstraintLayout, to its toolbar,
 * confirm button, two title texts, a WisdomPayEditText and a WisdomKeyboard. inflate creates the
 * view tree and passes its root to bind. bind finds the six children one by one and builds the
 * binding only if all are present. If any is absent it throws, naming the first one not found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;

public final class WisdomSetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btSuccess;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as WisdomPayEditText, so the layout's view with id wisdom_et must be that class or a
   * subclass.
   */
  @NonNull
  public final WisdomPayEditText wisdomEt;

  /**
   * Typed as WisdomKeyboard for the same reason; bind hands the view back unchanged, and no link
   * between the keyboard and the edit text is made here.
   */
  @NonNull
  public final WisdomKeyboard wisdomKb;

  private WisdomSetPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btSuccess, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvTopTitle, @NonNull WisdomPayEditText wisdomEt,
      @NonNull WisdomKeyboard wisdomKb) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btSuccess = btSuccess;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopTitle = tvTopTitle;
    this.wisdomEt = wisdomEt;
    this.wisdomKb = wisdomKb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the following lines,
    // which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_set_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSetPwdActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The search stops at the first absent child. For example, if wisdom_et and wisdom_kb are both
    // missing, only wisdom_et, the fifth lookup, is reported.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_success;
      Button btSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.wisdom_et;
      WisdomPayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
      if (wisdomEt == null) {
        break missingId;
      }

      id = R.id.wisdom_kb;
      WisdomKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomKb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WisdomSetPwdActivityBinding((ConstraintLayout) rootView, appToolber, btSuccess,
          tvBottomTitle, tvTopTitle, wisdomEt, wisdomKb);
    }
    // getResourceName gives the failed id as package:id/name text, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
