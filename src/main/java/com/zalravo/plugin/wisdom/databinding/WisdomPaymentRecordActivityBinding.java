/*
 * Holds typed references to the payment record layout's LinearLayout root and four children: a
 * toolbar, a ConstraintLayout, a SwipeRefreshMoreLayout and a TextView. inflate inflates the
 * layout detached, adds it to the parent when asked, then calls bind. bind finds each child by id
 * in order and throws a NullPointerException naming the first id that is absent.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class WisdomPaymentRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clEntity;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvEntity;

  private WisdomPaymentRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clEntity,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvEntity) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clEntity = clEntity;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvEntity = tvEntity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPaymentRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPaymentRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. The parent, if
    // given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.wisdom_payment_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomPaymentRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is appToolbar, cl_entity, swipe_refresh_more_layout, tv_entity. If both of the
    // last two were missing, the exception would name only swipe_refresh_more_layout.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The ids here mix styles: cl_entity, swipe_refresh_more_layout and tv_entity use
      // underscores, while the fields they fill use camel case.
      id = R.id.cl_entity;
      ConstraintLayout clEntity = ViewBindings.findChildViewById(rootView, id);
      if (clEntity == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. Any other type throws
      // ClassCastException here, after all four children were found.
      return new WisdomPaymentRecordActivityBinding((LinearLayout) rootView, appToolbar, clEntity,
          swipeRefreshMoreLayout, tvEntity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
