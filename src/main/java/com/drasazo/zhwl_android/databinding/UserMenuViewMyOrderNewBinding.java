/*
 * Binds a layout inflated straight into a caller-given parent, which then serves as the root, and
 * exposes its one required RecyclerView. inflate attaches the layout and then calls bind on the
 * parent; bind throws with the id's resource name when the RecyclerView is not found.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMenuViewMyOrderNewBinding implements ViewBinding {
  /**
   * A plain View, since the root is whatever parent the caller gave.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerMenuOne;

  private UserMenuViewMyOrderNewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerMenuOne) {
    this.rootView = rootView;
    this.recyclerMenuOne = recyclerMenuOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuViewMyOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent, this inflate overload attaches the children and returns the parent, so the
    // parent itself is what gets bound.
    inflater.inflate(R.layout.user_menu_view_my_order_new, parent);
    return bind(parent);
  }

  @NonNull
  public static UserMenuViewMyOrderNewBinding bind(@NonNull View rootView) {
    int id;
    // Only one required view; if it is missing, id still holds its id on leaving the block.
    missingId: {
      id = R.id.recycler_menu_one;
      // Searches the parent's whole subtree, so an existing descendant that reuses this id can be
      // found instead.
      RecyclerView recyclerMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuOne == null) {
        break missingId;
      }

      return new UserMenuViewMyOrderNewBinding(rootView, recyclerMenuOne);
    }
    // Example: if recycler_menu_one is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
