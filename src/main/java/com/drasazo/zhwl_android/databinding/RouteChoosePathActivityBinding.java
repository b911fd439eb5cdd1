/*
 * Binds route_choose_path_activity, a LinearLayout screen, to six typed views: a toolbar, two text
 * views, a LinearLayout, a SelectCityView and a plain View. The inflate overloads delegate to
 * bind, which finds each child by id in declaration order. It throws a NullPointerException naming
 * the first id not found. As in the other route and register screens here, the toolbar id comes
 * from the com.zalravo.libtools R class.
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

public final class RouteChoosePathActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnUseLocal;

  /**
   * localView is the LinearLayout with id local_view, a child separate from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout localView;

  @NonNull
  public final SelectCityView orderSelectCityView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final View viewSearch;

  private RouteChoosePathActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnUseLocal,
      @NonNull LinearLayout localView, @NonNull SelectCityView orderSelectCityView,
      @NonNull TextView tvLocal, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnUseLocal = btnUseLocal;
    this.localView = localView;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocal = tvLocal;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteChoosePathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no layout parameters from a container. Use the
    // three-argument form when the view will be placed inside an existing ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteChoosePathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_choose_path_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteChoosePathActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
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

      // The view with this id must be a SelectCityView or a subclass of it. Otherwise the generic
      // result fails its assignment with a ClassCastException instead of producing the missing-id
      // message.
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

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new RouteChoosePathActivityBinding((LinearLayout) rootView, appToolber, btnUseLocal,
          localView, orderSelectCityView, tvLocal, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
