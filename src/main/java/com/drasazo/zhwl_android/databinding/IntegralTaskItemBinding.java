/*
 * Gives typed access to the integral_task_item layout, a ConstraintLayout root with eleven
 * required child views. inflate builds the view tree and hands it to bind, which looks the
 * children up one at a time in a fixed order and stops at the first one missing, throwing with its
 * resource name. A successful bind leaves every public field non-null. clItem is the root view
 * itself, not a child, so clItem and getRoot() return the same object.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class IntegralTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  private IntegralTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView iv1, @NonNull ImageView ivLogo,
      @NonNull TextView tvComplete, @NonNull TextView tvContent2, @NonNull TextView tvDescribe,
      @NonNull TextView tvFold, @NonNull TextView tvScore, @NonNull TextView tvState,
      @NonNull TextView tvTaskName, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.tvComplete = tvComplete;
    this.tvContent2 = tvContent2;
    this.tvDescribe = tvDescribe;
    this.tvFold = tvFold;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.tvTaskName = tvTaskName;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching, if asked, is done by addView below,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.integral_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralTaskItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookup order decides which id the error names: with both iv_logo and tv_score absent,
      // iv_logo is reported because it is checked first.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_state and tv_type below come from com.example.liblease.R, not the app's R; the layout
      // must use those ids for the lookups to succeed.
      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as clItem, so both fields refer to the root.
      return new IntegralTaskItemBinding((ConstraintLayout) rootView, clItem, iv1, ivLogo,
          tvComplete, tvContent2, tvDescribe, tvFold, tvScore, tvState, tvTaskName, tvType, vLine);
    }
    // Reached only through break; getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
