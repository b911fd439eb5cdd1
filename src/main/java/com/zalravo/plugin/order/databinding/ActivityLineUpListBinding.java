/*
 * Turns the activity_line_up_list layout into typed view references. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, and passes the root to bind. bind looks
 * up each required child by id and either returns a binding holding all four views or throws
 * naming the missing id. Callers then use getRoot as the content view and the final public fields
 * to reach appToolber, etSearch, refreshMoreLayout and tvToast.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class ActivityLineUpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvToast;

  private ActivityLineUpListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText etSearch,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etSearch = etSearch;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent is used only to build layout params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_line_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineUpListBinding bind(@NonNull View rootView) {
    // When a lookup returns null, the break leaves id at that view's id. The exception then names
    // the first missing view in the order appToolber, et_search, refresh_more_layout, tv_toast.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLineUpListBinding((LinearLayout) rootView, appToolber, etSearch,
          refreshMoreLayout, tvToast);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
