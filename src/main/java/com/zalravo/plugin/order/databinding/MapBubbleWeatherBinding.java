/*
 * Binds the map_bubble_weather layout, a LinearLayout holding a weather icon, a title and a detail
 * line. inflate loads the resource and calls bind, while bind can also be used on an existing
 * tree. bind finds each child by id and builds the binding only when all three are present.
 * Otherwise it throws with the resource name of the first missing one.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class MapBubbleWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBubbleWeather;

  @NonNull
  public final TextView tvBubbleDetail;

  @NonNull
  public final TextView tvBubbleTitle;

  private MapBubbleWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBubbleWeather, @NonNull TextView tvBubbleDetail,
      @NonNull TextView tvBubbleTitle) {
    this.rootView = rootView;
    this.ivBubbleWeather = ivBubbleWeather;
    this.tvBubbleDetail = tvBubbleDetail;
    this.tvBubbleTitle = tvBubbleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBubbleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBubbleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. Attaching is done
    // explicitly below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_bubble_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBubbleWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child, and id is left set to it for the error path after
    // this block.
    missingId: {
      // The ids in this layout use the same camelCase spelling as the fields they fill.
      id = R.id.ivBubbleWeather;
      ImageView ivBubbleWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleWeather == null) {
        break missingId;
      }

      // The detail view is looked up before the title, so if both are missing the reported id is
      // tvBubbleDetail.
      id = R.id.tvBubbleDetail;
      TextView tvBubbleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleDetail == null) {
        break missingId;
      }

      id = R.id.tvBubbleTitle;
      TextView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      // All three children are present at this point. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new MapBubbleWeatherBinding((LinearLayout) rootView, ivBubbleWeather, tvBubbleDetail,
          tvBubbleTitle);
    }
    // Only reached by a break from the block above. The resource name of id is appended to the
    // message so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
