/*
 * Binds the deliver_address_location_list_dialog layout, which needs one child RecyclerView under
 * a LinearLayout root. With only one required child, bind checks it directly instead of using a
 * labelled block. It then exposes the root twice, through getRoot and as viewRoot.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

public final class DeliverAddressLocationListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the private root; filled by casting rootView rather than by id lookup.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private DeliverAddressLocationListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root; an attach request adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.deliver_address_location_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding bind(@NonNull View rootView) {
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // Thrown before the root cast, so a missing recycler_view is reported even when the root has
      // the wrong type.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    LinearLayout viewRoot = (LinearLayout) rootView;

    return new DeliverAddressLocationListDialogBinding((LinearLayout) rootView, recyclerView,
        viewRoot);
  }
}
