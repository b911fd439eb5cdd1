/*
 * Binds the user_message_detail_audit_fail_fragment layout, rooted in a ConstraintLayout, to typed
 * fields for an image picker widget and four text views. Callers go through either inflate method,
 * which creates the tree detached and hands its root to bind. bind checks the five ids in order
 * and builds the instance only when all are present.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;

public final class UserMessageDetailAuditFailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  private UserMessageDetailAuditFailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvFail,
      @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvFail = tvFail;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailAuditFailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller gets the detached root through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailAuditFailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_message_detail_audit_fail_fragment, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it; with false,
    // the root is left for the caller to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailAuditFailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks out with id still holding the id just tried, e.g. a
    // missing tv_message leaves R.id.tv_message in id and tv_option is never searched.
    missingId: {
      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMessageDetailAuditFailFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvFail, tvMessage, tvOption, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message; the error
    // thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
