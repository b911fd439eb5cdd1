/*
 * Holds the views of the order_shipment_appeal_dialog layout: a LinearLayout root with a close
 * ImageView and five TextViews. inflate produces the root, then bind resolves content_text,
 * iv_close, selectsouhuo, tv_appeal, tv_confirm and tv_line in that order. Only a root containing
 * all six yields a binding.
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
 * Each instance is tied to exactly one root view, fixed at construction.
 */
public final class OrderShipmentAppealDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView selectsouhuo;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLine;

  private OrderShipmentAppealDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView ivClose, @NonNull TextView selectsouhuo,
      @NonNull TextView tvAppeal, @NonNull TextView tvConfirm, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.ivClose = ivClose;
    this.selectsouhuo = selectsouhuo;
    this.tvAppeal = tvAppeal;
    this.tvConfirm = tvConfirm;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipmentAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipmentAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created once either way; when attaching, the same object is returned by getRoot
    // and is also a child of parent.
    View root = inflater.inflate(R.layout.order_shipment_appeal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipmentAppealDialogBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every lookup returned a view; any null breaks out with
    // id left at the failed lookup.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selectsouhuo;
      TextView selectsouhuo = ViewBindings.findChildViewById(rootView, id);
      if (selectsouhuo == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new OrderShipmentAppealDialogBinding((LinearLayout) rootView, contentText, ivClose,
          selectsouhuo, tvAppeal, tvConfirm, tvLine);
    }
    // If selectsouhuo is the first id that fails, id still equals R.id.selectsouhuo and the
    // message is "Missing required view with ID: " followed by that id's full resource name;
    // tv_appeal, tv_confirm and tv_line are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
