/*
 * Holds typed references to the order_select_city_pop_window layout. Under a LinearLayout root it
 * binds a search EditText with a cancel TextView, a result LinearLayout holding a RecyclerView,
 * and an empty-state LinearLayout with a title and a description. It also binds two FrameLayout
 * containers and a background View. inflate builds the tree and passes it to bind, which resolves
 * all ten children in a fixed order. The binding is returned only once every child is found;
 * otherwise the resource name of the first missing id is thrown.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for the `order_select_city_pop_window` layout resource.
 */
public final class OrderSelectCityPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EditText edSearch;

  /**
   * The empty-state and result layouts are only exposed; nothing in this class shows, hides or
   * fills either of them.
   */
  @NonNull
  public final LinearLayout layoutSearchEmpty;

  @NonNull
  public final LinearLayout layoutSearchResult;

  /**
   * Returned as found, with no adapter or layout manager set here, so the holder of the binding
   * has to configure it before use.
   */
  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final FrameLayout selectCityContainer;

  @NonNull
  public final TextView tvSearchEmptyDesc;

  @NonNull
  public final TextView tvSearchEmptyTitle;

  /**
   * Bound as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private OrderSelectCityPopWindowBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView btnCancel,
                                          @NonNull FrameLayout contentContainer,
                                          @NonNull EditText edSearch,
                                          @NonNull LinearLayout layoutSearchEmpty,
                                          @NonNull LinearLayout layoutSearchResult,
                                          @NonNull RecyclerView recyclerSearchResult,
                                          @NonNull FrameLayout selectCityContainer,
                                          @NonNull TextView tvSearchEmptyDesc,
                                          @NonNull TextView tvSearchEmptyTitle,
                                          @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentContainer = contentContainer;
    this.edSearch = edSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchResult = layoutSearchResult;
    this.recyclerSearchResult = recyclerSearchResult;
    this.selectCityContainer = selectCityContainer;
    this.tvSearchEmptyDesc = tvSearchEmptyDesc;
    this.tvSearchEmptyTitle = tvSearchEmptyTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectCityPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectCityPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params suited to that container, while false keeps the
    // inflated root as the returned view. The explicit addView attaches it only when
    // attachToParent is set.
    View view = inflater.inflate(R.layout.order_select_city_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectCityPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids here are snake_case while fields are camelCase, so the message shows resource
    // names. For example, a missing cancel button yields getResourceName output of the form
    // package:id/btn_cancel. Because each step sets id before searching, with several children
    // missing only the earliest one in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      LinearLayout layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.select_city_container;
      FrameLayout selectCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCityContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_empty_desc;
      TextView tvSearchEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_empty_title;
      TextView tvSearchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all ten lookups succeed, so a missing child is reported
      // before a mismatched root type.
      return new OrderSelectCityPopWindowBinding((LinearLayout) rootView, btnCancel,
          contentContainer, edSearch, layoutSearchEmpty, layoutSearchResult, recyclerSearchResult,
          selectCityContainer, tvSearchEmptyDesc, tvSearchEmptyTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
