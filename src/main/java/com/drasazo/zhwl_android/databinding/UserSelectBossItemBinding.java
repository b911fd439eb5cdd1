/*
 * Binds the user_select_boss_item layout: a ConstraintLayout root and five required descendants.
 * One field, lyBoss, is not a child at all but the root itself. inflate creates the tree and
 * always ends in bind. bind checks the children in field order, fills lyBoss straight from the
 * root, and calls the private constructor only after every search has found its view.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserSelectBossItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamineType;

  /**
   * Refers to the same object that getRoot returns. It is taken by casting the root instead of by
   * id lookup, because findChildViewById searches only among the root's children and would not
   * match the root.
   */
  @NonNull
  public final ConstraintLayout lyBoss;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private and called only from bind, so every field is non-null and fixed after construction.
   */
  private UserSelectBossItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExamineType, @NonNull ConstraintLayout lyBoss,
      @NonNull RadioButton rbSelect, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivExamineType = ivExamineType;
    this.lyBoss = lyBoss;
    this.rbSelect = rbSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectBossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectBossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The view is added to parent afterwards only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_select_boss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectBossItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found. lyBoss has no id step, so it can never
    // be the one reported.
    missingId: {
      id = R.id.ivExamineType;
      ImageView ivExamineType = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType == null) {
        break missingId;
      }

      // The root layout itself is the lyBoss view
      ConstraintLayout lyBoss = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout for lyBoss, so a root of another type
      // fails with ClassCastException right after ivExamineType is found, before rbSelect and the
      // later views are checked.
      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new UserSelectBossItemBinding((ConstraintLayout) rootView, ivExamineType, lyBoss,
          rbSelect, tvDesc, tvName, tvPhone);
    }
    // Example: if ivExamineType, rbSelect and tvDesc are found but tvName is missing, id is
    // R.id.tvName and tvPhone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
