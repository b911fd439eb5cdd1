/*
 * Holds direct references to the views of the comm_filter_date_dialog layout so callers avoid
 * repeated id lookups. Instances come only from inflate or bind. inflate builds the layout and
 * hands its root to bind. bind looks up each required child id in a fixed order and throws at the
 * first one missing; otherwise it passes all the views to the private constructor. The layout root
 * must be a LinearLayout, and it is stored both as the private root returned by getRoot and as the
 * public viewRoot field.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when bind ran; inflating the layout again needs a new binding.
 */
public final class CommFilterDateDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as viewRoot, since bind passes the cast
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flPickerDay;

  @NonNull
  public final FrameLayout flPickerMonth;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDayContent;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout tabDayContainer;

  @NonNull
  public final LinearLayout tabMonthContainer;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvTabDay;

  @NonNull
  public final TextView tvTabMonth;

  @NonNull
  public final View vIndicatorDay;

  @NonNull
  public final View vIndicatorMonth;

  @NonNull
  public final View viewDimTop;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it cannot be reported
   * missing, but a root of another type fails the cast.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private CommFilterDateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flPickerDay,
      @NonNull FrameLayout flPickerMonth, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDayContent, @NonNull LinearLayout llTabs,
      @NonNull LinearLayout tabDayContainer, @NonNull LinearLayout tabMonthContainer,
      @NonNull TextView tvDayEnd, @NonNull TextView tvDayHint, @NonNull TextView tvDayStart,
      @NonNull TextView tvTabDay, @NonNull TextView tvTabMonth, @NonNull View vIndicatorDay,
      @NonNull View vIndicatorMonth, @NonNull View viewDimTop, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.flPickerDay = flPickerDay;
    this.flPickerMonth = flPickerMonth;
    this.ivClose = ivClose;
    this.llDayContent = llDayContent;
    this.llTabs = llTabs;
    this.tabDayContainer = tabDayContainer;
    this.tabMonthContainer = tabMonthContainer;
    this.tvDayEnd = tvDayEnd;
    this.tvDayHint = tvDayHint;
    this.tvDayStart = tvDayStart;
    this.tvTabDay = tvTabDay;
    this.tvTabMonth = tvTabMonth;
    this.vIndicatorDay = vIndicatorDay;
    this.vIndicatorMonth = vIndicatorMonth;
    this.viewDimTop = viewDimTop;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving it to the caller to place getRoot() in
   * a window or container.
   */
  @NonNull
  public static CommFilterDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root; attachToParent true
   * requires a non-null parent, since parent is then used directly.
   */
  @NonNull
  public static CommFilterDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.comm_filter_date_dialog, parent, false);
    // The root is added before bind runs, so if a view is missing the exception is thrown after
    // the root has already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the required ids; the root itself must be a LinearLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static CommFilterDateDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: each null lookup breaks out of it, skipping the constructor call and falling
    // through to the throw; reaching the return means all seventeen child views were found.
    missingId: {
      // Lookups run in this order and only the first missing id is reported: if btn_clear is found
      // but btn_confirm is not, id stays at R.id.btn_confirm and the later views are never
      // searched.
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_picker_day;
      FrameLayout flPickerDay = ViewBindings.findChildViewById(rootView, id);
      if (flPickerDay == null) {
        break missingId;
      }

      id = R.id.fl_picker_month;
      FrameLayout flPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (flPickerMonth == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_day_content;
      LinearLayout llDayContent = ViewBindings.findChildViewById(rootView, id);
      if (llDayContent == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tab_day_container;
      LinearLayout tabDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabDayContainer == null) {
        break missingId;
      }

      id = R.id.tab_month_container;
      LinearLayout tabMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthContainer == null) {
        break missingId;
      }

      id = R.id.tv_day_end;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.tv_day_start;
      TextView tvDayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.tv_tab_day;
      TextView tvTabDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDay == null) {
        break missingId;
      }

      id = R.id.tv_tab_month;
      TextView tvTabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMonth == null) {
        break missingId;
      }

      id = R.id.v_indicator_day;
      View vIndicatorDay = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorDay == null) {
        break missingId;
      }

      id = R.id.v_indicator_month;
      View vIndicatorMonth = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorMonth == null) {
        break missingId;
      }

      id = R.id.view_dim_top;
      View viewDimTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDimTop == null) {
        break missingId;
      }

      LinearLayout viewRoot = (LinearLayout) rootView;

      return new CommFilterDateDialogBinding((LinearLayout) rootView, btnClear, btnConfirm,
          flPickerDay, flPickerMonth, ivClose, llDayContent, llTabs, tabDayContainer,
          tabMonthContainer, tvDayEnd, tvDayHint, tvDayStart, tvTabDay, tvTabMonth, vIndicatorDay,
          vIndicatorMonth, viewDimTop, viewRoot);
    }
    // Turns the numeric id into its resource name so the error names the missing view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
