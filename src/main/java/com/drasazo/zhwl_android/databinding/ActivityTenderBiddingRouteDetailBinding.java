/*
 * Gives typed access to the activity_tender_bidding_route_detail layout: a LinearLayout root with
 * an AppToolber, eight numbered TextViews, a submit text and a title label. inflate builds the
 * view tree and hands it to bind, which resolves the eleven children by ID in field order and
 * throws on the first one absent. The IDs come from four R classes, this app's, libtools',
 * liblease's and pluginreact's, and every one must match a view in this layout for bind to
 * succeed.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Holds only final references set once in the private constructor; reading a field never repeats a
 * lookup.
 */
public final class ActivityTenderBiddingRouteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Reached only through bind, which supplies every argument after its null checks.
   */
  private ActivityTenderBiddingRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvSubmit = tvSubmit;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenderBiddingRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderBiddingRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater uses parent only for layout parameters; the explicit
    // addView then attaches, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_tender_bidding_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderBiddingRouteDetailBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.toolbar;
      // The assignment casts to AppToolber, so a view of another class under libtools' toolbar ID
      // throws ClassCastException instead of the missing-view error.
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // tv6 and tv7 take their IDs from com.zalravo.pluginreact.R, while the other tv fields use
      // com.example.liblease.R.
      id = com.zalravo.pluginreact.R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Among the view IDs, only tvTitleLabel comes from this app's R.
      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; reaching here means all eleven lookups returned
      // non-null.
      return new ActivityTenderBiddingRouteDetailBinding((LinearLayout) rootView, toolbar, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tvSubmit, tvTitleLabel);
    }
    // With toolbar and tv1 to tv5 found but tv6 absent, id is pluginreact's tv6 and the message
    // carries its resource name; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
