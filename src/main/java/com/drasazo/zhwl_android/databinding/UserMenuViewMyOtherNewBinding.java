/*
 * Binds a layout inflated directly into a caller-given parent, exposing a RecyclerView and a title
 * TextView, with the parent serving as the root. inflate attaches the layout and then binds the
 * parent; bind looks up both ids in order and throws, naming the first one missing. The title id
 * comes from another module's R class but is searched in this tree.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMenuViewMyOtherNewBinding implements ViewBinding {
  /**
   * The root is the caller's parent, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerMenuOne;

  @NonNull
  public final TextView tvTitle;

  private UserMenuViewMyOtherNewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerMenuOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerMenuOne = recyclerMenuOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuViewMyOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent and returns the parent; the call below binds that
    // same parent.
    inflater.inflate(R.layout.user_menu_view_my_other_new, parent);
    // The search covers everything under parent, so ids must not clash with views parent already
    // holds.
    return bind(parent);
  }

  @NonNull
  public static UserMenuViewMyOtherNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order; the first null breaks out with its id kept for the error.
    missingId: {
      id = R.id.recycler_menu_one;
      RecyclerView recyclerMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuOne == null) {
        break missingId;
      }

      // This id is declared in another module's R class, but only this layout's tree is searched.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMenuViewMyOtherNewBinding(rootView, recyclerMenuOne, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
