/*
 * Holds typed references to four text views of the order_frozen_dialog layout under a LinearLayout
 * root: content, a cancel text and two service-line texts. The inflate overloads build the tree
 * and pass its root to bind. bind looks each view up by id and either returns the binding or
 * throws on the first one not found.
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

public final class OrderFrozenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.content from this module's own R class, not android.R.id.content.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvServiceLine;

  @NonNull
  public final TextView tvServiceLine2;

  private OrderFrozenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView tvCancel, @NonNull TextView tvServiceLine,
      @NonNull TextView tvServiceLine2) {
    this.rootView = rootView;
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvServiceLine = tvServiceLine;
    this.tvServiceLine2 = tvServiceLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFrozenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFrozenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the caller's flag alone decides whether addView runs;
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.order_frozen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFrozenDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_service_line;
      TextView tvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLine == null) {
        break missingId;
      }

      // Checked last, so tv_service_line2 is named in the error only when the other three views
      // were all found.
      id = R.id.tv_service_line2;
      TextView tvServiceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLine2 == null) {
        break missingId;
      }

      return new OrderFrozenDialogBinding((LinearLayout) rootView, content, tvCancel,
          tvServiceLine, tvServiceLine2);
    }
    // Builds the message from the resource name of whichever id was held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
