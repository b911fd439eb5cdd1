/*
 * Binds the home_route_unload_view layout: a load button, an icon and a message text under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the three children by ID and
 * throws on the first one missing. HomeRouteViewBinding binds an included view through this bind,
 * so a missing child here also fails that outer bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeRouteUnloadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMessage;

  private HomeRouteUnloadViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoad,
      @NonNull ImageView imgIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.imgIcon = imgIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRouteUnloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteUnloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_route_unload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteUnloadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current search. With btn_load present but img_icon absent, the message names
    // img_icon.
    missingId: {
      id = com.zalravo.pluginreact.R.id.btn_load;
      Button btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      // img_icon and tv_message are also looked up by HomeRouteNetErrorViewBinding. Each bind
      // searches only under the root it is given, so both layouts can sit in one tree without one
      // finding the other's views.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new HomeRouteUnloadViewBinding((LinearLayout) rootView, btnLoad, imgIcon, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
