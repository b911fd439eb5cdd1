/*
 * Inflates or wraps the message_recycler_empty layout and exposes its ConstraintLayout root with
 * one ImageView and two TextViews. The inflate overloads pass the root to bind, which resolves
 * img_icon, tv_history and tv_message in that order. The first one absent ends the search with a
 * NullPointerException naming its id; otherwise the private constructor receives all three views.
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

public final class MessageRecyclerEmptyBinding implements ViewBinding {
  /**
   * The bound view, cast to ConstraintLayout in bind; a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMessage;

  /**
   * Runs only after bind has found all three views.
   */
  private MessageRecyclerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvHistory, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvHistory = tvHistory;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; the root is added to it below only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.message_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecyclerEmptyBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new MessageRecyclerEmptyBinding((ConstraintLayout) rootView, imgIcon, tvHistory,
          tvMessage);
    }
    // Gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
