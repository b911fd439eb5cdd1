/*
 * Binds the menu item layout, whose ConstraintLayout root contains a menu icon, a flag TextView
 * and a name TextView. inflate inflates the layout and calls bind. bind finds the three children
 * in order, reuses the root as lyContent, and throws with the resource name of the first missing
 * view. Once an instance is built every field is non-null, and lyContent and getRoot return the
 * same object.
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

public final class HomeMainAllMenuRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMenu;

  /**
   * Bound as a TextView, so a view of another type under iv_flag fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final TextView ivFlag;

  /**
   * Same object as rootView; bind stores the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final TextView nameMenu;

  private HomeMainAllMenuRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMenu, @NonNull TextView ivFlag, @NonNull ConstraintLayout lyContent,
      @NonNull TextView nameMenu) {
    this.rootView = rootView;
    this.icMenu = icMenu;
    this.ivFlag = ivFlag;
    this.lyContent = lyContent;
    this.nameMenu = nameMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainAllMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainAllMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_all_menu_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainAllMenuRecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      TextView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // This step does no lookup, so id keeps R.id.iv_flag, and the only view that can still fail
      // after it is name_menu.
      ConstraintLayout lyContent = (ConstraintLayout) rootView;

      id = R.id.name_menu;
      TextView nameMenu = ViewBindings.findChildViewById(rootView, id);
      if (nameMenu == null) {
        break missingId;
      }

      return new HomeMainAllMenuRecycleItemBinding((ConstraintLayout) rootView, icMenu, ivFlag,
          lyContent, nameMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
