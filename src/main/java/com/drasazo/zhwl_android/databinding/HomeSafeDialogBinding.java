/*
 * Binds the home_safe_dialog layout: a CheckBox, three TextViews for content, a right-side click
 * target and time, and a FrameLayout root. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves the four children by their camel-case IDs and throws a
 * NullPointerException naming the first one missing. No state is kept beyond the final view
 * references, so reading the check state or setting text goes straight to the views.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Every field is final and assigned only by the private constructor, which bind alone calls.
 */
public final class HomeSafeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTime;

  private HomeSafeDialogBinding(@NonNull FrameLayout rootView, @NonNull CheckBox ckSelect,
      @NonNull TextView tvContent, @NonNull TextView tvRightClick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ckSelect = ckSelect;
    this.tvContent = tvContent;
    this.tvRightClick = tvRightClick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSafeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog layout's root rather than the parent. A parent is
    // used only for layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.home_safe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSafeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the first missing view in field order. If
    // ckSelect is found and tvContent is not, the message names tvContent and the last two are
    // never searched.
    missingId: {
      id = R.id.ckSelect;
      CheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new HomeSafeDialogBinding((FrameLayout) rootView, ckSelect, tvContent, tvRightClick,
          tvTime);
    }
    // getResourceName converts the int ID into its package:type/name form, so the message for a
    // missing tvTime ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
