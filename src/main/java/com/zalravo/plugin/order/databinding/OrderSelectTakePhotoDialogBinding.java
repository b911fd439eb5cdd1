/*
 * Holds typed references to the order_select_take_photo_dialog layout: a LinearLayout root with
 * one ImageView and three TextViews. inflate creates the tree and forwards it to bind, which
 * resolves each child in a fixed order. The binding is built only when all four children exist;
 * otherwise the first missing id's resource name is thrown in a NullPointerException.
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
 * A view binding for the `order_select_take_photo_dialog` layout resource.
 */
public final class OrderSelectTakePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.ivColse constant as OrderSelectBossBinding; each bind searches only below
   * its own root, so the shared id does not clash.
   */
  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvAblum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTake;

  private OrderSelectTakePhotoDialogBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivColse, @NonNull TextView tvAblum,
                                            @NonNull TextView tvCancel, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.tvAblum = tvAblum;
    this.tvCancel = tvCancel;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the dialog root matching layout params, and false keeps that root as
    // the result; addView below attaches it only on request.
    View view = inflater.inflate(R.layout.order_select_take_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectTakePhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break leaves the first missing child in lookup
    // order as the one reported.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.tv_ablum;
      TextView tvAblum = ViewBindings.findChildViewById(rootView, id);
      if (tvAblum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is always
      // reported ahead of a wrong root type.
      return new OrderSelectTakePhotoDialogBinding((LinearLayout) rootView, ivColse, tvAblum,
          tvCancel, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
