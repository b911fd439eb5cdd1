/*
 * Binds five views of the wisdom_fund_registration_money_activity layout, a toolbar, two
 * InputViewClick views, a SwipeRefreshMoreLayout and a prompt TextView, to typed fields under a
 * LinearLayout root. Either inflate overload inflates the layout and hands its root to bind, and
 * an activity can pass the result's getRoot() to setContentView. bind finds each view by id in
 * field order and returns the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class WisdomFundRegistrationMoneyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout both the id and the field are spelled appToolbar, while the other bindings here
   * use appToolber for the same view type; code shared across these screens must use the name each
   * binding declares.
   */
  @NonNull
  public final AppToolber appToolbar;

  /**
   * inputView1 and inputView2 have the same type and differ only by id, so swapping the ids in the
   * layout would silently swap which field each view lands in.
   */
  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvPrompt;

  private WisdomFundRegistrationMoneyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewClick inputView1,
      @NonNull InputViewClick inputView2, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFundRegistrationMoneyActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFundRegistrationMoneyActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent; attaching is done afterwards only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_fund_registration_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFundRegistrationMoneyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup being tried, so if inputView2 is missing, the break
    // leaves with R.id.inputView2 and the last two lookups are skipped.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new WisdomFundRegistrationMoneyActivityBinding((LinearLayout) rootView, appToolbar,
          inputView1, inputView2, swipeRefreshMoreLayout, tvPrompt);
    }
    // getResourceName yields the full name, for example ending in id/tvPrompt, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
