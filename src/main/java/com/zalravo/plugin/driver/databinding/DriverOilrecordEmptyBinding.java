/*
 * Holds references to an image view and three text views inside the driver_oilrecord_empty layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind throws a NullPointerException
 * naming the first of the four children it cannot find.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class DriverOilrecordEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddOilCard;

  private DriverOilrecordEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tvAddOilCard) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvAddOilCard = tvAddOilCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilrecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilrecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. A parent is
    // needed only for layout parameters and, when attaching, must be non-null.
    View root = inflater.inflate(R.layout.driver_oilrecord_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilrecordEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order icon, tv, tv2, tv_add_oilCard. If both tv and tv2 are absent, id
    // still holds R.id.tv and only that name appears in the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_oilCard;
      TextView tvAddOilCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOilCard == null) {
        break missingId;
      }

      // Every field gets a non-null view here, matching the NonNull annotations.
      return new DriverOilrecordEmptyBinding((ConstraintLayout) rootView, icon, tv, tv2,
          tvAddOilCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
