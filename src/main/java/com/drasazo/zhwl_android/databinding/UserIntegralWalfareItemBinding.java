/*
 * Gives typed access to one item of the user_integral_walfare_item layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves six children by
 * ID and takes a seventh reference, itemViewWelfare6, straight from the root, then builds the
 * holder. It throws with the name of the first child ID it could not find.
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

public final class UserIntegralWalfareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemViewWelfare1;

  @NonNull
  public final TextView itemViewWelfare2;

  @NonNull
  public final TextView itemViewWelfare3;

  @NonNull
  public final TextView itemViewWelfare4;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this ID.
   */
  @NonNull
  public final View itemViewWelfare5;

  /**
   * Refers to the root itself, so it is the same object as getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemViewWelfare6;

  @NonNull
  public final ConstraintLayout itemViewWelfare7;

  private UserIntegralWalfareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemViewWelfare1, @NonNull TextView itemViewWelfare2,
      @NonNull TextView itemViewWelfare3, @NonNull TextView itemViewWelfare4,
      @NonNull View itemViewWelfare5, @NonNull ConstraintLayout itemViewWelfare6,
      @NonNull ConstraintLayout itemViewWelfare7) {
    this.rootView = rootView;
    this.itemViewWelfare1 = itemViewWelfare1;
    this.itemViewWelfare2 = itemViewWelfare2;
    this.itemViewWelfare3 = itemViewWelfare3;
    this.itemViewWelfare4 = itemViewWelfare4;
    this.itemViewWelfare5 = itemViewWelfare5;
    this.itemViewWelfare6 = itemViewWelfare6;
    this.itemViewWelfare7 = itemViewWelfare7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralWalfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralWalfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item's own root, with the parent supplying layout
    // params when one is given.
    View root = inflater.inflate(R.layout.user_integral_walfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralWalfareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemViewWelfare1;
      ImageView itemViewWelfare1 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare1 == null) {
        break missingId;
      }

      id = R.id.itemViewWelfare2;
      TextView itemViewWelfare2 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare2 == null) {
        break missingId;
      }

      id = R.id.itemViewWelfare3;
      TextView itemViewWelfare3 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare3 == null) {
        break missingId;
      }

      id = R.id.itemViewWelfare4;
      TextView itemViewWelfare4 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare4 == null) {
        break missingId;
      }

      id = R.id.itemViewWelfare5;
      // The generic lookup infers View here, so no narrower cast is applied to this child.
      View itemViewWelfare5 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare5 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById only searches
      // children and would not find the root even if it carries this ID.
      ConstraintLayout itemViewWelfare6 = (ConstraintLayout) rootView;

      id = R.id.itemViewWelfare7;
      ConstraintLayout itemViewWelfare7 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewWelfare7 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same
      // ConstraintLayout as itemViewWelfare6.
      return new UserIntegralWalfareItemBinding((ConstraintLayout) rootView, itemViewWelfare1,
          itemViewWelfare2, itemViewWelfare3, itemViewWelfare4, itemViewWelfare5, itemViewWelfare6,
          itemViewWelfare7);
    }
    // Only the six looked-up IDs can reach this point; the root-based reference has no lookup that
    // can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
