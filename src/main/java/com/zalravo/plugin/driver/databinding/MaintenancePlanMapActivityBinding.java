/*
 * Gives typed access to the views of the maintenance_plan_map_activity layout: an AppToolber, an
 * AMap MapView and three parallel groups named dis, fast and money, each made of a LinearLayout
 * and three TextViews. inflate builds the tree and passes its root to bind. bind looks up sixteen
 * children by id in a fixed order and throws naming the first one that is absent. The root must be
 * a LinearLayout.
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

import com.amap.api.maps.MapView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class MaintenancePlanMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * The dis fields here, and the fast and money fields below, share one naming pattern of Layout,
   * Tv, DisTv and TimeTv; each is bound independently by id.
   */
  @NonNull
  public final TextView disDisTv;

  @NonNull
  public final LinearLayout disLayout;

  @NonNull
  public final TextView disTimeTv;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView fastDisTv;

  @NonNull
  public final LinearLayout fastLayout;

  @NonNull
  public final TextView fastTimeTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView moneyDisTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTimeTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * view1 and view2 are typed only as View, so a view of any class with these ids passes bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind passes all sixteen children plus the root after checking each one.
   */
  private MaintenancePlanMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView disDisTv, @NonNull LinearLayout disLayout,
      @NonNull TextView disTimeTv, @NonNull TextView disTv, @NonNull TextView fastDisTv,
      @NonNull LinearLayout fastLayout, @NonNull TextView fastTimeTv, @NonNull TextView fastTv,
      @NonNull MapView mapView, @NonNull TextView moneyDisTv, @NonNull LinearLayout moneyLayout,
      @NonNull TextView moneyTimeTv, @NonNull TextView moneyTv, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.disDisTv = disDisTv;
    this.disLayout = disLayout;
    this.disTimeTv = disTimeTv;
    this.disTv = disTv;
    this.fastDisTv = fastDisTv;
    this.fastLayout = fastLayout;
    this.fastTimeTv = fastTimeTv;
    this.fastTv = fastTv;
    this.mapView = mapView;
    this.moneyDisTv = moneyDisTv;
    this.moneyLayout = moneyLayout;
    this.moneyTimeTv = moneyTimeTv;
    this.moneyTv = moneyTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenancePlanMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenancePlanMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.maintenance_plan_map_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenancePlanMapActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break ids;
      }

      id = R.id.disDisTv;
      // Each assignment casts the found view to its declared type, so a view with a matching id
      // but a different class throws ClassCastException.
      TextView disDisTv = ViewBindings.findChildViewById(rootView, id);
      if (disDisTv == null) {
        break ids;
      }

      id = R.id.disLayout;
      LinearLayout disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break ids;
      }

      id = R.id.disTimeTv;
      TextView disTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTv == null) {
        break ids;
      }

      id = R.id.disTv;
      TextView disTv = ViewBindings.findChildViewById(rootView, id);
      if (disTv == null) {
        break ids;
      }

      id = R.id.fastDisTv;
      TextView fastDisTv = ViewBindings.findChildViewById(rootView, id);
      if (fastDisTv == null) {
        break ids;
      }

      id = R.id.fastLayout;
      LinearLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break ids;
      }

      id = R.id.fastTimeTv;
      TextView fastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTv == null) {
        break ids;
      }

      id = R.id.fastTv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break ids;
      }

      id = R.id.mapView;
      // The MapView is only located here; this binding calls no lifecycle method on it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break ids;
      }

      id = R.id.moneyDisTv;
      TextView moneyDisTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDisTv == null) {
        break ids;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break ids;
      }

      id = R.id.moneyTimeTv;
      TextView moneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTimeTv == null) {
        break ids;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break ids;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break ids;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break ids;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MaintenancePlanMapActivityBinding((LinearLayout) rootView, appToolber, disDisTv,
          disLayout, disTimeTv, disTv, fastDisTv, fastLayout, fastTimeTv, fastTv, mapView,
          moneyDisTv, moneyLayout, moneyTimeTv, moneyTv, view1, view2);
    }
    // For example, a missing moneyTimeTv yields a message ending in :id/moneyTimeTv.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
