/*
 * Binds the home_route_net_error_view layout: an icon, a reload button and a message text under a
 * ConstraintLayout root. It is used on its own through inflate or bind. HomeRouteViewBinding.bind
 * also calls bind on an included view, so a child missing here makes that outer bind throw with
 * this class's message.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class HomeRouteNetErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final Button netBtnReload;

  @NonNull
  public final TextView tvMessage;

  private HomeRouteNetErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull Button netBtnReload, @NonNull TextView tvMessage) {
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
  public static HomeRouteNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are ignored here because no parent is given to derive params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_route_net_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteNetErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order with id updated first. If img_icon is found and net_btn_reload is
    // not, the message names net_btn_reload and tv_message is never searched.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.net_btn_reload;
      Button netBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (netBtnReload == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all three children were found.
      return new HomeRouteNetErrorViewBinding((ConstraintLayout) rootView, imgIcon, netBtnReload,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
