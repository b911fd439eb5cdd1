/*
 * Holds typed references to the ten child views of the tender offer screen, under a LinearLayout
 * root. These include the toolbar, a search field with its trigger text, two route filter texts, a
 * commit button, and a scroll view. They also include the project's own header and list widgets,
 * typed as TenderOfferAHeader and TenderOfferBList. Both inflate overloads route through bind,
 * which resolves the views by id in field order. The holder is built only after every lookup
 * succeeds, and the first absent view aborts with an exception naming its id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.tender.offer.widget.TenderOfferAHeader;
import com.zalravo.tender.offer.widget.TenderOfferBList;

public final class TenderOfferActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TenderOfferBList bList;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditTextCloseView etSearch;

  /**
   * Typed as the header widget class itself, so callers can use that widget's own methods without
   * a cast.
   */
  @NonNull
  public final TenderOfferAHeader header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchShipOwnerLayout;

  @NonNull
  public final TextView tvRouteAll;

  @NonNull
  public final TextView tvRouted;

  @NonNull
  public final TextView tvSearch;

  private TenderOfferActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TenderOfferBList bList,
      @NonNull TextView btnCommit, @NonNull EditTextCloseView etSearch,
      @NonNull TenderOfferAHeader header, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout searchShipOwnerLayout, @NonNull TextView tvRouteAll,
      @NonNull TextView tvRouted, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bList = bList;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.header = header;
    this.scrollView = scrollView;
    this.searchShipOwnerLayout = searchShipOwnerLayout;
    this.tvRouteAll = tvRouteAll;
    this.tvRouted = tvRouted;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderOfferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderOfferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is a
    // separate explicit step, and it throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.tender_offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderOfferActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. On failure, control breaks out of this block with that
    // id, so the message names the first absent view in the order below.
    missingId: {
      // appToolbar, btn_commit, scroll_view and tvSearch are resolved through R classes of other
      // modules and libraries, not this module's R. Because lookup compares numeric ids, the
      // layout must reference those exact resources; an id of the same name declared elsewhere
      // would not match.
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.b_list;
      // The lookup's generic return type is inferred from the variable. A view found under this id
      // but of a different class would throw ClassCastException here rather than return null.
      TenderOfferBList bList = ViewBindings.findChildViewById(rootView, id);
      if (bList == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      TenderOfferAHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.alipay.mobile.antui.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_ship_owner_layout;
      LinearLayout searchShipOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchShipOwnerLayout == null) {
        break missingId;
      }

      id = R.id.tvRouteAll;
      TextView tvRouteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteAll == null) {
        break missingId;
      }

      id = R.id.tvRouted;
      TextView tvRouted = ViewBindings.findChildViewById(rootView, id);
      if (tvRouted == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TenderOfferActivityBinding((LinearLayout) rootView, appToolbar, bList, btnCommit,
          etSearch, header, scrollView, searchShipOwnerLayout, tvRouteAll, tvRouted, tvSearch);
    }
    // The resource name turns the numeric id into a readable package:type/name string for the
    // crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
