/*
 * Binds the wisdom_budget_search_activity layout to typed references for its root LinearLayout and
 * eight descendants: a search field, several images, a button-like TextView, a refresh layout, a
 * ConstraintLayout container and a plain View. Both inflate paths end in bind. bind checks each id
 * in turn, stops at the first one that finds nothing and reports it in a NullPointerException;
 * only a full set yields a binding. The binding keeps these references and no other state, so any
 * number of bindings can be made over separate view trees.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class WisdomBudgetSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Declared as plain View, so any widget carrying view_search_bg satisfies the lookup. The typed
   * fields instead fail with ClassCastException, not the missing-view exception, if their id lands
   * on a view of another class.
   */
  @NonNull
  public final View viewSearchBg;

  /**
   * Private, so instances come only from bind; the argument order must match the field order, as
   * several arguments share a type and a swap would still compile.
   */
  private WisdomBudgetSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText edSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClear,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull ConstraintLayout viewSearch,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBudgetSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBudgetSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with false it returns the inflated root itself, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.wisdom_budget_search_activity, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBudgetSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // The eight lookups run in declaration order, and id always holds the one being tried. If
    // btn_search through img_search_clear are found but swipe_refresh_more_layout is not, the
    // break leaves that id for the message.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_clear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the cast expects the layout root to be a
      // LinearLayout.
      return new WisdomBudgetSearchActivityBinding((LinearLayout) rootView, btnSearch, edSearch,
          imgBack, imgSearch, imgSearchClear, swipeRefreshMoreLayout, viewSearch, viewSearchBg);
    }
    // Resolves the id left by the break into its resource name so the exception text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
