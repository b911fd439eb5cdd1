/*
 * Maps the seven required child views of the order_one_more_search_activity layout, rooted in a
 * LinearLayout, onto typed final fields. The inflate overloads create the root and pass it to
 * bind, and bind can also take a root inflated elsewhere. bind searches for the children in a set
 * order and calls the private constructor only after all are found; otherwise it throws, naming
 * the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

public final class OrderOneMoreSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgPreset;

  @NonNull
  public final InputViewEdit inputName;

  /**
   * recyclerEnd and recyclerStart share the RecyclerView type, so only the argument order in bind
   * keeps each bound to its own id.
   */
  @NonNull
  public final RecyclerView recyclerEnd;

  @NonNull
  public final RecyclerView recyclerStart;

  @NonNull
  public final LinearLayout viewPreset;

  private OrderOneMoreSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnCommit, @NonNull ImageView imgPreset,
      @NonNull InputViewEdit inputName, @NonNull RecyclerView recyclerEnd,
      @NonNull RecyclerView recyclerStart, @NonNull LinearLayout viewPreset) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCommit = btnCommit;
    this.imgPreset = imgPreset;
    this.inputName = inputName;
    this.recyclerEnd = recyclerEnd;
    this.recyclerStart = recyclerStart;
    this.viewPreset = viewPreset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOneMoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOneMoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_one_more_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOneMoreSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id points at the first view not found;
    // if both recycler_end and view_preset were missing, the message would name recycler_end.
    missingId: {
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

      id = R.id.img_preset;
      ImageView imgPreset = ViewBindings.findChildViewById(rootView, id);
      if (imgPreset == null) {
        break missingId;
      }

      id = R.id.input_name;
      // InputViewEdit is cast at this assignment, so a view of another class under input_name
      // throws ClassCastException rather than returning null.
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

      id = R.id.view_preset;
      LinearLayout viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; swapping recyclerEnd and recyclerStart
      // would compile and bind each list to the other's field. The cast fails if the root is not a
      // LinearLayout.
      return new OrderOneMoreSearchActivityBinding((LinearLayout) rootView, appToolbar, btnCommit,
          imgPreset, inputName, recyclerEnd, recyclerStart, viewPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
