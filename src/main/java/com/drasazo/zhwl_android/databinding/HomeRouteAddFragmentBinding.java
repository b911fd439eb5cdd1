/*
 * Gives typed access to the views of the home_route_add_fragment layout: a commit button, a
 * car-type row with its text, and two RecyclerViews. Both inflate overloads create the layout and
 * pass its root to bind, and callers holding an inflated root may call bind directly. bind looks
 * up every child by ID and builds the immutable holder. If a child is missing, bind throws a
 * NullPointerException that names the resource, so a layout edit that drops one of these IDs fails
 * on first use.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class HomeRouteAddFragmentBinding implements ViewBinding {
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

  private HomeRouteAddFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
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
  public static HomeRouteAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; with true the
    // inflater would return the parent instead. The parent is still passed so the root gets layout
    // params from it. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_route_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteAddFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if btn_commit is found but ll_car_type is absent,
    // the message ends in ll_car_type's resource name and later views are never searched.
    missingId: {
      id = com.zalravo.libtools.R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.recycler_end;
      RecyclerView recyclerEnd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnd == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.recycler_start;
      RecyclerView recyclerStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStart == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than NullPointerException if the layout's root
      // is not a LinearLayout.
      return new HomeRouteAddFragmentBinding((LinearLayout) rootView, btnCommit, llCarType,
          recyclerEnd, recyclerStart, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
