/*
 * Binds the transport_reminder_home_header layout, whose LinearLayout root holds ten views that
 * callers use directly. inflate builds the tree, optionally adds it to a parent, and passes the
 * new root to bind. bind resolves each view by id in a fixed order and, on the first missing one,
 * throws a NullPointerException naming that id. A successful bind leaves every field non-null and
 * final, so the binding describes one inflated tree for its whole life.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class TransportReminderHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as ConstraintLayout; the view found under this id must be one, or the implicit cast in
   * bind fails.
   */
  @NonNull
  public final ConstraintLayout gridView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ConstraintLayout reminderStatus;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalLook;

  /**
   * view1 is a TextView in this layout, so bind casts the view it finds under this id to TextView.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so only bind calls it, and only after all ten lookups succeed.
   */
  private TransportReminderHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout gridView, @NonNull ImageView ivStatus,
      @NonNull RecyclerView recyclerItems, @NonNull ConstraintLayout reminderStatus,
      @NonNull TextView tvClose, @NonNull TextView tvFilter, @NonNull TextView tvTotalLook,
      @NonNull TextView view1, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.gridView = gridView;
    this.ivStatus = ivStatus;
    this.recyclerItems = recyclerItems;
    this.reminderStatus = reminderStatus;
    this.tvClose = tvClose;
    this.tvFilter = tvFilter;
    this.tvTotalLook = tvTotalLook;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding the root by hand afterwards keeps bind operating
    // on the inflated root rather than on parent.
    View root = inflater.inflate(R.layout.transport_reminder_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeHeaderBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so that after a break it still holds the id that failed.
    int id;
    missingId: {
      // The order matters only for error reporting: if back_img and view_top are both missing,
      // back_img is the one named.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.gridView;
      ConstraintLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.reminderStatus;
      ConstraintLayout reminderStatus = ViewBindings.findChildViewById(rootView, id);
      if (reminderStatus == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTotalLook;
      TextView tvTotalLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLook == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be one, or a
      // ClassCastException is thrown.
      return new TransportReminderHomeHeaderBinding((LinearLayout) rootView, backImg, gridView,
          ivStatus, recyclerItems, reminderStatus, tvClose, tvFilter, tvTotalLook, view1, viewTop);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
