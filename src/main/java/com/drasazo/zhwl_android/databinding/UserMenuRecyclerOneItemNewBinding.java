/*
 * Binds one list-item layout, an icon and five text views under a ConstraintLayout root, into
 * typed final fields. Callers inflate through either overload, or call bind on an existing row
 * view, for example one being reused by a list. bind checks each id in turn and throws with the
 * id's resource name when a view is missing, so a returned instance never holds a null field.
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

public final class UserMenuRecyclerOneItemNewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so any row passed in must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize2;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private UserMenuRecyclerOneItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvSize, @NonNull TextView tvSize2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSize = tvSize;
    this.tvSize2 = tvSize2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuRecyclerOneItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Rows inflated this way have no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMenuRecyclerOneItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflating a list row, pass the list as parent with attachToParent false, so the row
    // gets layout params without being added; the list adds the row itself.
    View root = inflater.inflate(R.layout.user_menu_recycler_one_item_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMenuRecyclerOneItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the constructor call, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Uses the snake_case id tv_name2, unlike the camelCase ids around it; renaming it in the
      // layout means changing it here too.
      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSize2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row root is not a ConstraintLayout.
      return new UserMenuRecyclerOneItemNewBinding((ConstraintLayout) rootView, ivIcon, tvDes,
          tvName, tvName2, tvSize, tvSize2);
    }
    // Example: a row without tvSize2 stops at the last check, and the message names R.id.tvSize2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
