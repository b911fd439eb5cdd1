/*
 * Binds the home_advert_dialog layout: a LinearLayout root with two ImageViews, ivColse and
 * ivIcon. Inflating leads to bind, which looks up both by ID. It either returns a binding in which
 * both are non-null or throws a NullPointerException naming the ID it could not find.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * 主页广告弹窗
 *
 */
public final class HomeAdvertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivColse;

  /**
   * 标识
   */
  @NonNull
  public final ImageView ivIcon;

  private HomeAdvertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below puts attachment under the single attachToParent
    // flag. With that flag true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.home_advert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdvertDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // ivColse is looked up before ivIcon, so when both are absent the reported ID is ivColse.
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new HomeAdvertDialogBinding((LinearLayout) rootView, ivColse, ivIcon);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
