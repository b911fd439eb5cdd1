/*
 * Holds typed references to the menu image and the message, red-count, time and title text of one
 * user_message_main_list_item_1_v3 tree. The inflate overloads build the layout and pass its root
 * to bind; bind can also be called on a tree that has already been inflated. bind checks the five
 * children by id in field order and either returns an instance with all of them set or throws at
 * the first one it cannot find.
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

public final class UserMessageMainListItem1V3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private UserMessageMainListItem1V3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull TextView tvMessage, @NonNull TextView tvRedCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.tvMessage = tvMessage;
    this.tvRedCount = tvRedCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static UserMessageMainListItem1V3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainListItem1V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it size the root's layout params, while false keeps
    // attaching to addView below. attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.user_message_main_list_item_1_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainListItem1V3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with img_menu present but both tv_red_count and tv_time
      // absent, the loop over ids stops at tv_red_count and reports only that.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only tv_title is read from the libtools R class; the other ids use the app's own R.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new UserMessageMainListItem1V3Binding((ConstraintLayout) rootView, imgMenu, tvMessage,
          tvRedCount, tvTime, tvTitle);
    }
    // getResourceName expands the int id to a name such as package:id/tv_time for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
