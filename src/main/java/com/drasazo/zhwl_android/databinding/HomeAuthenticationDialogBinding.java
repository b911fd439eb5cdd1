/*
 * Binds the home_authentication_dialog layout, whose RelativeLayout root holds five TextViews and
 * ImageViews plus a WisdomVerifyCodeView. bind resolves each child by ID, mixing IDs from the
 * app's R with IDs from two library R classes. It throws a NullPointerException naming the first
 * child it cannot find. The inflate overloads only inflate the layout, optionally attach it and
 * delegate to bind, so every binding has all six fields non-null.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.WisdomVerifyCodeView;

public final class HomeAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCommit is typed as a TextView, so whatever view carries btn_commit in the layout must be a
   * TextView or a subclass of it; a Button qualifies.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WisdomVerifyCodeView verifyCodeView;

  private HomeAuthenticationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCommit, @NonNull ImageView imgClose, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgCode, @NonNull TextView tvTitle,
      @NonNull WisdomVerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
    this.tvMsgCode = tvMsgCode;
    this.tvTitle = tvTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters. Attachment happens only through addView
    // below when attachToParent is true, and a null parent with that flag set throws on addView.
    View root = inflater.inflate(R.layout.home_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAuthenticationDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // btn_commit and tv_title come from com.zalravo.libtools.R and img_close from
      // com.example.liblease.R, so the layout must use those library IDs, not app-local ones with
      // the same name.
      id = com.zalravo.libtools.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // verify_code_view is the last lookup, so it is reported only when all five earlier children
      // exist. A view of another type under that ID fails the assignment to WisdomVerifyCodeView
      // with a ClassCastException.
      id = R.id.verify_code_view;
      WisdomVerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new HomeAuthenticationDialogBinding((RelativeLayout) rootView, btnCommit, imgClose,
          tvMessage, tvMsgCode, tvTitle, verifyCodeView);
    }
    // If getResourceName cannot resolve the failed ID, it throws Resources.NotFoundException
    // instead of this NullPointerException being raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
