/*
 * Holds the root and six child views of one inflated layout: a close image, a list, two clickable
 * texts, a title text and a separator view. bind looks the children up by id in a fixed order and
 * stops at the first one that is missing, throwing an exception with that id's name. The holder is
 * built only when all six are found. inflate routes through bind, so any instance has every field
 * set.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class BaseChooseDialogV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Refers to the same object as rootView, so viewRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private BaseChooseDialogV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeftClick,
      @NonNull TextView tvRightClick, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseChooseDialogV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseChooseDialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_choose_dialog_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseChooseDialogV3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if both tvLeftClick and vLine are missing, id
    // is R.id.tvLeftClick at the break, and only that name appears in the message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Not looked up by id, because ViewBindings.findChildViewById searches only below rootView.
      // The root itself is cast instead, which throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new BaseChooseDialogV3Binding((LinearLayout) rootView, btnClose, recyclerView,
          tvLeftClick, tvRightClick, tvTitle, vLine, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
