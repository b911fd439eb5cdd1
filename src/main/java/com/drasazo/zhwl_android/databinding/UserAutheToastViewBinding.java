/*
 * Binds the user_authe_toast_view layout, a LinearLayout holding four ImageViews and one TextView,
 * into final fields. Either inflate overload parses the layout and hands its root to bind. bind
 * resolves every child in field order and returns the only instance, because the constructor is
 * private. If any child is absent, nothing is built and the caller gets a NullPointerException
 * naming the first missing id.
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

public final class UserAutheToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUrgeExamine;

  @NonNull
  public final ImageView ivUrgeExamineAdditional;

  @NonNull
  public final TextView tvContent;

  private UserAutheToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUrgeExamine,
      @NonNull ImageView ivUrgeExamineAdditional, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivIcon = ivIcon;
    this.ivUrgeExamine = ivUrgeExamine;
    this.ivUrgeExamineAdditional = ivUrgeExamineAdditional;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAutheToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAutheToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // attaching it. Only a true attachToParent adds it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.user_authe_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAutheToastViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order ivColse, ivIcon, ivUrgeExamine, ivUrgeExamineAdditional,
      // tvContent, and only the first absent one is reported. With both ivIcon and tvContent
      // missing, the message names ivIcon.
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

      id = R.id.ivUrgeExamine;
      ImageView ivUrgeExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgeExamine == null) {
        break missingId;
      }

      id = R.id.ivUrgeExamineAdditional;
      ImageView ivUrgeExamineAdditional = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgeExamineAdditional == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another class throws ClassCastException
      // here even when all five children were found.
      return new UserAutheToastViewBinding((LinearLayout) rootView, ivColse, ivIcon, ivUrgeExamine,
          ivUrgeExamineAdditional, tvContent);
    }
    // getResourceName turns the int id kept from the failed step into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
