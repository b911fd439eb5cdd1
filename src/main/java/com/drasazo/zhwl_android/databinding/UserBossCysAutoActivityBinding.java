/*
 * Gives typed, non-null access to the five views of the user_boss_cys_auto_activity layout: the
 * toolbar, the button, the image, the label and the name field. Both inflate overloads end in
 * bind. bind looks up each view by id under a ConstraintLayout root and builds the object only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find.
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

public final class UserBossCysAutoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditTextCloseView tvName;

  private UserBossCysAutoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull ImageView ivPhone,
      @NonNull TextView textView4, @NonNull EditTextCloseView tvName) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.ivPhone = ivPhone;
    this.textView4 = textView4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBossCysAutoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBossCysAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // the parent without adding the view. The addView call then attaches it only on request, so a
    // caller passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.user_boss_cys_auto_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBossCysAutoActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labeled block leaves
    // behind exactly the view that was absent.
    int id;
    missingId: {
      // The toolbar id is taken from com.zalravo.libtools.R rather than the app's R, so the layout
      // must use that shared id.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, R.id.btOK);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditTextCloseView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new UserBossCysAutoActivityBinding((ConstraintLayout) rootView, appToolber, btOK,
          ivPhone, textView4, tvName);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing button
    // yields a message ending in id/btOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
