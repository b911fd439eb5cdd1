/*
 * Wraps the splash_permission_dialog layout, which has a RelativeLayout root, two TextView
 * buttons, a LinearLayout headImg and a TextView headTitle. inflate delegates to bind. bind finds
 * the four children in order and throws on the first one that is missing. viewRoot is not looked
 * up: it is the root itself, so viewRoot and getRoot() return the same object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class SplashPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout headImg;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout viewRoot;

  private SplashPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnCancel, @NonNull LinearLayout headImg,
      @NonNull TextView headTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.headImg = headImg;
    this.headTitle = headTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.splash_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the error path below with id still holding the id that failed, so the
    // message names exactly that child and later lookups are skipped.
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.head_img;
      // findChildViewById is generic, so a view with the id head_img that is not a LinearLayout
      // passes the null check but fails with ClassCastException on this assignment.
      LinearLayout headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no id and cannot be reported
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new SplashPermissionDialogBinding((RelativeLayout) rootView, btnAccept, btnCancel,
          headImg, headTitle, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
