/*
 * Binds the trail-playback screen: a toolbar, a map container, a play-control label, a controller
 * layout and five labels named for multipliers from 1x to 20x, all under a LinearLayout root.
 * inflate creates the tree from its layout and passes it to bind, which looks up the nine children
 * in a fixed order. When all are present it returns a holder whose final fields expose them. The
 * first absent id aborts with an exception instead.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityTrailDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llPlayController;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The 1x, 2x, 5x, 10x and 20x label fields are declared in sorted-name order, so tv10x precedes
   * tv1x. The constructor and bind use the same order.
   */
  @NonNull
  public final TextView tv10x;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv20x;

  @NonNull
  public final TextView tv2x;

  @NonNull
  public final TextView tv5x;

  @NonNull
  public final TextView tvPlayCtrl;

  private ActivityTrailDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout llPlayController,
      @NonNull FrameLayout mapContainer, @NonNull TextView tv10x, @NonNull TextView tv1x,
      @NonNull TextView tv20x, @NonNull TextView tv2x, @NonNull TextView tv5x,
      @NonNull TextView tvPlayCtrl) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llPlayController = llPlayController;
    this.mapContainer = mapContainer;
    this.tv10x = tv10x;
    this.tv1x = tv1x;
    this.tv20x = tv20x;
    this.tv2x = tv2x;
    this.tv5x = tv5x;
    this.tvPlayCtrl = tvPlayCtrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only borrows the parent's layout params. addView attaches
    // once when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trail_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailDisplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported below.
    int id;
    missingId: {
      // The toolbar id comes from a library module's R class while the rest come from this app's.
      // Any id that the inflated tree lacks triggers the error path.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ll_play_controller;
      LinearLayout llPlayController = ViewBindings.findChildViewById(rootView, id);
      if (llPlayController == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The order of these checks decides the message: with tv_10x and tv_2x both absent, tv_10x
      // is checked first and is the one reported.
      id = R.id.tv_10x;
      TextView tv10x = ViewBindings.findChildViewById(rootView, id);
      if (tv10x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = ViewBindings.findChildViewById(rootView, id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_20x;
      TextView tv20x = ViewBindings.findChildViewById(rootView, id);
      if (tv20x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = ViewBindings.findChildViewById(rootView, id);
      if (tv2x == null) {
        break missingId;
      }

      id = R.id.tv_5x;
      TextView tv5x = ViewBindings.findChildViewById(rootView, id);
      if (tv5x == null) {
        break missingId;
      }

      id = R.id.tv_play_ctrl;
      TextView tvPlayCtrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCtrl == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, with several TextViews in a row. Swapping
      // two here would bind labels to the wrong fields without any compile error.
      return new ActivityTrailDisplayBinding((LinearLayout) rootView, appToolber, llPlayController,
          mapContainer, tv10x, tv1x, tv20x, tv2x, tv5x, tvPlayCtrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
