/*
 * Binds the deliver_address_location_activity2 layout: a map view, a toolbar and a coordinate text
 * view under a LinearLayout root. inflate creates the layout and defers to bind, which checks the
 * three ids in order and throws on the first one absent.
 */
package com.zalravo.comm.databinding;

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
import com.zalravo.comm.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverAddressLocationActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvLatlon;

  /**
   * Reached only from bind, after all three views were found non-null.
   */
  private DeliverAddressLocationActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull MapView map, @NonNull AppToolber toolbar, @NonNull TextView tvLatlon) {
    this.rootView = rootView;
    this.map = map;
    this.toolbar = toolbar;
    this.tvLatlon = tvLatlon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching happens by
    // hand before bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_address_location_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationActivity2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Map, then toolbar, then tv_latlon: if the map is missing, the toolbar is never searched and
    // id still holds R.id.map for the message.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_latlon;
      TextView tvLatlon = ViewBindings.findChildViewById(rootView, id);
      if (tvLatlon == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout fails here with
      // ClassCastException even when all children exist.
      return new DeliverAddressLocationActivity2Binding((LinearLayout) rootView, map, toolbar,
          tvLatlon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
