/*
 * Gives typed access to the activity_tender_bidding_route_search layout: a ConstraintLayout root
 * holding an EditTextCloseView, a SwipeRefreshMoreLayout, an AppToolber, two LinearLayouts and
 * four TextViews. inflate builds the tree and passes it to bind, which resolves the nine children
 * in field order and throws on the first absent ID, naming its resource. The IDs are spread over
 * this app's R, libtools' R and liblease's R, so the layout must carry views with those exact
 * integers.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ActivityTenderBiddingRouteSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout searchShipOwnerLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAllBidding;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private and reached only from bind, which passes every reference after checking it is
   * non-null.
   */
  private ActivityTenderBiddingRouteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout searchShipOwnerLayout,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull AppToolber toolbar,
      @NonNull TextView tvAllBidding, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.searchShipOwnerLayout = searchShipOwnerLayout;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.toolbar = toolbar;
    this.tvAllBidding = tvAllBidding;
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
  public static ActivityTenderBiddingRouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderBiddingRouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent serves only to build layout parameters; addView attaches
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tender_bidding_route_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderBiddingRouteSearchBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // com.drasazo.zhwl_android.R is the same class as the imported R, so this ID and
      // tvAllBidding's resolve like the unqualified ones.
      id = com.drasazo.zhwl_android.R.id.etSearch;
      // Assigning to EditTextCloseView casts the found view, so another view class under etSearch
      // throws ClassCastException instead of the missing-view error.
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // llBottom, swipeRefreshMoreLayout, tvLeft, tvRight and tvSearch take their IDs from
      // liblease's R, toolbar from libtools' R, the rest from this app's R.
      id = com.example.liblease.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.search_ship_owner_layout;
      LinearLayout searchShipOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchShipOwnerLayout == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      // The same cast rule applies: the view under this ID must be a SwipeRefreshMoreLayout.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.drasazo.zhwl_android.R.id.tvAllBidding;
      TextView tvAllBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBidding == null) {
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

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityTenderBiddingRouteSearchBinding((ConstraintLayout) rootView, etSearch,
          llBottom, searchShipOwnerLayout, swipeRefreshMoreLayout, toolbar, tvAllBidding, tvLeft,
          tvRight, tvSearch);
    }
    // If etSearch and llBottom are found but search_ship_owner_layout is not, id holds that
    // layout's ID and its name appears in the message; an ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
