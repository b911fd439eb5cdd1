/*
 * Binds the one_key_refueling_view_item layout, whose children are inflated directly into a
 * caller-supplied parent, to its one RecyclerView. Because there is no separate root, the parent
 * itself becomes rootView. bind throws naming the recyclerViewV1 id if that child is not under the
 * given view.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OneKeyRefuelingViewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewV1;

  private OneKeyRefuelingViewItemBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewV1) {
    this.rootView = rootView;
    this.recyclerViewV1 = recyclerViewV1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyRefuelingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since the inflated children have no other container; a null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added straight into parent, so bind searches parent itself and the holder's
    // root is the parent.
    inflater.inflate(R.layout.one_key_refueling_view_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OneKeyRefuelingViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewV1;
      RecyclerView recyclerViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewV1 == null) {
        break missingId;
      }

      return new OneKeyRefuelingViewItemBinding(rootView, recyclerViewV1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
