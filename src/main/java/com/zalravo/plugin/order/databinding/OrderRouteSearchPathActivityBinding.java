/*
 * Binds the order_route_search_path_activity layout: a LinearLayout root with a toolbar, a search
 * EditText, a RecyclerView and a plain background View. inflate inflates the layout and passes the
 * root to bind. bind resolves the four children in order and constructs the binding only if none
 * is missing. Otherwise it raises a NullPointerException naming the first id it could not find.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_route_search_path_activity}.  */
public final class OrderRouteSearchPathActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so it matches any view that carries the view_bg id.
   */
  @NonNull
  public final View viewBg;

  private OrderRouteSearchPathActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText edSearch,
      @NonNull RecyclerView recyclerView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRouteSearchPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRouteSearchPathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot stays false, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.order_route_search_path_activity, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRouteSearchPathActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go toolbar, ed_search, recycler_view, view_bg. Because id is updated before each
    // lookup, a layout missing recycler_view breaks with id equal to R.id.recycler_view.
    missingId: {
      // This layout uses the appToolber id for its toolbar.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; with all four children found, every public field is
      // non-null.
      return new OrderRouteSearchPathActivityBinding((LinearLayout) rootView, appToolber, edSearch,
          recyclerView, viewBg);
    }
    // The numeric id is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
