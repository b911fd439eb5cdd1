/*
 * Binds one key cell of the password dialog's keypad: a FrameLayout root holding a delete icon and
 * a key label. bind finds iv_delete and then tv_key, throws naming the first one missing, and
 * otherwise returns a binding; relaItem is the root itself.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class DriverOilPasswordDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout relaItem;

  @NonNull
  public final TextView tvKey;

  private DriverOilPasswordDialogAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull FrameLayout relaItem, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.relaItem = relaItem;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilPasswordDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilPasswordDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_password_dialog_adapter, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilPasswordDialogAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // relaItem aliases the root, so getRoot and relaItem refer to one FrameLayout, and this step
      // cannot fail on a missing view.
      FrameLayout relaItem = (FrameLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new DriverOilPasswordDialogAdapterBinding((FrameLayout) rootView, ivDelete, relaItem,
          tvKey);
    }
    // Reached only through a break; if iv_delete is found and tv_key is not, id is R.id.tv_key and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
