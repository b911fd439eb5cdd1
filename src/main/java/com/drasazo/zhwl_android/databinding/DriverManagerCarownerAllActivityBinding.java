/*
 * Binds the driver_manager_carowner_all_activity layout's toolbar, ChooseCarGirdView and a
 * TextView to final fields under a LinearLayout root. Inflate builds the tree detached, adds it to
 * a parent when asked, and hands the root to bind. Bind resolves the ids in order and throws,
 * naming the first one that is absent.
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
import com.zalravo.comm.widget.gird.ChooseCarGirdView;

public final class DriverManagerCarownerAllActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ChooseCarGirdView registerChooseCarView;

  @NonNull
  public final TextView tvCertain;

  private DriverManagerCarownerAllActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ChooseCarGirdView registerChooseCarView,
      @NonNull TextView tvCertain) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.registerChooseCarView = registerChooseCarView;
    this.tvCertain = tvCertain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverManagerCarownerAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverManagerCarownerAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root instead of the parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_manager_carowner_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverManagerCarownerAllActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      // The toolbar id comes from com.zalravo.libtools.R, not this app's R, so the layout must
      // declare it under that library's id.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The view with this id must be a ChooseCarGirdView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.register_choose_car_view;
      ChooseCarGirdView registerChooseCarView = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseCarView == null) {
        break missingId;
      }

      id = R.id.tv_certain;
      TextView tvCertain = ViewBindings.findChildViewById(rootView, id);
      if (tvCertain == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new DriverManagerCarownerAllActivityBinding((LinearLayout) rootView, appToolber,
          registerChooseCarView, tvCertain);
    }
    // If only tv_certain is missing, id here is R.id.tv_certain and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
