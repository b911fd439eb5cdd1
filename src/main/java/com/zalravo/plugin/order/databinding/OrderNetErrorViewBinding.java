/*
 * Binds the error layout: inflate builds its view tree, and bind resolves the icon, reload button
 * and message views by id, failing on the first one absent. The resulting object keeps the root
 * and those three views for callers to update or wire up, and does nothing further itself.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderNetErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final Button netBtnReload;

  @NonNull
  public final TextView tvMessage;

  private OrderNetErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull Button netBtnReload, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.netBtnReload = netBtnReload;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes, and whoever adds
    // the view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the same bind call covers both cases; attachToParent
    // true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.order_net_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNetErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.net_btn_reload;
      // findChildViewById infers its result type from this declaration, so a view with this id
      // that is not a Button fails with ClassCastException rather than returning null.
      Button netBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (netBtnReload == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new OrderNetErrorViewBinding((ConstraintLayout) rootView, imgIcon, netBtnReload,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
