/*
 * Maps R.layout.order_exception_all_msg_dialog to a cancel text and a content text under a
 * LinearLayout root. inflate creates the layout and passes it to bind, which checks tv_cancel then
 * tv_content and constructs the binding only when both exist.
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
 * Typed handle to R.layout.order_exception_all_msg_dialog; both text views are non-null after
 * bind().
 */
public final class OrderExceptionAllMsgDialogBinding implements ViewBinding {

  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvContent;

  private OrderExceptionAllMsgDialogBinding(LinearLayout rootView, TextView tvCancel,
      TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExceptionAllMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExceptionAllMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the dialog root and not parent.
    View root = inflater.inflate(R.layout.order_exception_all_msg_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExceptionAllMsgDialogBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // break skips the return; with both views missing, id still holds tv_cancel, the first lookup,
    // when the throw runs.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new OrderExceptionAllMsgDialogBinding((LinearLayout) rootView, tvCancel, tvContent);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
