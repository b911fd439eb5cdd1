/*
 * Binds the user_select_boss_top_item layout: a ConstraintLayout root with seven required
 * descendants. inflate creates the tree from the layout and passes it to bind. bind searches for
 * each view by id in field order, stopping at the first one it cannot find. Unlike lyBoss in
 * UserSelectBossItemBinding, lyBossView here is looked up as a child with its own id, so it is a
 * separate object from the root.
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

public final class UserSelectBossTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamineType;

  @NonNull
  public final ImageView ivExamineType2;

  /**
   * Found among the root's children by id, so it is never the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lyBossView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vLine;

  /**
   * Private constructor, reached only after bind has found all seven views.
   */
  private UserSelectBossTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExamineType, @NonNull ImageView ivExamineType2,
      @NonNull ConstraintLayout lyBossView, @NonNull RadioButton rbSelect,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivExamineType = ivExamineType;
    this.ivExamineType2 = ivExamineType2;
    this.lyBossView = lyBossView;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectBossTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectBossTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_select_boss_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectBossTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so id always names the view that caused a break.
    // Nothing after the first miss is looked up.
    missingId: {
      id = R.id.ivExamineType;
      ImageView ivExamineType = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType == null) {
        break missingId;
      }

      id = R.id.ivExamineType2;
      ImageView ivExamineType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType2 == null) {
        break missingId;
      }

      id = R.id.lyBossView;
      ConstraintLayout lyBossView = ViewBindings.findChildViewById(rootView, id);
      if (lyBossView == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view
      // exception.
      return new UserSelectBossTopItemBinding((ConstraintLayout) rootView, ivExamineType,
          ivExamineType2, lyBossView, rbSelect, tvName, tvPhone, vLine);
    }
    // Example: if the first six views are present and vLine is not, id is R.id.vLine and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
