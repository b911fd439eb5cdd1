/*
 * Binds the password-entry dialog layout: a FrameLayout root with a keypad grid, a delete icon, a
 * PassWordView, a forgot-password text, a title and a divider view. inflate loads the layout, and
 * bind resolves all six children by id in a fixed order, throwing on the first absent one. When
 * all are found, bind builds an instance whose public final fields hold those views for the caller
 * to use.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.PassWordView;

public final class DriverOilPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PassWordView pswView;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DriverOilPasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridView, @NonNull ImageView ivDelete, @NonNull PassWordView pswView,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivDelete = ivDelete;
    this.pswView = pswView;
    this.tvForgetPsw = tvForgetPsw;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the inflated root, not the parent; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.driver_oil_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilPasswordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break fires, id names exactly the
    // child that was not found.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pswView;
      // findChildViewById is generic, so the result is typed as PassWordView with no explicit
      // cast; a view of another type under this id would throw ClassCastException at the
      // assignment.
      PassWordView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DriverOilPasswordDialogBinding((FrameLayout) rootView, gridView, ivDelete, pswView,
          tvForgetPsw, tvTitle, vLine);
    }
    // Example: with gridView, iv_delete and pswView present but tv_forget_psw absent, the message
    // ends with the resource name of R.id.tv_forget_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
