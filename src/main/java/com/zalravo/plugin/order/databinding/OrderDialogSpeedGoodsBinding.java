/*
 * Maps R.layout.order_dialog_speed_goods to five typed TextView fields under a LinearLayout root.
 * inflate creates the layout and delegates to bind, and bind checks each id in turn and builds the
 * binding only if all five are found.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Typed handle to R.layout.order_dialog_speed_goods; all five fields are non-null after bind().
 */
public final class OrderDialogSpeedGoodsBinding implements ViewBinding {

  /**
   * Root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * Held as TextView, so the view with id btnCancel must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  public final TextView btnCancel;

  public final TextView btnOpen;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final TextView tvYd;

  private OrderDialogSpeedGoodsBinding(LinearLayout rootView, TextView btnCancel, TextView btnOpen,
      TextView tvContent, TextView tvTitle, TextView tvYd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYd = tvYd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogSpeedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogSpeedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root, not the parent; attaching is
    // done below if asked.
    View root = inflater.inflate(R.layout.order_dialog_speed_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogSpeedGoodsBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // break jumps past the return to the throw, and id then names the failed lookup: if btnCancel,
    // btnOpen and tvContent were found but tvTitle was not, id is tvTitle.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yd;
      TextView tvYd = ViewBindings.findChildViewById(rootView, id);
      if (tvYd == null) {
        break missingId;
      }

      return new OrderDialogSpeedGoodsBinding((LinearLayout) rootView, btnCancel, btnOpen,
          tvContent, tvTitle, tvYd);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
