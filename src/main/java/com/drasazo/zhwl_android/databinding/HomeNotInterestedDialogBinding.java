/*
 * Binds the home_not_interested_dialog layout. The layout offers four options, booked, price,
 * route and vehicle, each made of a row layout, a selection image view and a label text view, plus
 * a close image, a tv_colse text view, and left and right text views. Inflation creates the layout
 * detached, optionally adds it to the parent, and passes the new root to bind. bind resolves all
 * sixteen child ids in a fixed order and returns a binding only when every one is present. The
 * first id missing ends the lookups and is named in a NullPointerException.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeNotInterestedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The four ivSelect fields pair with the llOption row and tvOption label of the same suffix. The
   * binding does not link them, so callers must match each option's three views by name.
   */
  @NonNull
  public final ImageView ivSelectBooked;

  @NonNull
  public final ImageView ivSelectPrice;

  @NonNull
  public final ImageView ivSelectRoute;

  @NonNull
  public final ImageView ivSelectVehicle;

  /**
   * The llOption row layouts are the containers of each option, separate from their selection
   * images and labels.
   */
  @NonNull
  public final LinearLayout llOptionBooked;

  @NonNull
  public final LinearLayout llOptionPrice;

  @NonNull
  public final LinearLayout llOptionRoute;

  @NonNull
  public final LinearLayout llOptionVehicle;

  /**
   * tvColse is bound from this app's R.id.tv_colse and is a separate view from the close image
   * ivClose.
   */
  @NonNull
  public final TextView tvColse;

  /**
   * tvLeft and tvRight are found by ids from another module's R class, not this app's.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOptionBooked;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionRoute;

  @NonNull
  public final TextView tvOptionVehicle;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments come in the same order bind finds them, alphabetical by field name. Many share a
   * type, so swapping two of them would still compile but would store the wrong views in the
   * fields.
   */
  private HomeNotInterestedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelectBooked,
      @NonNull ImageView ivSelectPrice, @NonNull ImageView ivSelectRoute,
      @NonNull ImageView ivSelectVehicle, @NonNull LinearLayout llOptionBooked,
      @NonNull LinearLayout llOptionPrice, @NonNull LinearLayout llOptionRoute,
      @NonNull LinearLayout llOptionVehicle, @NonNull TextView tvColse, @NonNull TextView tvLeft,
      @NonNull TextView tvOptionBooked, @NonNull TextView tvOptionPrice,
      @NonNull TextView tvOptionRoute, @NonNull TextView tvOptionVehicle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectBooked = ivSelectBooked;
    this.ivSelectPrice = ivSelectPrice;
    this.ivSelectRoute = ivSelectRoute;
    this.ivSelectVehicle = ivSelectVehicle;
    this.llOptionBooked = llOptionBooked;
    this.llOptionPrice = llOptionPrice;
    this.llOptionRoute = llOptionRoute;
    this.llOptionVehicle = llOptionVehicle;
    this.tvColse = tvColse;
    this.tvLeft = tvLeft;
    this.tvOptionBooked = tvOptionBooked;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionRoute = tvOptionRoute;
    this.tvOptionVehicle = tvOptionVehicle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotInterestedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotInterestedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own view and not the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.home_not_interested_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotInterestedDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The lookups stop at the first miss. For example, if ll_option_route and tv_right are both
    // absent, the search ends at the eighth id, ll_option_route, and only that name appears in the
    // error.
    missingId: {
      // The close image id is taken from another module's R class.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_booked;
      ImageView ivSelectBooked = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBooked == null) {
        break missingId;
      }

      id = R.id.iv_select_price;
      ImageView ivSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrice == null) {
        break missingId;
      }

      id = R.id.iv_select_route;
      ImageView ivSelectRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRoute == null) {
        break missingId;
      }

      id = R.id.iv_select_vehicle;
      ImageView ivSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVehicle == null) {
        break missingId;
      }

      id = R.id.ll_option_booked;
      LinearLayout llOptionBooked = ViewBindings.findChildViewById(rootView, id);
      if (llOptionBooked == null) {
        break missingId;
      }

      id = R.id.ll_option_price;
      LinearLayout llOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOptionPrice == null) {
        break missingId;
      }

      id = R.id.ll_option_route;
      LinearLayout llOptionRoute = ViewBindings.findChildViewById(rootView, id);
      if (llOptionRoute == null) {
        break missingId;
      }

      id = R.id.ll_option_vehicle;
      LinearLayout llOptionVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llOptionVehicle == null) {
        break missingId;
      }

      id = R.id.tv_colse;
      TextView tvColse = ViewBindings.findChildViewById(rootView, id);
      if (tvColse == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_option_booked;
      TextView tvOptionBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBooked == null) {
        break missingId;
      }

      id = R.id.tv_option_price;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_route;
      TextView tvOptionRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRoute == null) {
        break missingId;
      }

      id = R.id.tv_option_vehicle;
      TextView tvOptionVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVehicle == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all sixteen lookups have passed.
      return new HomeNotInterestedDialogBinding((LinearLayout) rootView, ivClose, ivSelectBooked,
          ivSelectPrice, ivSelectRoute, ivSelectVehicle, llOptionBooked, llOptionPrice,
          llOptionRoute, llOptionVehicle, tvColse, tvLeft, tvOptionBooked, tvOptionPrice,
          tvOptionRoute, tvOptionVehicle, tvRight);
    }
    // Turning the int id into its resource name makes the error show which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
