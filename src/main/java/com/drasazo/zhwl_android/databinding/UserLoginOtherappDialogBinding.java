/*
 * Binds the user_login_otherapp_dialog layout, a FrameLayout root with five required children: one
 * image view and four text views. The inflate overloads create the tree and pass it to bind, which
 * resolves each child in turn and throws with the resource name of the first id it cannot find.
 * Two of the ids come from other packages' R classes, so they must resolve to the values the
 * layout uses.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserLoginOtherappDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by bind once every lookup has returned non-null.
   */
  private UserLoginOtherappDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvDescription, @NonNull TextView tvOk,
      @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginOtherappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserLoginOtherappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself, which bind needs,
    // while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.user_login_otherapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginOtherappDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from another module's R class; it must match the id value on the close image in the
      // layout.
      id = com.example.liblease.R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Also taken from another package's R class, with the same requirement that its value match
      // the layout's id.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new UserLoginOtherappDialogBinding((FrameLayout) rootView, imgClose, tvDescription,
          tvOk, tvReject, tvTitle);
    }
    // id still holds the last id that was set, which is the one that failed; for example, a
    // missing tv_reject leaves R.id.tv_reject here even though three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
