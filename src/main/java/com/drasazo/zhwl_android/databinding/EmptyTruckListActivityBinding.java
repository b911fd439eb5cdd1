/*
 * Binds the empty_truck_list_activity layout, a LinearLayout root with a toolbar and a
 * SwipeRefreshMoreLayout. Both inflate overloads end in bind, which looks up the toolbar first and
 * the list container second. It throws on whichever is missing first and names it.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class EmptyTruckListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout srmlEmptyTruckList;

  /**
   * Private; bind calls it only once both lookups have returned non-null views.
   */
  private EmptyTruckListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout srmlEmptyTruckList) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.srmlEmptyTruckList = srmlEmptyTruckList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTruckListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTruckListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back and gets bound; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.empty_truck_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTruckListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar id is taken from the com.zalravo.libtools R class, not the app's R.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.srml_empty_truck_list;
      // If this lookup fails, id already holds R.id.srml_empty_truck_list, so the message names
      // the list container rather than the toolbar.
      SwipeRefreshMoreLayout srmlEmptyTruckList = ViewBindings.findChildViewById(rootView, id);
      if (srmlEmptyTruckList == null) {
        break missingId;
      }

      return new EmptyTruckListActivityBinding((LinearLayout) rootView, appToolber,
          srmlEmptyTruckList);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
