/*
 * Binds the views of the wisdom_reconciliation_fragment_v1 layout to typed final fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up fourteen
 * child views by id in a fixed order. It builds the holder only when every one of them exists, and
 * otherwise throws naming the first absent id. The root must be a LinearLayout, and getRoot hands
 * back that same instance for the caller to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.reconciliation.widget.SearchLayout;

public final class WisdomReconciliationFragmentV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind passes only non-null
   * lookups, so none of them is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTopOne;

  @NonNull
  public final ImageView imageWarming;

  @NonNull
  public final ImageView imageWarmingOne;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView titleone;

  @NonNull
  public final TextView titletwo;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view; the constructor just stores the references.
   */
  private WisdomReconciliationFragmentV1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTopOne,
      @NonNull ImageView imageWarming, @NonNull ImageView imageWarmingOne,
      @NonNull ImageView imgSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull SearchLayout searchLayout, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView titleone, @NonNull TextView titletwo, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCommit, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTopOne = clTopOne;
    this.imageWarming = imageWarming;
    this.imageWarmingOne = imageWarmingOne;
    this.imgSelectAll = imgSelectAll;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.titleone = titleone;
    this.titletwo = titletwo;
    this.tvAllMoney = tvAllMoney;
    this.tvAllSelect = tvAllSelect;
    this.tvCommit = tvCommit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one that was handed to bind.
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_fragment_v1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationFragmentV1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clBottom;
      // The variable's declared type sets the cast for findChildViewById, so a view with this id
      // but another class fails on this assignment instead of counting as missing.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both clTop_one and tvCommit were absent, the
      // exception names only clTop_one.
      id = R.id.clTop_one;
      ConstraintLayout clTopOne = ViewBindings.findChildViewById(rootView, id);
      if (clTopOne == null) {
        break missingId;
      }

      id = R.id.image_warming;
      ImageView imageWarming = ViewBindings.findChildViewById(rootView, id);
      if (imageWarming == null) {
        break missingId;
      }

      id = R.id.image_warming_one;
      ImageView imageWarmingOne = ViewBindings.findChildViewById(rootView, id);
      if (imageWarmingOne == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.titleone;
      TextView titleone = ViewBindings.findChildViewById(rootView, id);
      if (titleone == null) {
        break missingId;
      }

      id = R.id.titletwo;
      TextView titletwo = ViewBindings.findChildViewById(rootView, id);
      if (titletwo == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new WisdomReconciliationFragmentV1Binding((LinearLayout) rootView, clBottom, clTopOne,
          imageWarming, imageWarmingOne, imgSelectAll, recyclerView, searchLayout,
          swipeRefreshMoreLayout, titleone, titletwo, tvAllMoney, tvAllSelect, tvCommit,
          tvMessage);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
