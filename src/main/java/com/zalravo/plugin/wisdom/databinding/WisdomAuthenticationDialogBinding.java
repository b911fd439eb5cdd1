/*
 * Binds the wisdom_authentication_dialog layout: a close image, title and message texts, a code
 * label, a commit text and a WisdomVerifyCodeView. The inflate overloads create the tree and
 * delegate to bind, which finds each of the six child ids in turn and builds the object only if
 * all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.WisdomVerifyCodeView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private WisdomAuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.wisdom_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Search order is btn_commit, img_close, tv_message, tv_msg_code, tv_title,
      // verify_code_view; if tv_message and tv_title are both absent, only tv_message is reported.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      WisdomVerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new WisdomAuthenticationDialogBinding((ConstraintLayout) rootView, btnCommit, imgClose,
          tvMessage, tvMsgCode, tvTitle, verifyCodeView);
    }
    // The id left from the failed step is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
