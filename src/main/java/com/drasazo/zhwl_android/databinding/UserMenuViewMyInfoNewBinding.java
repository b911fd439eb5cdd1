/*
 * Binds a layout whose children are inflated straight into a caller-given parent, so the parent
 * itself becomes the root. inflate attaches the layout to the parent and then binds the parent;
 * bind finds a status image and a RecyclerView among the parent's descendants and throws, naming
 * the first one missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMenuViewMyInfoNewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's parent, which can be any view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIficateLicenseState;

  @NonNull
  public final RecyclerView recyclerMenuOne;

  private UserMenuViewMyInfoNewBinding(@NonNull View rootView,
      @NonNull ImageView ivIficateLicenseState, @NonNull RecyclerView recyclerMenuOne) {
    this.rootView = rootView;
    this.ivIficateLicenseState = ivIficateLicenseState;
    this.recyclerMenuOne = recyclerMenuOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuViewMyInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced; without a parent the inflated children
    // would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent, not the inflated
    // content.
    inflater.inflate(R.layout.user_menu_view_my_info_new, parent);
    // The search covers all of parent's descendants, including views it held before this call, so
    // an id already used in parent can match the wrong view.
    return bind(parent);
  }

  @NonNull
  public static UserMenuViewMyInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to the id that failed.
    missingId: {
      id = R.id.iv_ificateLicenseState;
      ImageView ivIficateLicenseState = ViewBindings.findChildViewById(rootView, id);
      if (ivIficateLicenseState == null) {
        break missingId;
      }

      id = R.id.recycler_menu_one;
      RecyclerView recyclerMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuOne == null) {
        break missingId;
      }

      return new UserMenuViewMyInfoNewBinding(rootView, ivIficateLicenseState, recyclerMenuOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
