/*
 * Inflates or binds the friend-search screen layout and hands back typed references to its
 * toolbar, search field, search and clear icons, cancel button, result title and result list. Both
 * inflate overloads funnel into bind, which looks up each required child by id in a fixed order
 * and builds the binding only when every one is found. The public fields are final and set once,
 * so callers read views from the binding instead of repeating id lookups, and getRoot supplies the
 * top-level LinearLayout to show or add to a parent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserFriendAddActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgListResultIc;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final TextView tvListResultTitle;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final View viewSearchBg;

  private UserFriendAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCancel, @NonNull EditText edSearch,
      @NonNull ImageView imgListResultIc, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSearchClear, @NonNull RecyclerView recyclerResult,
      @NonNull TextView tvListResultTitle, @NonNull ConstraintLayout viewSearch,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCancel = btnCancel;
    this.edSearch = edSearch;
    this.imgListResultIc = imgListResultIc;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.recyclerResult = recyclerResult;
    this.tvListResultTitle = tvListResultTitle;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params built for it; attaching is always false
    // here and done below by addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.user_friend_add_activity, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so a
    // parent must be supplied whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendAddActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup returns null the break leaves this set to that
    // id, which is what the error message reports.
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      // The toolbar id comes from another module's R class rather than this app's, so the layout
      // must use that module's id for the toolbar.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_list_result_ic;
      ImageView imgListResultIc = ViewBindings.findChildViewById(rootView, id);
      if (imgListResultIc == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_clear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.tv_list_result_title;
      TextView tvListResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListResultTitle == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new UserFriendAddActivityBinding((LinearLayout) rootView, appToolber, btnCancel,
          edSearch, imgListResultIc, imgSearch, imgSearchClear, recyclerResult, tvListResultTitle,
          viewSearch, viewSearchBg);
    }
    // Turns the failing id into its full resource name; for example, if ed_search is absent, the
    // lookups for appToolber and btn_cancel succeed, id is left at R.id.ed_search, and the message
    // ends with the package name followed by :id/ed_search. Lookups stop at the first missing
    // view, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
