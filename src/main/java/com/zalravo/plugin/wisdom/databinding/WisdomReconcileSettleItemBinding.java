/*
 * Binds a row layout with four text views and one image view, exposing each through a final field.
 * A row is made either by inflate, which ends in bind, or by calling bind on a view that already
 * exists. bind returns an object only after all five children are found, so no field of a returned
 * binding is null.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconcileSettleItemBinding implements ViewBinding {
  /**
   * The root here is typed ConstraintLayout, unlike the LinearLayout roots of the other bindings,
   * and getRoot returns that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final ImageView itemTv5;

  @NonNull
  public final TextView itemTv6;

  private WisdomReconcileSettleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemTv3,
      @NonNull ImageView itemTv5, @NonNull TextView itemTv6) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv5 = itemTv5;
    this.itemTv6 = itemTv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconcileSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconcileSettleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view gets the parent's layout params but is not added. When it
    // is true this method adds the view itself, and parent must not be null.
    View root = inflater.inflate(R.layout.wisdom_reconcile_settle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconcileSettleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The first missing id in the order itemTv1, itemTv2, itemTv3, itemTv5, itemTv6 is the one
      // reported.
      id = R.id.itemTv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.itemTv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.itemTv3;
      TextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      // The field is named itemTv5 but is looked up and stored as an ImageView. A view of another
      // class under that id fails the implicit cast with ClassCastException.
      id = R.id.itemTv5;
      ImageView itemTv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv5 == null) {
        break missingId;
      }

      id = R.id.itemTv6;
      TextView itemTv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv6 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new WisdomReconcileSettleItemBinding((ConstraintLayout) rootView, itemTv1, itemTv2,
          itemTv3, itemTv5, itemTv6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
