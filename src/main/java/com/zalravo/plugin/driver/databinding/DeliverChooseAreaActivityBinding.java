/*
 * Binds the five child views of a LinearLayout-rooted layout to typed final fields. A caller
 * inflates through either inflate overload, and both end in bind. bind resolves the views in a
 * fixed order and builds the object only when none is missing, so every public field is non-null
 * afterward. getRoot returns the root for attaching.
 */
package com.zalravo.plugin.driver.databinding;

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
import com.zalravo.comm.widget.selectcityv2.SelectCityViewPath3Choose;
import com.zalravo.plugin.driver.R;

public final class DeliverChooseAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnUseLocal;

  @NonNull
  public final LinearLayout localView;

  @NonNull
  public final SelectCityViewPath3Choose orderSelectCityView;

  @NonNull
  public final TextView tvLocal;

  private DeliverChooseAreaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnUseLocal,
      @NonNull LinearLayout localView,
      @NonNull SelectCityViewPath3Choose orderSelectCityView, @NonNull TextView tvLocal) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnUseLocal = btnUseLocal;
    this.localView = localView;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocal = tvLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so a container it is later
    // added to supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.deliver_choose_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit. Any lookup that returns null breaks out
    // with id still set to that view's ID, and the constructor is skipped.
    missingId: {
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
      SelectCityViewPath3Choose orderSelectCityView = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, and the cast assumes the layout root
      // is a LinearLayout.
      return new DeliverChooseAreaActivityBinding((LinearLayout) rootView, appToolber,
          btnUseLocal, localView, orderSelectCityView, tvLocal);
    }
    // For example, if order_select_city_view is absent, id holds R.id.order_select_city_view here
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
