/*
 * Wraps the inflated layout_medal_dialog_adapter view, a LinearLayout root holding an icon image
 * and a name text, and exposes those children as final fields. Callers either use one of the
 * inflate overloads or pass an already inflated view to bind, and both paths end in bind. bind
 * looks up each child by ID and either builds the binding or throws.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class LayoutMedalDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind, after each lookup has returned a
   * non-null view.
   */
  private LayoutMedalDialogAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedalDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it, and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medal_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedalDialogAdapterBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The name ID comes from the com.zalravo.comm R class. The lookup still searches the children
      // of this root.
      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast with a
      // ClassCastException.
      return new LayoutMedalDialogAdapterBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // id still holds the ID whose lookup failed. For example, if iv_icon is absent, the tv_name
    // lookup never runs and the message names the icon ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
