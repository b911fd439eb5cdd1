/*
 * Binds one user_message_main_item_expire tree to typed fields for its badge image, selection
 * image and tv_deal, message, time and title text. Either inflate overload inflates the layout,
 * attaches it to a parent if asked, and hands the root to bind. bind checks for each child by id
 * in field order and throws at the first absent one, so a returned instance never holds a null
 * view.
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

public final class UserMessageMainItemExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all six lookups have found their views.
   */
  private UserMessageMainItemExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadge, @NonNull ImageView rbSelect, @NonNull TextView tvDeal,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.rbSelect = rbSelect;
    this.tvDeal = tvDeal;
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
   * Same as the three-argument overload with no parent and attachToParent false, so the root stays
   * unattached.
   */
  @NonNull
  public static UserMessageMainItemExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; addView below does the attaching. A null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.user_message_main_item_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemExpireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each failed lookup leaves the block with id still holding the id that failed. For example,
      // if rb_select is absent, id is rb_select's id and the later lookups never run.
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

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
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

      // Unlike the other ids, tv_title is read from the libtools R class.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type makes this cast
      // throw.
      return new UserMessageMainItemExpireBinding((ConstraintLayout) rootView, imgBadge, rbSelect,
          tvDeal, tvMessage, tvTime, tvTitle);
    }
    // The exception text ends with the full resource name, for example package:id/tv_deal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
