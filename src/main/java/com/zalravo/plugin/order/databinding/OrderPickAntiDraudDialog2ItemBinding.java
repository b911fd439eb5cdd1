/*
 * Binds one list row layout whose root LinearLayout is itself exposed as lyItem, together with two
 * text views. inflate loads the row and passes it to bind, which requires both text view ids
 * before constructing the binding.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickAntiDraudDialog2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIndex;

  private OrderPickAntiDraudDialog2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyItem, @NonNull TextView tvAddress, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.lyItem = lyItem;
    this.tvAddress = tvAddress;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickAntiDraudDialog2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickAntiDraudDialog2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pick_anti_draud_dialog2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickAntiDraudDialog2ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id exception.
      LinearLayout lyItem = (LinearLayout) rootView;
      id = R.id.tv_address;
      // If this lookup breaks out of the block, id holds R.id.tv_address, and the message names
      // that resource.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Passing rootView and lyItem as separate arguments gives two fields that point to one view.
      return new OrderPickAntiDraudDialog2ItemBinding((LinearLayout) rootView, lyItem, tvAddress,
          tvIndex);
    }
    // Reached only after a failed lookup, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
