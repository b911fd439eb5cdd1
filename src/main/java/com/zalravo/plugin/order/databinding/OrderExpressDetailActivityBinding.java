/*
 * Wraps the order_express_detail_activity layout behind a LinearLayout root and exposes its
 * toolbar, a Group, a Guideline, a RecyclerView held as swipeRefreshMoreLayout, and many text
 * views as final fields. Either inflate overload produces a root view and passes it to bind. bind
 * checks seventeen child ids one after another and stops at the first absent one. The private
 * constructor runs only when every lookup succeeds, so a binding object never holds a null field.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderExpressDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * This is a ConstraintLayout Group, so changing its visibility also changes the visibility of
   * the views it references.
   */
  @NonNull
  public final Group groupFaceToFace;

  /**
   * A Guideline is a helper that other views are constrained to and is not visible itself. It
   * still must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guide;

  /**
   * This field is typed RecyclerView, although the id swipe_refresh_more_layout is looked up as a
   * SwipeRefreshMoreLayout in OrderExpressComListActivityBinding. Code working from the id name
   * alone must not assume one type for both.
   */
  @NonNull
  public final RecyclerView swipeRefreshMoreLayout;

  /**
   * Each label field and its matching *Value field come from separate ids. For example,
   * tv_express_company and tv_express_company_value are two independent lookups, and either one
   * being absent fails bind.
   */
  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressCompanyValue;

  @NonNull
  public final TextView tvExpressOrder;

  @NonNull
  public final TextView tvExpressOrderValue;

  @NonNull
  public final TextView tvExpressSignState;

  @NonNull
  public final TextView tvExpressSignStateValue;

  @NonNull
  public final TextView tvFaceToFace;

  @NonNull
  public final TextView tvFreightOrder;

  @NonNull
  public final TextView tvFreightOrderValue;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberValue;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnTitle;

  /**
   * This constructor is called only from bind, after all seventeen views are found. The argument
   * order must match the call in bind: fourteen parameters share the TextView type, so a swap
   * would compile but put views in the wrong fields.
   */
  private OrderExpressDetailActivityBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppToolber appToolber,
                                            @NonNull Group groupFaceToFace, @NonNull Guideline guide,
                                            @NonNull RecyclerView swipeRefreshMoreLayout,
                                            @NonNull TextView tvExpressCompany,
                                            @NonNull TextView tvExpressCompanyValue,
                                            @NonNull TextView tvExpressOrder,
                                            @NonNull TextView tvExpressOrderValue,
                                            @NonNull TextView tvExpressSignState,
                                            @NonNull TextView tvExpressSignStateValue,
                                            @NonNull TextView tvFaceToFace,
                                            @NonNull TextView tvFreightOrder,
                                            @NonNull TextView tvFreightOrderValue,
                                            @NonNull TextView tvPlateNumber,
                                            @NonNull TextView tvPlateNumberValue,
                                            @NonNull TextView tvReturnReason,
                                            @NonNull TextView tvReturnTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.groupFaceToFace = groupFaceToFace;
    this.guide = guide;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressCompanyValue = tvExpressCompanyValue;
    this.tvExpressOrder = tvExpressOrder;
    this.tvExpressOrderValue = tvExpressOrderValue;
    this.tvExpressSignState = tvExpressSignState;
    this.tvExpressSignStateValue = tvExpressSignStateValue;
    this.tvFaceToFace = tvFaceToFace;
    this.tvFreightOrder = tvFreightOrder;
    this.tvFreightOrderValue = tvFreightOrderValue;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberValue = tvPlateNumberValue;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnTitle = tvReturnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root whose layout params are not built for
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind casts;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.order_express_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are missing. For example, with both
   * tv_plate_number and tv_return_title absent, the exception names tv_plate_number, because the
   * break happens there and id keeps that value.
   */
  @NonNull
  public static OrderExpressDetailActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.group_face_to_face;
      // The result is cast to the declared type of the local, so a view of another class under
      // this id throws ClassCastException here instead of giving null.
      Group groupFaceToFace = ViewBindings.findChildViewById(rootView, id);
      if (groupFaceToFace == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      RecyclerView swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_company_value;
      TextView tvExpressCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_express_order;
      TextView tvExpressOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressOrder == null) {
        break missingId;
      }

      id = R.id.tv_express_order_value;
      TextView tvExpressOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_express_sign_state;
      TextView tvExpressSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressSignState == null) {
        break missingId;
      }

      id = R.id.tv_express_sign_state_value;
      TextView tvExpressSignStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressSignStateValue == null) {
        break missingId;
      }

      id = R.id.tv_face_to_face;
      TextView tvFaceToFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceToFace == null) {
        break missingId;
      }

      id = R.id.tv_freight_order;
      TextView tvFreightOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightOrder == null) {
        break missingId;
      }

      id = R.id.tv_freight_order_value;
      TextView tvFreightOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_value;
      TextView tvPlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast requires the root to be a LinearLayout,
      // which matches the return type of getRoot.
      return new OrderExpressDetailActivityBinding((LinearLayout) rootView, appToolber,
          groupFaceToFace, guide, swipeRefreshMoreLayout, tvExpressCompany,
          tvExpressCompanyValue, tvExpressOrder, tvExpressOrderValue, tvExpressSignState,
          tvExpressSignStateValue, tvFaceToFace, tvFreightOrder, tvFreightOrderValue,
          tvPlateNumber, tvPlateNumberValue, tvReturnReason, tvReturnTitle);
    }
    // id is always assigned here, because each break follows an assignment. The resource name
    // comes back as package:id/entry, for example ending in id/tv_return_title when that was the
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
