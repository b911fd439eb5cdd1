/*
 * Holds typed references to a dialog layout with a LinearLayout root: two images, a CountdownView
 * and one text view. inflate loads the layout and delegates to bind. bind resolves the four ids in
 * order and either constructs the binding or throws, naming the first missing id. The references
 * are final once built.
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

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.plugin.order.R;

public final class OrderPickAntiDraudDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  /**
   * A CountdownView from the cn.iwgang countdownview library. This class only holds the reference
   * and never starts or stops it.
   */
  @NonNull
  public final CountdownView timeDown;

  @NonNull
  public final TextView tvContent;

  private OrderPickAntiDraudDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivOk, @NonNull CountdownView timeDown,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.timeDown = timeDown;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickAntiDraudDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickAntiDraudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, shapes the root's layout params, while addView below is the only step
    // that attaches it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.order_pick_anti_draud_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickAntiDraudDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the four lookups breaks out of this block, leaving id set to the
    // failed id. For example, if iv_close and iv_ok resolve but time_down does not, id is
    // R.id.time_down.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.time_down;
      CountdownView timeDown = ViewBindings.findChildViewById(rootView, id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new OrderPickAntiDraudDialogBinding((LinearLayout) rootView, ivClose, ivOk, timeDown,
          tvContent);
    }
    // Builds the message from the resource name, so the missing id is readable, and the exception
    // prevents a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
