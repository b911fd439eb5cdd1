/*
 * Binds the oil_map_select_oil_type_detail_fragment layout. Its LinearLayout root is exposed both
 * through getRoot and as the ll field, alongside two LinearLayout rows and two text views found by
 * id. inflate builds the tree and delegates to bind, which requires the four children in a fixed
 * order. When one is missing, bind throws a NullPointerException naming the first that was not
 * found.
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

import com.zalravo.plugin.driver.R;

public final class OilMapSelectOilTypeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, because bind assigns it from rootView rather than searching
   * for an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llOilStation;

  @NonNull
  public final LinearLayout llOilType;

  @NonNull
  public final TextView tvInputOilStationName;

  @NonNull
  public final TextView tvOilType;

  private OilMapSelectOilTypeDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull LinearLayout llOilStation,
      @NonNull LinearLayout llOilType, @NonNull TextView tvInputOilStationName,
      @NonNull TextView tvOilType) {
    this.rootView = rootView;
    this.ll = ll;
    this.llOilStation = llOilStation;
    this.llOilType = llOilType;
    this.tvInputOilStationName = tvInputOilStationName;
    this.tvOilType = tvOilType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapSelectOilTypeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so a fragment or other caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapSelectOilTypeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params suited to parent without adding
    // the view; attaching is the separate step below.
    View root = inflater.inflate(R.layout.oil_map_select_oil_type_detail_fragment, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapSelectOilTypeDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for the root, so it cannot trigger the missing-view message; a non-LinearLayout
      // root fails with ClassCastException before id is assigned.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_oil_station;
      LinearLayout llOilStation = ViewBindings.findChildViewById(rootView, id);
      if (llOilStation == null) {
        break missingId;
      }

      id = R.id.ll_oil_type;
      LinearLayout llOilType = ViewBindings.findChildViewById(rootView, id);
      if (llOilType == null) {
        break missingId;
      }

      // If only the station-name text is absent, the two row lookups succeed and id is left at
      // R.id.tv_input_oil_station_name, which the thrown message names.
      id = R.id.tv_input_oil_station_name;
      TextView tvInputOilStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOilStationName == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      return new OilMapSelectOilTypeDetailFragmentBinding((LinearLayout) rootView, ll,
          llOilStation, llOilType, tvInputOilStationName, tvOilType);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
