/*
 * Binds the views of the transport_reminder_home_search_activity layout: a ConstraintLayout root
 * with fourteen child views. These include a toolbar, three EditTexts, a month input, a
 * filter-time view, a RecyclerView, two LinearLayouts and five TextViews. The inflate overloads
 * create the layout and pass its root to bind. bind finds each view once, in declaration order,
 * and keeps it in a public final field for as long as the binding lives. The first view it cannot
 * find aborts bind with a NullPointerException naming its resource, so no binding with empty
 * fields is ever returned.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.reminder.widget.TransportReminderFilterTimeView;

public final class TransportReminderHomeSearchActivityBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it for use with setContentView or a
   * parent container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final EditText editCarrier;

  @NonNull
  public final EditText editOrderId;

  @NonNull
  public final EditText editPlateNumber;

  @NonNull
  public final InputViewClick inputViewMonth;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TransportReminderFilterTimeView returnOrderFilterTime;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCloseRemind;

  @NonNull
  public final TextView tvOpenRemind;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle2;

  private TransportReminderHomeSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull EditText editCarrier, @NonNull EditText editOrderId,
      @NonNull EditText editPlateNumber, @NonNull InputViewClick inputViewMonth,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recyclerView,
      @NonNull TransportReminderFilterTimeView returnOrderFilterTime, @NonNull LinearLayout rlSearch,
      @NonNull TextView tvClear, @NonNull TextView tvCloseRemind, @NonNull TextView tvOpenRemind,
      @NonNull TextView tvSave, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.editCarrier = editCarrier;
    this.editOrderId = editOrderId;
    this.editPlateNumber = editPlateNumber;
    this.inputViewMonth = inputViewMonth;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.returnOrderFilterTime = returnOrderFilterTime;
    this.rlSearch = rlSearch;
    this.tvClear = tvClear;
    this.tvCloseRemind = tvCloseRemind;
    this.tvOpenRemind = tvOpenRemind;
    this.tvSave = tvSave;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, when asked
    // for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.transport_reminder_home_search_activity, parent, false);
    // Callers passing true must pass a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out of the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // Ids come from several modules' R classes; each must resolve to an id that really appears in
      // this layout.
      id = com.example.liblease.R.id.appToolbar;
      // The generic result of findChildViewById is cast to AppToolber, so a view of another class
      // with this id throws ClassCastException rather than returning null.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.edit_carrier;
      EditText editCarrier = ViewBindings.findChildViewById(rootView, id);
      if (editCarrier == null) {
        break missingId;
      }

      id = R.id.edit_order_id;
      EditText editOrderId = ViewBindings.findChildViewById(rootView, id);
      if (editOrderId == null) {
        break missingId;
      }

      id = R.id.edit_plate_number;
      EditText editPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPlateNumber == null) {
        break missingId;
      }

      id = R.id.input_view_month;
      InputViewClick inputViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (inputViewMonth == null) {
        break missingId;
      }

      // Example: if llBottomBtn is missing, the five lookups before it succeed, the break leaves
      // id at R.id.llBottomBtn, and later views such as recyclerView are never searched.
      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.recycler_view;
      // bind only locates the list; it sets no adapter or layout manager, so the caller must set
      // both before the list shows anything.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299757;
      TransportReminderFilterTimeView returnOrderFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (returnOrderFilterTime == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = 2131300453;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = 2131300455;
      TextView tvCloseRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRemind == null) {
        break missingId;
      }

      id = 2131300594;
      TextView tvOpenRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemind == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only at descendants of
      // rootView.
      return new TransportReminderHomeSearchActivityBinding((ConstraintLayout) rootView, appToolbar,
          editCarrier, editOrderId, editPlateNumber, inputViewMonth, llBottomBtn, recyclerView,
          returnOrderFilterTime, rlSearch, tvClear, tvCloseRemind, tvOpenRemind, tvSave, tvTitle2);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
