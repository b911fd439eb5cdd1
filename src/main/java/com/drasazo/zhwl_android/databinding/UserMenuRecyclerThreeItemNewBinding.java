/*
 * Binds another list-item layout, two images and five text views under a LinearLayout root, into
 * typed final fields. Both inflate overloads pass the new root to bind; bind can also be called on
 * an existing row. bind looks up seven required ids in order and throws with the resource name of
 * the first one missing, so a returned instance has every field set.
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

public final class UserMenuRecyclerThreeItemNewBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeCorner;

  /**
   * Despite its name, this field is a TextView, because bind casts the found view to TextView.
   */
  @NonNull
  public final TextView view1;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private UserMenuRecyclerThreeItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIcon, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvSizeCorner,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvSizeCorner = tvSizeCorner;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuRecyclerThreeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMenuRecyclerThreeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the line below, so bind receives the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_menu_recycler_three_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMenuRecyclerThreeItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id holding its own id and breaks here, so the message names the
    // first view that was missing.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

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

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeCorner;
      TextView tvSizeCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCorner == null) {
        break missingId;
      }

      id = R.id.view1;
      // If the view with id view1 is not a TextView, this assignment throws ClassCastException
      // rather than reaching the missing-view path.
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserMenuRecyclerThreeItemNewBinding((LinearLayout) rootView, ivArrowRight, ivIcon,
          tvDes, tvName, tvSize, tvSizeCorner, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
