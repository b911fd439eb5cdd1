/*
 * Binds the waybill_select_date_dialog_item layout, a FrameLayout root with one image and one text
 * child. bind looks both up by id and returns the binding, or throws naming the first missing id.
 * inflate forwards the fresh tree to bind.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class WaybillSelectDateDialogItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIocn;

  @NonNull
  public final TextView tvItem;

  private WaybillSelectDateDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIocn, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivIocn = ivIocn;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillSelectDateDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillSelectDateDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the item root; parent only supplies
    // layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.waybill_select_date_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillSelectDateDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // ivIocn is checked before tvItem, so if both are absent the message names iv_iocn.
    missingId: {
      id = R.id.iv_iocn;
      ImageView ivIocn = ViewBindings.findChildViewById(rootView, id);
      if (ivIocn == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new WaybillSelectDateDialogItemBinding((FrameLayout) rootView, ivIocn, tvItem);
    }
    // Resolves the last attempted id to its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
