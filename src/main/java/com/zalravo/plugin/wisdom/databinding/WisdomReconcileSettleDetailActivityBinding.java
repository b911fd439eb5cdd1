/*
 * Gives the settle-detail screen typed access to its toolbar, batch row, two batch text views and
 * list, so callers skip repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks each required child before the constructor
 * runs, so a returned object holds no null field, and a missing child ends the call with an
 * exception instead.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomReconcileSettleDetailActivityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final LinearLayout layoutBatches;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBatches1;

  @NonNull
  public final TextView tvBatches2;

  private WisdomReconcileSettleDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout layoutBatches,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBatches1,
      @NonNull TextView tvBatches2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutBatches = layoutBatches;
    this.recyclerView = recyclerView;
    this.tvBatches1 = tvBatches1;
    this.tvBatches2 = tvBatches2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconcileSettleDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconcileSettleDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the view detached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_reconcile_settle_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconcileSettleDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if appToolbar and tvBatches2 are both absent the error
      // names appToolbar.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBatches;
      LinearLayout layoutBatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatches == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBatches1;
      TextView tvBatches1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches1 == null) {
        break missingId;
      }

      id = R.id.tvBatches2;
      TextView tvBatches2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WisdomReconcileSettleDetailActivityBinding((LinearLayout) rootView, appToolbar,
          layoutBatches, recyclerView, tvBatches1, tvBatches2);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
