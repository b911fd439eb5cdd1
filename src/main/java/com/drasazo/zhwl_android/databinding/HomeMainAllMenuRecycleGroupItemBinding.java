/*
 * Binds the menu group item layout: a LinearLayout root with one required TextView, name_menu.
 * inflate hands the inflated root to bind, which needs that TextView to be present and otherwise
 * throws with its resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainAllMenuRecycleGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameMenu;

  private HomeMainAllMenuRecycleGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameMenu) {
    this.rootView = rootView;
    this.nameMenu = nameMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainAllMenuRecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainAllMenuRecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_all_menu_recycle_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainAllMenuRecycleGroupItemBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block; the same id is used for both the
    // lookup and the error message.
    TextView nameMenu = ViewBindings.findChildViewById(rootView, R.id.name_menu);
    if (nameMenu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.name_menu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A layout whose root is not a LinearLayout fails at this cast with ClassCastException.
    return new HomeMainAllMenuRecycleGroupItemBinding((LinearLayout) rootView, nameMenu);
  }
}
