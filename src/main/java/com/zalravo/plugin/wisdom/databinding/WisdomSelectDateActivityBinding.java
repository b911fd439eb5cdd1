/*
 * Binds the wisdom_select_date_activity layout, whose root is a LinearLayout, to its toolbar,
 * content frame, clear icon, three divider views, two containers and five text views. inflate
 * creates the view tree and passes the root to bind. bind runs twelve lookups in a fixed order and
 * builds the binding only when every one of them succeeds. The first lookup that fails stops the
 * search and raises an exception naming that child's id.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomSelectDateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClear;

  /**
   * The three divider fields use the plain View type, so the layout may declare any view class for
   * them and the lookup still matches.
   */
  @NonNull
  public final View lineEndDate;

  @NonNull
  public final View lineMonthDate;

  @NonNull
  public final View lineStartDate;

  @NonNull
  public final LinearLayout llDateSwitch;

  @NonNull
  public final LinearLayout llDaySelect;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectEndDate;

  @NonNull
  public final TextView tvSelectStartDate;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTimeRemind;

  /**
   * Used only by bind, after every lookup has returned non-null. The argument order must match the
   * order bind passes the views in.
   */
  private WisdomSelectDateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout flContent, @NonNull ImageView ivClear,
      @NonNull View lineEndDate, @NonNull View lineMonthDate, @NonNull View lineStartDate,
      @NonNull LinearLayout llDateSwitch, @NonNull LinearLayout llDaySelect,
      @NonNull TextView tvSelectDate, @NonNull TextView tvSelectEndDate,
      @NonNull TextView tvSelectStartDate, @NonNull TextView tvSelectType,
      @NonNull TextView tvTimeRemind) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.flContent = flContent;
    this.ivClear = ivClear;
    this.lineEndDate = lineEndDate;
    this.lineMonthDate = lineMonthDate;
    this.lineStartDate = lineStartDate;
    this.llDateSwitch = llDateSwitch;
    this.llDaySelect = llDaySelect;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectEndDate = tvSelectEndDate;
    this.tvSelectStartDate = tvSelectStartDate;
    this.tvSelectType = tvSelectType;
    this.tvTimeRemind = tvTimeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSelectDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSelectDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching to parent, which
    // must then be non-null, happens below.
    View root = inflater.inflate(R.layout.wisdom_select_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSelectDateActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported. For example, if both iv_clear and
    // tv_select_type are absent, the message names iv_clear because it is checked third and
    // tv_select_type twelfth.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line_end_date;
      View lineEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lineEndDate == null) {
        break missingId;
      }

      id = R.id.line_month_date;
      View lineMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthDate == null) {
        break missingId;
      }

      id = R.id.line_start_date;
      View lineStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lineStartDate == null) {
        break missingId;
      }

      id = R.id.ll_date_switch;
      LinearLayout llDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llDateSwitch == null) {
        break missingId;
      }

      id = R.id.ll_day_select;
      LinearLayout llDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (llDaySelect == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_end_date;
      TextView tvSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndDate == null) {
        break missingId;
      }

      id = R.id.tv_select_start_date;
      TextView tvSelectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartDate == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvTimeRemind;
      TextView tvTimeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new WisdomSelectDateActivityBinding((LinearLayout) rootView, appToolber, flContent,
          ivClear, lineEndDate, lineMonthDate, lineStartDate, llDateSwitch, llDaySelect,
          tvSelectDate, tvSelectEndDate, tvSelectStartDate, tvSelectType, tvTimeRemind);
    }
    // getResourceName turns the failed id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
