/*
 * Binds the pending_matters_activity_v1 layout, whose LinearLayout root holds a single required
 * RecyclerView. The inflate methods create the view tree and pass it to bind, which finds the
 * RecyclerView or throws, so a returned binding never holds a null recyclerView.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * The Binding class for the {@link R.layout#pending_matters_activity_v1} layout file.
 */
public final class PendingMattersActivityV1Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  
  /**
   * The view {@link R#id#recyclerView}.
   */
  public final RecyclerView recyclerView;
  
  private PendingMattersActivityV1Binding(
       LinearLayout rootView,
        RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMattersActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMattersActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for LayoutParams, and attaching happens afterwards when
    // requested. The binding therefore always wraps the inflated root, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pending_matters_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMattersActivityV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView id is read from the com.zalravo.comm R class. If no child of the root has
      // this id, id stays set and the code after the block names it in the exception.
      id = com.zalravo.comm.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PendingMattersActivityV1Binding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
