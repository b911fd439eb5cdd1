/*
 * Binds the order_route_choose_path_activity layout to seven typed fields: a toolbar, two
 * TextViews and another used as a button, a nested LinearLayout, a SelectCityView and a plain
 * View. The inflate overloads inflate the layout and delegate to bind. bind finds each child by id
 * in a fixed order and returns the binding when all seven are present. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.zalravo.plugin.order.databinding;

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
import com.zalravo.comm.widget.selectcityv2.SelectCityView;
import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_route_choose_path_activity}.  */
public final class OrderRouteChoosePathActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Declared as a TextView even though its id is btn_use_local, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView btnUseLocal;

  /**
   * A LinearLayout nested inside the root LinearLayout, found under local_view.
   */
  @NonNull
  public final LinearLayout localView;

  @NonNull
  public final SelectCityView orderSelectCityView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Typed as plain View, so any view type with the view_search id satisfies the lookup.
   */
  @NonNull
  public final View viewSearch;

  private OrderRouteChoosePathActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnUseLocal,
      @NonNull LinearLayout localView, @NonNull SelectCityView orderSelectCityView,
      @NonNull TextView tvLocal, @NonNull TextView tvSearchTitle, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnUseLocal = btnUseLocal;
    this.localView = localView;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocal = tvLocal;
    this.tvSearchTitle = tvSearchTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRouteChoosePathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRouteChoosePathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.order_route_choose_path_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRouteChoosePathActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is toolbar, btn_use_local, local_view, order_select_city_view, tv_local,
    // tv_search_title, view_search. id is set before each lookup, so for example a layout missing
    // only tv_local breaks at the fifth step with id equal to R.id.tv_local.
    missingId: {
      // The toolbar id here is appToolber, so this lookup differs from layouts that use
      // app_toolbar.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_use_local;
      TextView btnUseLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnUseLocal == null) {
        break missingId;
      }

      id = R.id.local_view;
      LinearLayout localView = ViewBindings.findChildViewById(rootView, id);
      if (localView == null) {
        break missingId;
      }

      id = R.id.order_select_city_view;
      SelectCityView orderSelectCityView = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Because the target type is View, the lookup returns whatever view holds this id, without
      // narrowing it.
      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Every field receives a non-null view; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new OrderRouteChoosePathActivityBinding((LinearLayout) rootView, appToolber,
          btnUseLocal, localView, orderSelectCityView, tvLocal, tvSearchTitle, viewSearch);
    }
    // The failing id is resolved to its resource name so the exception states which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
