/*
 * Wraps one inflated layout_good_source_recommend layout whose LinearLayout root holds a
 * RecyclerView and a TextView. Both inflate overloads pass the fresh root to bind, which finds the
 * two children in order. bind throws with the resource name of the first missing id, and otherwise
 * casts the root and builds the binding.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class LayoutGoodSourceRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView textMore;

  private LayoutGoodSourceRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRecyclerView, @NonNull TextView textMore) {
    this.rootView = rootView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodSourceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation and attaching happens afterwards. A true
   * flag with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static LayoutGoodSourceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_good_source_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodSourceRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If recommend_recycler_view is missing, id still holds its value at the break and text_more
    // is never searched. The LinearLayout cast runs only when both children are found.
    missingId: {
      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      return new LayoutGoodSourceRecommendBinding((LinearLayout) rootView, recommendRecyclerView,
          textMore);
    }
    // The name lookup can itself throw Resources.NotFoundException when id has no resource name,
    // replacing the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
