/*
 * Binds the history screen's layout to typed references. inflate builds the view tree from the
 * layout resource. bind then looks up the list and the toolbar by id and packs them, with the
 * root, into a holder. Every field is final and set once in the private constructor, so a holder
 * exists only when all lookups succeeded.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityTenderQuoteHistoryV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  private ActivityTenderQuoteHistoryV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView swipeRefreshMoreLayout, @NonNull AppToolber toolbar) {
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
  public static ActivityTenderQuoteHistoryV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderQuoteHistoryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tender_quote_history_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderQuoteHistoryV1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // lands on the error path with id still set to the view that was absent.
    missingId: {
      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      RecyclerView swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityTenderQuoteHistoryV1Binding((ConstraintLayout) rootView,
          swipeRefreshMoreLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
