/*
 * Binds the one_key_refueling_view_item_v2 layout, whose children are inflated straight into a
 * required parent, to its single RecyclerView. inflate adds the children and then binds the
 * parent, so getRoot returns that parent. bind throws with the recyclerViewV2 id if the view is
 * absent.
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

public final class OneKeyRefuelingViewItemV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewV2;

  private OneKeyRefuelingViewItemV2Binding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewV2) {
    this.rootView = rootView;
    this.recyclerViewV2 = recyclerViewV2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyRefuelingViewItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the children are
    // attached to it directly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the children to parent,
    // which is then searched as the root.
    inflater.inflate(R.layout.one_key_refueling_view_item_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static OneKeyRefuelingViewItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewV2;
      RecyclerView recyclerViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewV2 == null) {
        break missingId;
      }

      return new OneKeyRefuelingViewItemV2Binding(rootView, recyclerViewV2);
    }
    // Reached only when recyclerViewV2 was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
