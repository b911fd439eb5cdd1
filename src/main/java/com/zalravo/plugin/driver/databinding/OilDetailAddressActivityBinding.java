/*
 * Binds the oil_detail_address_activity layout as final fields: a LinearLayout root with a
 * toolbar, an EditText, a TextView and two RecyclerViews. The inflate overloads inflate the layout
 * and delegate to bind, which confirms all five children before calling the private constructor.
 * Calling bind alone is enough for a view that is already inflated.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class OilDetailAddressActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a LinearLayout. It is private, so the hierarchy is reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView ll;

  @NonNull
  public final RecyclerView llSearchData;

  @NonNull
  public final EditText searchTitle;

  private OilDetailAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnSearch, @NonNull RecyclerView ll,
      @NonNull RecyclerView llSearchData, @NonNull EditText searchTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnSearch = btnSearch;
    this.ll = ll;
    this.llSearchData = llSearchData;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilDetailAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilDetailAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens in the next step and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oil_detail_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilDetailAddressActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Checks run appToolber, btn_search, ll, ll_search_data, then search_title, so if ll and
    // search_title are both absent the thrown message names ll.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      RecyclerView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search_data;
      RecyclerView llSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llSearchData == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new OilDetailAddressActivityBinding((LinearLayout) rootView, appToolber, btnSearch, ll,
          llSearchData, searchTitle);
    }
    // The message is 'Missing required view with ID: ' plus the package-qualified name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
