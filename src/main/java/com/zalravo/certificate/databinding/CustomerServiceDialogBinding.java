/*
 * Holds typed references to a dialog layout's RelativeLayout root and its two ImageViews. Callers
 * either inflate the layout through inflate, which always ends in bind, or pass an existing view
 * straight to bind. bind looks up both children by id and builds an instance only when both are
 * found; otherwise it throws, naming the missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServerOnline;

  @NonNull
  public final ImageView ivServerPhone;

  private CustomerServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivServerOnline, @NonNull ImageView ivServerPhone) {
    this.rootView = rootView;
    this.ivServerOnline = ivServerOnline;
    this.ivServerPhone = ivServerPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, and the returned view is the root rather than parent; the root is then
    // attached by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_server_online;
      ImageView ivServerOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivServerOnline == null) {
        break missingId;
      }

      id = R.id.iv_server_phone;
      ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups have already succeeded.
      return new CustomerServiceDialogBinding((RelativeLayout) rootView, ivServerOnline,
          ivServerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
