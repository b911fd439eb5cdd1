/*
 * Binds the views of the order_main_toolbar_include layout, whose root is a ConstraintLayout, to
 * typed fields. inflate builds a tree from the layout, optionally adds it to a parent, and passes
 * the tree's root to bind. bind looks up five child views by id, in a fixed order. It throws with
 * the first missing view's resource name, so a returned instance always has all five fields set.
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

/**
 * All fields are final and set once, by the private constructor, after bind's lookups succeed.
 */
public final class OrderMainToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView imgMessageBg;

  @NonNull
  public final ImageView tvTitle;

  private OrderMainToolbarIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull ImageView btnScan, @NonNull ImageView imgMessage,
      @NonNull TextView imgMessageBg, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
    this.imgMessage = imgMessage;
    this.imgMessageBg = imgMessageBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result is a detached tree. Without a parent, the
    // root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but with attachToParent
    // false. Adding the tree to parent is left to the explicit addView below.
    View root = inflater.inflate(R.layout.order_main_toolbar_include, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainToolbarIncludeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if img_message is missing, id equals R.id.img_message at the break, and
    // img_message_bg and tv_title are never searched.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_message_bg;
      TextView imgMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even if all five views were found.
      return new OrderMainToolbarIncludeBinding((ConstraintLayout) rootView, btnHistory, btnScan,
          imgMessage, imgMessageBg, tvTitle);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
