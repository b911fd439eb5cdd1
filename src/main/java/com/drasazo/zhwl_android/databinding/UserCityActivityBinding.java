/*
 * Binds the user_city_activity layout: a toolbar, a SelectCityView, two TextViews and a plain View
 * under a LinearLayout root. Both inflate overloads call bind, which checks each view in order. It
 * returns a binding only when all five exist and otherwise throws with the first missing id's
 * resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;

public final class UserCityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SelectCityView orderSelectCityView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final View viewSearch;

  private UserCityActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull SelectCityView orderSelectCityView, @NonNull TextView tvLocation,
      @NonNull TextView tvOK, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocation = tvLocation;
    this.tvOK = tvOK;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params. addView
    // then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every bind step first stores the id and then looks it up, so a break always leaves id
      // pointing at the view that was not found.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      // The lookup is typed as SelectCityView, so a view at order_select_city_view of another
      // class fails with ClassCastException rather than the missing-view error.
      id = R.id.order_select_city_view;
      SelectCityView orderSelectCityView = ViewBindings.findChildViewById(rootView, R.id.order_select_city_view);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, R.id.tvOK);
      if (tvOK == null) {
        break missingId;
      }

      // view_search is held as a plain View, so any widget type is accepted at that id.
      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the argument order must
      // match the constructor.
      return new UserCityActivityBinding((LinearLayout) rootView, appToolber, orderSelectCityView,
          tvLocation, tvOK, viewSearch);
    }
    // For example, a layout without tvOK produces a message ending in id/tvOK, because that is the
    // id stored before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
