/*
 * Binds the order_source_filter_other_pop_view layout, which has a LinearLayout root, to eighteen
 * required views: clear and commit buttons, start and end time inputs, two check images, two
 * titles, two ConstraintLayout sections and eight selectors. Each inflate overload passes the
 * inflated root to bind, which finds each view by id in a fixed order and throws on the first one
 * missing. Because of that, the private constructor only ever receives non-null views.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderFilterLogoView;
import com.zalravo.plugin.order.source.list.view.OrderSelectView;

/**
 * Fields are final and public so code holding the binding reads the views directly; each stays
 * tied to the view tree that bind was given.
 */
public final class OrderSourceFilterOtherPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView btnPresetCheck;

  @NonNull
  public final InputViewClick inputEndTime;

  @NonNull
  public final InputViewClick inputStartTime;

  @NonNull
  public final ImageView ivContainerCheck;

  @NonNull
  public final OrderSelectView select0;

  @NonNull
  public final OrderSelectView select1;

  @NonNull
  public final OrderSelectView select2;

  @NonNull
  public final OrderSelectView select3;

  @NonNull
  public final OrderSelectView select4;

  /**
   * Unlike the other selectors select0 to select7, this one is an OrderFilterLogoView, so the
   * eight selectors cannot be held in one OrderSelectView array without treating index 5
   * separately.
   */
  @NonNull
  public final OrderFilterLogoView select5;

  @NonNull
  public final OrderSelectView select6;

  @NonNull
  public final OrderSelectView select7;

  @NonNull
  public final TextView tvContainerTitle;

  @NonNull
  public final TextView tvRgdTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewPreset;

  /**
   * Parameters follow the field order, in which inputEndTime comes before inputStartTime; because
   * the two inputs share a type, swapping them in a call still compiles.
   */
  private OrderSourceFilterOtherPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClear, @NonNull TextView btnCommit, @NonNull ImageView btnPresetCheck,
      @NonNull InputViewClick inputEndTime, @NonNull InputViewClick inputStartTime,
      @NonNull ImageView ivContainerCheck, @NonNull OrderSelectView select0,
      @NonNull OrderSelectView select1, @NonNull OrderSelectView select2,
      @NonNull OrderSelectView select3, @NonNull OrderSelectView select4,
      @NonNull OrderFilterLogoView select5, @NonNull OrderSelectView select6,
      @NonNull OrderSelectView select7, @NonNull TextView tvContainerTitle,
      @NonNull TextView tvRgdTitle, @NonNull ConstraintLayout viewContainer,
      @NonNull ConstraintLayout viewPreset) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.btnPresetCheck = btnPresetCheck;
    this.inputEndTime = inputEndTime;
    this.inputStartTime = inputStartTime;
    this.ivContainerCheck = ivContainerCheck;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.tvContainerTitle = tvContainerTitle;
    this.tvRgdTitle = tvRgdTitle;
    this.viewContainer = viewContainer;
    this.viewPreset = viewPreset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceFilterOtherPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceFilterOtherPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_source_filter_other_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceFilterOtherPopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one in that order;
    // for example, with select_5 and view_preset both absent, id is still R.id.select_5 when the
    // break happens.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_preset_check;
      ImageView btnPresetCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPresetCheck == null) {
        break missingId;
      }

      id = R.id.input_end_time;
      InputViewClick inputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEndTime == null) {
        break missingId;
      }

      id = R.id.input_start_time;
      InputViewClick inputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (inputStartTime == null) {
        break missingId;
      }

      id = R.id.iv_container_check;
      ImageView ivContainerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerCheck == null) {
        break missingId;
      }

      id = R.id.select_0;
      OrderSelectView select0 = ViewBindings.findChildViewById(rootView, id);
      if (select0 == null) {
        break missingId;
      }

      id = R.id.select_1;
      OrderSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      OrderSelectView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      OrderSelectView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_4;
      OrderSelectView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_5;
      // The lookup is generic, so its result is cast to OrderFilterLogoView; if the layout puts
      // another view type under select_5, this assignment throws ClassCastException instead of
      // breaking out.
      OrderFilterLogoView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_6;
      OrderSelectView select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.select_7;
      OrderSelectView select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      id = R.id.tv_container_title;
      TextView tvContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerTitle == null) {
        break missingId;
      }

      id = R.id.tv_rgd_title;
      TextView tvRgdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRgdTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_preset;
      ConstraintLayout viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it is the last step, so a wrong root type shows up
      // only after all eighteen children were found.
      return new OrderSourceFilterOtherPopViewBinding((LinearLayout) rootView, btnClear, btnCommit,
          btnPresetCheck, inputEndTime, inputStartTime, ivContainerCheck, select0, select1, select2,
          select3, select4, select5, select6, select7, tvContainerTitle, tvRgdTitle, viewContainer,
          viewPreset);
    }
    // Turns the id into its resource name so the message says which view is missing; with select_5
    // missing, the name ends in select_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
