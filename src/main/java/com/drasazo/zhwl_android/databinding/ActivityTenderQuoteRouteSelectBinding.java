/*
 * Wraps the route-selection screen, whose layout carries a search field and a search label, a
 * search container, a list, a toolbar and a bottom bar with two labels. inflate creates the tree
 * from the layout resource and then calls bind. bind can also be used on a tree built elsewhere.
 * It checks eight children in turn, builds the holder only when all exist, and otherwise throws
 * naming the first absent id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityTenderQuoteRouteSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchShipOwnerLayout;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  private ActivityTenderQuoteRouteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchShipOwnerLayout,
      @NonNull AppToolber toolbar, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.searchShipOwnerLayout = searchShipOwnerLayout;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenderQuoteRouteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderQuoteRouteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the parent only lends layout parameters. addView below
    // then attaches once, and only if asked.
    View root = inflater.inflate(R.layout.activity_tender_quote_route_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderQuoteRouteSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported below.
    int id;
    missingId: {
      // The ids mix this app's R class with other modules' R classes. Each is only a number
      // matched against the inflated tree, so whichever class supplies it, the layout must carry
      // that id.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.llBottom;
      // Here llBottom is expected as a LinearLayout, while the route-view screen expects a
      // ConstraintLayout under the same id. The type comes from the assignment, so a mismatch
      // fails with a ClassCastException.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_ship_owner_layout;
      LinearLayout searchShipOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchShipOwnerLayout == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups were non-null, which is what lets every field
      // be marked @NonNull. The root is cast to ConstraintLayout and must be one.
      return new ActivityTenderQuoteRouteSelectBinding((ConstraintLayout) rootView, etSearch,
          llBottom, recyclerView, searchShipOwnerLayout, toolbar, tvLeft, tvRight, tvSearch);
    }
    // The id left by the failing step is converted to its resource name for the message. For
    // example, if only tvRight is absent, tvRight's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
