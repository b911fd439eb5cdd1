/*
 * Binds the views of the driver_peccancy_result_activity layout to typed fields, so callers reach
 * them without doing their own id lookups. Callers either use inflate, which builds the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up each required
 * id under that root in a fixed order. It builds the binding only when every view is found;
 * otherwise it throws and names the first id it could not find. After construction the instance
 * holds only final view references, and getRoot returns the same root that bind received.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;
import com.zalravo.plugin.driver.R;

public final class DriverPeccancyResultActivityBinding implements ViewBinding {
  /**
   * The view that bind received. Because the constructor is private and only bind calls it, this
   * is the layout's own root and never the parent passed to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionCount;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvFineCount;

  @NonNull
  public final TextView tvUnHandle;

  @NonNull
  public final TextView tvUnHandleCount;

  /**
   * Only bind calls this, and only after each lookup has returned a view, so every field holds a
   * non-null view.
   */
  private DriverPeccancyResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View divider1, @NonNull View divider2,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionCount, @NonNull TextView tvFine, @NonNull TextView tvFineCount,
      @NonNull TextView tvUnHandle, @NonNull TextView tvUnHandleCount) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvDeduction = tvDeduction;
    this.tvDeductionCount = tvDeductionCount;
    this.tvFine = tvFine;
    this.tvFineCount = tvFineCount;
    this.tvUnHandle = tvUnHandle;
    this.tvUnHandleCount = tvUnHandleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout parameters, so the caller must attach getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static DriverPeccancyResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPeccancyResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so LayoutInflater returns the layout's own root
    // instead of parent, while parent, if given, still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because it is used directly to add the view.
    View root = inflater.inflate(R.layout.driver_peccancy_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPeccancyResultActivityBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so at any break id already names the view that
    // was missing. Only the first missing id is reported even when several are absent, so
    // reordering these steps changes which name appears in the error.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the root's descendants and returns null when none has the id. A
      // view that exists but has an incompatible class fails the implicit generic cast with
      // ClassCastException and never reaches the missing-id path.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_load_layout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduction_count;
      TextView tvDeductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionCount == null) {
        break missingId;
      }

      id = R.id.tv_fine;
      TextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tv_fine_count;
      TextView tvFineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineCount == null) {
        break missingId;
      }

      id = R.id.tv_un_handle;
      TextView tvUnHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnHandle == null) {
        break missingId;
      }

      id = R.id.tv_un_handle_count;
      TextView tvUnHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnHandleCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root itself to be a
      // LinearLayout, so binding a root of any other class throws ClassCastException here.
      return new DriverPeccancyResultActivityBinding((LinearLayout) rootView, appToolber, divider1,
          divider2, swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvDeduction,
          tvDeductionCount, tvFine, tvFineCount, tvUnHandle, tvUnHandleCount);
    }
    // For example, if the views up to swipe_refresh_header are found but swipe_target is absent,
    // id still holds R.id.swipe_target, and the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
