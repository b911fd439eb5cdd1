/*
 * Wraps the order_main_list_follow_empty layout, which has a ConstraintLayout root and a single
 * required TextView. Because bind needs just one lookup, it checks it directly instead of using a
 * labeled block. Both inflate overloads route through bind.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListFollowEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tv1;

  private OrderMainListFollowEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListFollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListFollowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_main_list_follow_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListFollowEmptyBinding bind(@NonNull View rootView) {
    // The root is used as clParent directly, so it gets no null check; a root of another type
    // throws ClassCastException here.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id = R.id.tv1;
    // The lookup searches below the root, so tv1 must be a descendant, not the root itself.
    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
    if (tv1 == null) {
      // Reports the missing child by resource name, for example one whose entry part is tv1,
      // rather than by its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrderMainListFollowEmptyBinding((ConstraintLayout) rootView, clParent, tv1);
  }
}
