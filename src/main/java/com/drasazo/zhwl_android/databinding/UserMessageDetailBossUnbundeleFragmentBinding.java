/*
 * Binds the user_message_detail_boss_unbundele_fragment layout, rooted in a ConstraintLayout, to
 * typed fields for an image picker widget and five text views. It has the same view ids and fields
 * as the boss carrier binding but reads a different layout. Both inflate methods create the tree
 * detached and pass its root to bind. bind resolves the ids in order and throws at the first
 * missing view, naming its id.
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

public final class UserMessageDetailBossUnbundeleFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind makes that cast once
   * when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private UserMessageDetailBossUnbundeleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvCancel,
      @NonNull TextView tvLook, @NonNull TextView tvMessage, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvCancel = tvCancel;
    this.tvLook = tvLook;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailBossUnbundeleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller takes the root from getRoot and adds
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailBossUnbundeleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_message_detail_boss_unbundele_fragment, parent, false);
    // Attaching is separate from inflation so inflate always returns the layout root; with
    // attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailBossUnbundeleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fixed; for instance if imageSelectView is present but tv_cancel is not, id
    // holds the comm module's tv_cancel id when the break runs, and the message names it.
    missingId: {
      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMessageDetailBossUnbundeleFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvCancel, tvLook, tvMessage, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
