/*
 * Holds typed references to the children of one dialog layout whose root is a LinearLayout: three
 * images and eight text views. Either inflate overload loads the layout and passes its root to
 * bind, and callers with an already inflated view can call bind directly. bind looks up every
 * required id in a fixed order and calls the private constructor only when all of them are found.
 * The instance keeps no state beyond these final references, which are set once.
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

public final class OrderOverlimitPassDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any other type
   * throws ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeCar;

  @NonNull
  public final TextView tvMTxt1;

  @NonNull
  public final TextView tvMTxt2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private OrderOverlimitPassDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivTitle, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvChangeCar, @NonNull TextView tvMTxt1,
      @NonNull TextView tvMTxt2, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvChangeCar = tvChangeCar;
    this.tvMTxt1 = tvMTxt1;
    this.tvMTxt2 = tvMTxt2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverlimitPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root has
    // none until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverlimitPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the root's layout
    // params for that parent, while the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.order_overlimit_pass_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverlimitPassDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. id is
    // reassigned before every lookup, so after a break it still holds the id that failed. For
    // example, if iv_1 and iv_2 resolve but iv_title does not, id is R.id.iv_title when control
    // reaches the error code.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_car;
      TextView tvChangeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCar == null) {
        break missingId;
      }

      id = R.id.tv_m_txt_1;
      TextView tvMTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_m_txt_2;
      TextView tvMTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new OrderOverlimitPassDialogBinding((LinearLayout) rootView, iv1, iv2, ivTitle, tv1,
          tvCancel, tvChangeCar, tvMTxt1, tvMTxt2, tvOk, tvTitle, tvToast);
    }
    // Converts the numeric id into its resource name for a readable message. The exception then
    // ends binding, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
