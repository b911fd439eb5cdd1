/*
 * Holds typed references to the children of the user_friend_search_activity layout, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds all sixteen required children, casts each to its field
 * type and passes them to the private constructor. A missing child stops binding with a
 * NullPointerException that names its id, so once constructed every field is set and never
 * reassigned.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class UserFriendSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgHistoryIc;

  @NonNull
  public final ImageView imgListResultIc;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final TextView tvHistoryClear;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvListResultTitle;

  @NonNull
  public final LinearLayout viewHistory;

  @NonNull
  public final LinearLayout viewListResult;

  @NonNull
  public final FrameLayout viewNoneResult;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Declared as plain View, so any widget type under view_search_bg satisfies the lookup; for the
   * other fields, the narrower type is checked by a cast when bind assigns the found view.
   */
  @NonNull
  public final View viewSearchBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument reaching here has
   * already been checked as non-null.
   */
  private UserFriendSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText edSearch, @NonNull ImageView imgHistoryIc, @NonNull ImageView imgListResultIc,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClear,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerResult,
      @NonNull TextView tvHistoryClear, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvListResultTitle, @NonNull LinearLayout viewHistory,
      @NonNull LinearLayout viewListResult, @NonNull FrameLayout viewNoneResult,
      @NonNull ConstraintLayout viewSearch, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.edSearch = edSearch;
    this.imgHistoryIc = imgHistoryIc;
    this.imgListResultIc = imgListResultIc;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.tvHistoryClear = tvHistoryClear;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvListResultTitle = tvListResultTitle;
    this.viewHistory = viewHistory;
    this.viewListResult = viewListResult;
    this.viewNoneResult = viewNoneResult;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflated root, not the parent,
    // is returned and handed to bind. The parent only supplies layout parameters, and the addView
    // below does any attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.user_friend_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if the layout lacks ed_search, the btn_cancel lookup succeeds, id is then set to
    // R.id.ed_search, its lookup returns null, and the break jumps past the return with id still
    // holding that value. Checks run in field order, so only the first absent view is reported.
    missingId: {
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

      id = R.id.img_history_ic;
      ImageView imgHistoryIc = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryIc == null) {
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

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView tvHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClear == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_result_title;
      TextView tvListResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListResultTitle == null) {
        break missingId;
      }

      id = R.id.view_history;
      LinearLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_list_result;
      LinearLayout viewListResult = ViewBindings.findChildViewById(rootView, id);
      if (viewListResult == null) {
        break missingId;
      }

      id = R.id.view_none_result;
      FrameLayout viewNoneResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoneResult == null) {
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

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new UserFriendSearchActivityBinding((LinearLayout) rootView, btnCancel, edSearch,
          imgHistoryIc, imgListResultIc, imgSearch, imgSearchClear, recyclerHistory, recyclerResult,
          tvHistoryClear, tvHistoryTitle, tvListResultTitle, viewHistory, viewListResult,
          viewNoneResult, viewSearch, viewSearchBg);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the message so
    // the failure names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
