/*
 * Gives typed access to the activity_tender_quote_history layout, a ConstraintLayout root with a
 * SwipeRefreshMoreLayout and an AppToolber. inflate builds the tree and hands it to bind, which
 * finds both children by ID, throwing on the first one absent, and wraps them with the root.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ActivityTenderQuoteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  private ActivityTenderQuoteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenderQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; addView attaches it, so attachToParent true
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_tender_quote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderQuoteHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // This ID comes from liblease's R and toolbar's from libtools' R; neither is this app's R,
      // though the layout itself is.
      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, or it throws ClassCastException.
      return new ActivityTenderQuoteHistoryBinding((ConstraintLayout) rootView,
          swipeRefreshMoreLayout, toolbar);
    }
    // If the refresh layout exists but toolbar does not, id holds libtools' toolbar ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
