/*
 * Holds typed references to the six child views of one user_message_main_item_comm tree: a badge
 * image, a selection image, and title, message, time and tv_again_apply text. inflate builds the
 * tree, attaches it to a parent only when asked, and passes it to bind. bind resolves every child
 * by id and either returns a fully populated instance or throws, naming the first id it could not
 * find.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class UserMessageMainItemCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvAgainApply;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is left null.
   */
  private UserMessageMainItemCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadge, @NonNull ImageView rbSelect, @NonNull TextView tvAgainApply,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.rbSelect = rbSelect;
    this.tvAgainApply = tvAgainApply;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root stays detached and gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static UserMessageMainItemCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater can still use parent to build layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_message_main_item_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, from img_badge to tv_title. For a tree that
      // lacks both tv_message and tv_time, the exception reports tv_message.
      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_again_apply;
      TextView tvAgainApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is resolved through the libtools R class, so the layout must use that id for this
      // lookup to succeed.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMessageMainItemCommBinding((ConstraintLayout) rootView, imgBadge, rbSelect,
          tvAgainApply, tvMessage, tvTime, tvTitle);
    }
    // getResourceName returns the full name, for example package:id/tv_time, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
