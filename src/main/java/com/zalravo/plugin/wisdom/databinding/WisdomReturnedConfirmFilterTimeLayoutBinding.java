/*
 * Holds typed references to the time filter views of the
 * wisdom_returned_confirm_filter_time_layout layout, rooted in a LinearLayout. inflate builds the
 * tree and passes its root to bind, which finds the eight child views in order and either builds
 * the binding or throws with the first id it could not find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReturnedConfirmFilterTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClearCondition;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSureFilter;

  /**
   * Called only by bind once all eight views are known to exist, so every field is set.
   */
  private WisdomReturnedConfirmFilterTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull TextView deliverTime,
      @NonNull FrameLayout flLayout, @NonNull TextView tv1, @NonNull TextView tvClearCondition,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvSureFilter) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.deliverTime = deliverTime;
    this.flLayout = flLayout;
    this.tv1 = tv1;
    this.tvClearCondition = tvClearCondition;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSureFilter = tvSureFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReturnedConfirmFilterTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReturnedConfirmFilterTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.wisdom_returned_confirm_filter_time_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReturnedConfirmFilterTimeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here to the throw, with id naming the view that was missing.
    missingId: {
      // Views are looked up in a fixed order; with clTime and tvEndTime both absent, only clTime
      // is reported.
      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.deliverTime;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_clear_condition;
      TextView tvClearCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCondition == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure_filter;
      TextView tvSureFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSureFilter == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new WisdomReturnedConfirmFilterTimeLayoutBinding((LinearLayout) rootView, clTime,
          deliverTime, flLayout, tv1, tvClearCondition, tvEndTime, tvStartTime, tvSureFilter);
    }
    // Turns the failed id into its full package:id/entry name for the message, such as one ending
    // in :id/tv_sure_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
