/*
 * Binds the emptytruck_emptycargo_view layout: an icon image and three text views on a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which looks up
 * each child and stops at the first missing one. That id's resource name goes into a
 * NullPointerException, so a binding is only returned when all four views exist.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class EmptytruckEmptycargoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReferen;

  private EmptytruckEmptycargoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvLook, @NonNull TextView tvMessage,
      @NonNull TextView tvReferen) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvLook = tvLook;
    this.tvMessage = tvMessage;
    this.tvReferen = tvReferen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptytruckEmptycargoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptytruckEmptycargoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent; attaching is left to the
    // following lines.
    View root = inflater.inflate(R.layout.emptytruck_emptycargo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptytruckEmptycargoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Lookup order is img_icon, tv_look, tv_message, tv_referen, and the first missing id is the
    // one kept in id.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_referen;
      TextView tvReferen = ViewBindings.findChildViewById(rootView, id);
      if (tvReferen == null) {
        break missingId;
      }

      // Built only on the success path; the cast to ConstraintLayout comes after the children are
      // resolved.
      return new EmptytruckEmptycargoViewBinding((ConstraintLayout) rootView, imgIcon, tvLook,
          tvMessage, tvReferen);
    }
    // id still holds the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
