/*
 * Holds typed references to the order_select_boss layout: a LinearLayout root with an ImageView, a
 * ListView and two TextViews. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child id once and returns the binding. bind can also be called on its own
 * for a tree inflated elsewhere. A binding is created only after all four children are found, so
 * its public fields are never null once construction returns.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for the `order_select_boss` layout resource.
 */
public final class OrderSelectBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ListView lvSelect;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOK;

  private OrderSelectBossBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
                                 @NonNull ListView lvSelect, @NonNull TextView tvAdd,
                                 @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.lvSelect = lvSelect;
    this.tvAdd = tvAdd;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectBossBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. The false flag
    // keeps the returned view as the layout's own root rather than the parent, so attaching is
    // done by hand just below.
    View view = inflater.inflate(R.layout.order_select_boss, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectBossBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing child in
    // this order; if both tvAdd and tvOK are absent, the exception names only tvAdd.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.lvSelect;
      ListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      return new OrderSelectBossBinding((LinearLayout) rootView, ivColse, lvSelect, tvAdd, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
