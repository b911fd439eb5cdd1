/*
 * Binds the views of the user_tickling_choose_order_activity layout, whose root is a FrameLayout,
 * to typed, final fields. These fields cover a toolbar, a search bar made of an edit box, clear
 * and cancel controls, its containers and a search label, and a swipe-refresh container. The
 * inflate methods create the tree and pass its root to bind. bind then looks up each child in a
 * fixed order and builds the object through the private constructor, or throws a
 * NullPointerException naming the first id it could not find. The view ids come from this module's
 * R and from three other R classes.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserTicklingChooseOrderActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Bound as a TextView, though it is named as a button, so its click handling relies on the text
   * view itself.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * An ImageView, unlike btnCancel, so this control shows an icon and no text.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private UserTicklingChooseOrderActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCancel, @NonNull ImageView btnClear,
      @NonNull EditText editSearch, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout rlSearchView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.rlSearchView = rlSearchView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static UserTicklingChooseOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingChooseOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that attaching stays under the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_tickling_choose_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingChooseOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The ids from btn_cancel to rl_search_view come from this module's R.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // This id comes from the com.example.liblease R class, so the layout must use that library's
      // tv_search id; renaming it there breaks this lookup.
      id = com.example.liblease.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, so any other root type throws
      // ClassCastException here.
      return new UserTicklingChooseOrderActivityBinding((FrameLayout) rootView, appToolber,
          btnCancel, btnClear, editSearch, layoutSearch, rlSearchView, swipeRefreshMoreLayout,
          tvSearch);
    }
    // id is the last value assigned before the break, which is the first missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
