/*
 * Binds the item_various_list layout to typed fields: either inflate overload builds the view tree
 * and passes its root to bind, which finds the two TextViews beneath it and stores them with the
 * ConstraintLayout root in one holder of final fields.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class ItemVariousListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView toDeal;

  private ItemVariousListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleName,
      @NonNull TextView toDeal) {
    this.rootView = rootView;
    this.titleName = titleName;
    this.toDeal = toDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariousListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariousListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater take layout params from parent without
    // adding the view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_various_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariousListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so the throw names the first
    // missing view in check order; with title_name present and to_deal absent, id holds to_deal.
    missingId: {
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.to_deal;
      TextView toDeal = ViewBindings.findChildViewById(rootView, id);
      if (toDeal == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemVariousListBinding((ConstraintLayout) rootView, titleName, toDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
