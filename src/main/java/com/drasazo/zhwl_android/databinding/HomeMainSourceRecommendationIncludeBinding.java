/*
 * Gives typed access to the more button and the recommendation RecyclerView of a layout whose
 * views are merged into a caller's container. inflate adds the layout's views straight to the
 * given parent and then binds that parent, so the parent serves as the root. bind can also run
 * alone on a view that already holds both children. Each child is looked up once, and a missing
 * one ends in an exception naming its id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainSourceRecommendationIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RecyclerView recyclerSourceRecommendation;

  private HomeMainSourceRecommendationIncludeBinding(@NonNull View rootView,
      @NonNull ImageView btnMore, @NonNull RecyclerView recyclerSourceRecommendation) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.recyclerSourceRecommendation = recyclerSourceRecommendation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static HomeMainSourceRecommendationIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Kept despite @NonNull because the annotation stops nothing at run time, and this layout can
    // only be merged into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_source_recommendation_include, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainSourceRecommendationIncludeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.recycler_source_recommendation;
      RecyclerView recyclerSourceRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSourceRecommendation == null) {
        break missingId;
      }

      return new HomeMainSourceRecommendationIncludeBinding(rootView, btnMore,
          recyclerSourceRecommendation);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
