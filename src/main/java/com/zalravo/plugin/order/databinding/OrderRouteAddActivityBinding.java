/*
 * Binds the order_route_add_activity layout: a LinearLayout root with a toolbar, a commit Button,
 * two RecyclerViews and two OrderSelectViews. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks six ids in turn and builds the binding once all six are found. The
 * first id that is absent is reported by resource name in a NullPointerException.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderSelectView;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_route_add_activity}.  */
public final class OrderRouteAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnCommit;

  /**
   * Pairs with recyclerStart; the two are separate lists found under the ids recycler_end and
   * recycler_start.
   */
  @NonNull
  public final RecyclerView recyclerEnd;

  @NonNull
  public final RecyclerView recyclerStart;

  /**
   * select1 and select2 share the OrderSelectView type and differ only by their ids, select_1 and
   * select_2.
   */
  @NonNull
  public final OrderSelectView select1;

  @NonNull
  public final OrderSelectView select2;

  private OrderRouteAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnCommit,
      @NonNull RecyclerView recyclerEnd, @NonNull RecyclerView recyclerStart,
      @NonNull OrderSelectView select1, @NonNull OrderSelectView select2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.recyclerEnd = recyclerEnd;
    this.recyclerStart = recyclerStart;
    this.select1 = select1;
    this.select2 = select2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRouteAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRouteAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is added to parent only
    // after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_route_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRouteAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order toolbar, commit button, end list, start list, select_1,
    // select_2. Each sets id first, so a break reports the first one missing.
    missingId: {
      // This layout's toolbar id is appToolber rather than app_toolbar, so the lookup must use
      // that id.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      // The field names drop the underscore that the ids carry: select_1 binds to select1.
      id = R.id.select_1;
      OrderSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      OrderSelectView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters, with recyclerEnd before
      // recyclerStart; the root must be a LinearLayout or the cast throws.
      return new OrderRouteAddActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          recyclerEnd, recyclerStart, select1, select2);
    }
    // Only reached after a break; id still holds the failed lookup's value, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
