/*
 * Binds the wisdom_settle_activity layout, whose root is a ConstraintLayout, to its toolbar, a
 * car-type icon and label, a WisdomSelectDateLayout, a SwipeRefreshMoreLayout and a filter-total
 * text. inflate creates the views and delegates to bind. bind runs six lookups in order and either
 * returns a fully populated binding or throws with the id of the first child that is absent. Views
 * are only located here, with no listeners or data attached.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomSettleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other bindings in this package, this field and its id are spelled appToolbar. The
   * layout must therefore declare R.id.appToolbar, not R.id.appToolber, for bind to succeed.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView imgDownCarType;

  /**
   * This view's class is WisdomSelectDateLayout, a type separate from the
   * WisdomSelectDateLayoutBinding class, so finding it here does not bind that layout's wheels.
   */
  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvFilterTotal;

  private WisdomSettleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView imgDownCarType,
      @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvCarType,
      @NonNull TextView tvFilterTotal) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.imgDownCarType = imgDownCarType;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvCarType = tvCarType;
    this.tvFilterTotal = tvFilterTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it is what bind receives; it is added to parent afterwards
    // only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.wisdom_settle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettleActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order fixes which missing child is reported. For example, with both select_date and
    // tvFilterTotal absent, select_date, the third lookup, appears in the message.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.img_down_car_type;
      ImageView imgDownCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgDownCarType == null) {
        break missingId;
      }

      id = R.id.select_date;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvFilterTotal;
      TextView tvFilterTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WisdomSettleActivityBinding((ConstraintLayout) rootView, appToolbar,
          imgDownCarType, selectDate, swipeRefreshMoreLayout, tvCarType, tvFilterTotal);
    }
    // The message ends with the failed child's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
