/*
 * Holds typed references to an image and two texts under a LinearLayout root, taken from the
 * order_home_pick_anti_draud_dialog layout. The inflate overloads build the tree and pass its root
 * to bind. bind finds iv_ok, tv_close and tv_content in that order and throws, naming the first
 * one that is absent. Only bind calls the private constructor.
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

public final class OrderHomePickAntiDraudDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id iv_ok must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  private OrderHomePickAntiDraudDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOk, @NonNull TextView tvClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHomePickAntiDraudDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHomePickAntiDraudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below stays under the caller's control; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_home_pick_anti_draud_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHomePickAntiDraudDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout at this
      // last step.
      return new OrderHomePickAntiDraudDialogBinding((LinearLayout) rootView, ivOk, tvClose,
          tvContent);
    }
    // The message names the first id not found; for example, tv_close when iv_ok is present and
    // tv_close is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
