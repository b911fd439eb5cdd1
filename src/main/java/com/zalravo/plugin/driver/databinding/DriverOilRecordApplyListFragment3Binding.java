/*
 * Binds the driver_oil_record_apply_list_fragment_3 layout, whose LinearLayout root must contain a
 * single required SwipeRefreshMoreLayout. Both inflate overloads inflate the layout and delegate
 * to bind. bind either returns a complete binding or throws, naming the missing view.
 */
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

public final class DriverOilRecordApplyListFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;

  private DriverOilRecordApplyListFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout) {
    this.rootView = rootView;
    this.oilRecordListRefreshMoreLayout = oilRecordListRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordApplyListFragment3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordApplyListFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_record_apply_list_fragment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordApplyListFragment3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // With just one lookup, the labeled block either reaches the return or breaks straight to the
    // throw.
    missingId: {
      id = R.id.oilRecordListRefreshMoreLayout;
      SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilRecordListRefreshMoreLayout == null) {
        break missingId;
      }

      // This succeeds only if the layout's root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DriverOilRecordApplyListFragment3Binding((LinearLayout) rootView,
          oilRecordListRefreshMoreLayout);
    }
    // The resource name has package:type/entry form, so a missing refresh layout is reported by a
    // name ending in id/oilRecordListRefreshMoreLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
