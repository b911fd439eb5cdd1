/*
 * Binds the four views of the earnser_filter_activity layout, under a LinearLayout root, to typed
 * final fields. inflate builds the tree and passes its root to bind, or bind can be given an
 * existing tree. Each id is looked up in turn, and the binding is returned only when all four are
 * found. Otherwise a NullPointerException names the first missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;

public final class EarnserFilterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private EarnserFilterActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditTextCloseView etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static EarnserFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnserFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's root. attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.earnser_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all four ids. A different root type fails at the
   * cast on the return line, after the lookups.
   */
  @NonNull
  public static EarnserFilterActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The lookup result is cast to EditTextCloseView. A view with this id of any other class
      // throws a ClassCastException here rather than the missing-view error.
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when btn_search, et_search, iv_back and recycler_view were all found, in that
      // order.
      return new EarnserFilterActivityBinding((LinearLayout) rootView, btnSearch, etSearch, ivBack,
          recyclerView);
    }
    // If several views are missing, id names the earliest one in the lookup order. For example,
    // missing both iv_back and recycler_view reports iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
