/*
 * Binds a fragment layout whose LinearLayout root holds a single RecyclerView. inflate builds the
 * tree and passes its root to bind. bind looks up the list by id and returns a binding holding it
 * and the root, or throws when the list is absent.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CysVehicleMoreDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewX;

  private CysVehicleMoreDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewX) {
    this.rootView = rootView;
    this.recyclerViewX = recyclerViewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.cys_vehicle_more_detail_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleMoreDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewX;
      RecyclerView recyclerViewX = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewX == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this throws ClassCastException once the lookup
      // has succeeded.
      return new CysVehicleMoreDetailFragmentBinding((LinearLayout) rootView, recyclerViewX);
    }
    // The only id assigned is recyclerViewX, so that is the name this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
