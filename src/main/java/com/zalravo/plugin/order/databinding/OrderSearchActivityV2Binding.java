/*
 * Binds the order_search_activity_v2 layout to ten typed fields. These are a toolbar, a commit
 * Button, two InputViewClick time choosers, an InputViewEdit, an ImageView, two RecyclerViews, a
 * TextView and a ConstraintLayout, all under a LinearLayout root. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves all ten children in a fixed order and builds
 * the binding only when every one is present. If any is absent, it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_search_activity_v2}.  */
public final class OrderSearchActivityV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnCommit;

  /**
   * chooseEndTime and chooseStartTime share the InputViewClick type and are told apart only by
   * their ids, choose_end_time and choose_start_time.
   */
  @NonNull
  public final InputViewClick chooseEndTime;

  @NonNull
  public final InputViewClick chooseStartTime;

  @NonNull
  public final ImageView imgPreset;

  @NonNull
  public final InputViewEdit inputName;

  /**
   * recyclerEnd and recyclerStart are two separate lists, found under recycler_end and
   * recycler_start.
   */
  @NonNull
  public final RecyclerView recyclerEnd;

  @NonNull
  public final RecyclerView recyclerStart;

  @NonNull
  public final TextView tvPendingOrder;

  /**
   * A ConstraintLayout container found under view_preset, separate from the imgPreset ImageView.
   */
  @NonNull
  public final ConstraintLayout viewPreset;

  private OrderSearchActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnCommit,
      @NonNull InputViewClick chooseEndTime, @NonNull InputViewClick chooseStartTime,
      @NonNull ImageView imgPreset, @NonNull InputViewEdit inputName,
      @NonNull RecyclerView recyclerEnd, @NonNull RecyclerView recyclerStart,
      @NonNull TextView tvPendingOrder, @NonNull ConstraintLayout viewPreset) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCommit = btnCommit;
    this.chooseEndTime = chooseEndTime;
    this.chooseStartTime = chooseStartTime;
    this.imgPreset = imgPreset;
    this.inputName = inputName;
    this.recyclerEnd = recyclerEnd;
    this.recyclerStart = recyclerStart;
    this.tvPendingOrder = tvPendingOrder;
    this.viewPreset = viewPreset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only contributes layout params; the root is
    // attached below when requested.
    View root = inflater.inflate(R.layout.order_search_activity_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchActivityV2Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in this order: toolbar, commit button, end time, start time, preset image,
    // name input, end list, start list, pending-order text, preset container. id is assigned
    // before each lookup, so the first absent child decides the reported id.
    missingId: {
      // This layout uses the app_toolbar id, unlike the route layouts that use appToolber.
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The end-time chooser is checked before the start-time one. For example, a layout lacking
      // both reports choose_end_time.
      id = R.id.choose_end_time;
      InputViewClick chooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndTime == null) {
        break missingId;
      }

      id = R.id.choose_start_time;
      InputViewClick chooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartTime == null) {
        break missingId;
      }

      id = R.id.img_preset;
      ImageView imgPreset = ViewBindings.findChildViewById(rootView, id);
      if (imgPreset == null) {
        break missingId;
      }

      // inputName is an InputViewEdit, unlike the two time choosers, which are InputViewClick.
      id = R.id.input_name;
      InputViewEdit inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.recycler_end;
      RecyclerView recyclerEnd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnd == null) {
        break missingId;
      }

      id = R.id.recycler_start;
      RecyclerView recyclerStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStart == null) {
        break missingId;
      }

      id = R.id.tv_pending_order;
      TextView tvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrder == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all ten children were found.
      id = R.id.view_preset;
      ConstraintLayout viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      // The argument order follows the constructor exactly. The root is cast to LinearLayout, and
      // a root of any other type throws ClassCastException.
      return new OrderSearchActivityV2Binding((LinearLayout) rootView, appToolbar, btnCommit,
          chooseEndTime, chooseStartTime, imgPreset, inputName, recyclerEnd, recyclerStart,
          tvPendingOrder, viewPreset);
    }
    // id still holds the lookup that broke out of the block; its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
