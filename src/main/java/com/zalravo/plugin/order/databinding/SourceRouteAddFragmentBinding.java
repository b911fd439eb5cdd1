/*
 * Binds the source_route_add_fragment layout: a Button, a LinearLayout, two RecyclerViews and a
 * TextView under a LinearLayout root. Either inflate overload builds the tree and hands the root
 * to bind, which looks up the five children by id. bind then returns a binding with every field
 * set, or throws naming the first absent id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class SourceRouteAddFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final RecyclerView recyclerEnd;

  @NonNull
  public final RecyclerView recyclerStart;

  @NonNull
  public final TextView tvCarType;

  /**
   * RecyclerView parameters come end before start, matching the lookup order. Swapping the two
   * arguments would still compile but would bind each field to the other list.
   */
  private SourceRouteAddFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llCarType, @NonNull RecyclerView recyclerEnd,
      @NonNull RecyclerView recyclerStart, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llCarType = llCarType;
    this.recyclerEnd = recyclerEnd;
    this.recyclerStart = recyclerStart;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceRouteAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceRouteAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and false leaves the root detached. The addView below
    // attaches it only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.source_route_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceRouteAddFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups follow id order: btn_commit, ll_car_type, recycler_end, recycler_start, tv_car_type.
    // If both recycler ids are absent, the message names recycler_end, since it is checked first.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.recycler_end;
      RecyclerView recyclerEnd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnd == null) {
        break missingId;
      }

      id = R.id.recycler_start;
      RecyclerView recyclerStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStart == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // The cast runs only once all five children are found. A root that is not a LinearLayout
      // then fails with a ClassCastException rather than with the missing-view message.
      return new SourceRouteAddFragmentBinding((LinearLayout) rootView, btnCommit, llCarType,
          recyclerEnd, recyclerStart, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
