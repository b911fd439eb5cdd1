/*
 * Binds the layout_select_city view, a LinearLayout root holding an AppToolber and a
 * SelectCityView, both widget types from the com.zalravo.comm library. Inflation and binding of an
 * existing view both go through bind. bind resolves the two child IDs from another module's R
 * class, checks them in order, and throws with the first missing ID's name.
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
import com.zalravo.comm.widget.selectcityv2.SelectCityView;

public final class LayoutSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SelectCityView selectCity;

  /**
   * Private, so the only way to get an instance is through bind, once both children are found.
   */
  private LayoutSelectCityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
      @NonNull SelectCityView selectCity) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.selectCity = selectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    missingId: {
      // Both IDs come from another module's R class, and the lookup still searches beneath this
      // root.
      id = com.example.liblease.R.id.appToolbar;
      // If the view under this ID is not an AppToolber, the implicit cast on assignment throws
      // ClassCastException.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.selectCity;
      SelectCityView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSelectCityBinding((LinearLayout) rootView, appToolbar, selectCity);
    }
    // For example, if appToolbar is found but selectCity is not, id holds the selectCity ID and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
