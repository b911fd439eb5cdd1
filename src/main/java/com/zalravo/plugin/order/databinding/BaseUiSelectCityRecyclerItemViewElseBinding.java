/*
 * Binds the base_ui_select_city_recycler_item_view_else layout, a FrameLayout root with an
 * ImageView and a TextView. The inflate overloads create the tree and pass its root to bind. bind
 * looks up both children by id, reports the first missing one in a NullPointerException, and
 * otherwise returns a binding with final fields.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class BaseUiSelectCityRecyclerItemViewElseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvName;

  private BaseUiSelectCityRecyclerItemViewElseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiSelectCityRecyclerItemViewElseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiSelectCityRecyclerItemViewElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // The manual addView below attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.base_ui_select_city_recycler_item_view_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiSelectCityRecyclerItemViewElseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // btn_delete is looked up before tv_name. Whichever is found missing first ends the block, and
    // id then holds that view's id.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new BaseUiSelectCityRecyclerItemViewElseBinding((FrameLayout) rootView, btnDelete,
          tvName);
    }
    // Converts the failing id to its resource name so the exception message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
