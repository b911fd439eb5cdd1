/*
 * Maps R.layout.order_easy_loading_view to an icon, a reload view and a message text under a
 * LinearLayout root. inflate creates the layout and hands it to bind, which resolves the three ids
 * in order and constructs the binding only when all are present.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Typed handle to R.layout.order_easy_loading_view; netBtnReload is held as a plain View, so any
 * view type with that id is accepted.
 */
public final class OrderEasyLoadingViewBinding implements ViewBinding {

  /**
   * Root given to bind, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView imgIcon;

  public final View netBtnReload;

  public final TextView tvMessage;

  private OrderEasyLoadingViewBinding(LinearLayout rootView, ImageView imgIcon, View netBtnReload,
      TextView tvMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.netBtnReload = netBtnReload;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEasyLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEasyLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_easy_loading_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEasyLoadingViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // A break lands on the throw after this block with id set to the id that failed; a missing
    // img_icon is reported before net_btn_reload or tv_message.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.net_btn_reload;
      View netBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (netBtnReload == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all three lookups succeed.
      return new OrderEasyLoadingViewBinding((LinearLayout) rootView, imgIcon, netBtnReload,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
