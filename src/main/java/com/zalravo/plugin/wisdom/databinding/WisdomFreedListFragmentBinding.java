/*
 * Binds the two views of the wisdom_freed_list_fragment layout, a WisdomSelectDateLayout and a
 * SwipeRefreshMoreLayout, to typed fields under a LinearLayout root. inflate builds the tree and
 * hands it to bind, which finds each view by id, returns the binding only when both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomFreedListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayoutFree;

  private WisdomFreedListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayoutFree) {
    this.rootView = rootView;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayoutFree = swipeRefreshMoreLayoutFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFreedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFreedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent; the root is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.wisdom_freed_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFreedListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss, so if select_date is absent the message names it even when
    // swipe_refresh_more_layout_free is absent as well.
    missingId: {
      id = R.id.select_date;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout_free;
      // The field name is the id swipe_refresh_more_layout_free in camel case.
      SwipeRefreshMoreLayout swipeRefreshMoreLayoutFree = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayoutFree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WisdomFreedListFragmentBinding((LinearLayout) rootView, selectDate,
          swipeRefreshMoreLayoutFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
