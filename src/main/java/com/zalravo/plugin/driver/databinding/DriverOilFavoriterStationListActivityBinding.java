package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

/**
 * Binding for driver_oil_favoriter_station_list_activity: holds the views its screen reads.
 */
public final class DriverOilFavoriterStationListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private DriverOilFavoriterStationListActivityBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilFavoriterStationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilFavoriterStationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.driver_oil_favoriter_station_list_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilFavoriterStationListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The only required view. If it is missing, control leaves the block with its id.
    missingId: {
      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new DriverOilFavoriterStationListActivityBinding((LinearLayout) rootView, swipeRefreshMoreLayout);
    }
    // The resource name of the missing view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
