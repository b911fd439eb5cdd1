/*
 * Binds the empty_truck_publish_activity layout, a LinearLayout root, to seventeen typed child
 * views, among them three EditText inputs with label TextViews and two LinearLayout rows. The ids
 * come from four R classes: the app's own plus those of the libtools, pluginreact and liblease
 * modules. The layout must therefore carry each module's id on the matching view. bind checks the
 * views in a fixed order and throws on the first one absent; both inflate overloads produce a root
 * and hand it to bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Every field is final and set once by the private constructor, which bind calls only after all
 * seventeen lookups succeed.
 */
public final class EmptyTruckPublishActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etPhoneTag;

  @NonNull
  public final EditText etPurposeGoods;

  @NonNull
  public final TextView etPurposeGoodsTag;

  @NonNull
  public final EditText etPurposePrice;

  @NonNull
  public final TextView etPurposePriceTag;

  @NonNull
  public final LinearLayout llEndShipment;

  @NonNull
  public final LinearLayout llStartShipment;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvChooseStartTime;

  @NonNull
  public final TextView tvChooseTruckNum;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvStartDateLabel1;

  @NonNull
  public final TextView tvTruckName;

  /**
   * Arguments are stored unchecked; bind's null checks are what keep each field non-null.
   */
  private EmptyTruckPublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText etPhone, @NonNull TextView etPhoneTag,
      @NonNull EditText etPurposeGoods, @NonNull TextView etPurposeGoodsTag,
      @NonNull EditText etPurposePrice, @NonNull TextView etPurposePriceTag,
      @NonNull LinearLayout llEndShipment, @NonNull LinearLayout llStartShipment,
      @NonNull TextView tvCancle, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvChooseStartTime, @NonNull TextView tvChooseTruckNum,
      @NonNull TextView tvEnsure, @NonNull TextView tvStartDateLabel,
      @NonNull TextView tvStartDateLabel1, @NonNull TextView tvTruckName) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etPhone = etPhone;
    this.etPhoneTag = etPhoneTag;
    this.etPurposeGoods = etPurposeGoods;
    this.etPurposeGoodsTag = etPurposeGoodsTag;
    this.etPurposePrice = etPurposePrice;
    this.etPurposePriceTag = etPurposePriceTag;
    this.llEndShipment = llEndShipment;
    this.llStartShipment = llStartShipment;
    this.tvCancle = tvCancle;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvChooseStartTime = tvChooseStartTime;
    this.tvChooseTruckNum = tvChooseTruckNum;
    this.tvEnsure = tvEnsure;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvStartDateLabel1 = tvStartDateLabel1;
    this.tvTruckName = tvTruckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTruckPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout parameters on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTruckPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent, which keeps
    // bind pointed at the right tree.
    View root = inflater.inflate(R.layout.empty_truck_publish_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTruckPublishActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; since each assignment precedes its lookup, a break leaves it
    // on the missing view.
    int id;
    missingId: {
      // The toolbar id is taken from the com.zalravo.libtools R class.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // et_phone is resolved from the com.zalravo.pluginreact R class, so the layout must use that
      // module's id for this field.
      id = com.zalravo.pluginreact.R.id.et_phone;
      // Searches beneath rootView only; a null result for any of the seventeen ids takes the same
      // break to the error path.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_tag;
      TextView etPhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneTag == null) {
        break missingId;
      }

      id = R.id.et_purpose_goods;
      EditText etPurposeGoods = ViewBindings.findChildViewById(rootView, id);
      if (etPurposeGoods == null) {
        break missingId;
      }

      id = R.id.et_purpose_goods_tag;
      TextView etPurposeGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (etPurposeGoodsTag == null) {
        break missingId;
      }

      id = R.id.et_purpose_price;
      EditText etPurposePrice = ViewBindings.findChildViewById(rootView, id);
      if (etPurposePrice == null) {
        break missingId;
      }

      id = R.id.et_purpose_price_tag;
      TextView etPurposePriceTag = ViewBindings.findChildViewById(rootView, id);
      if (etPurposePriceTag == null) {
        break missingId;
      }

      id = R.id.ll_end_shipment;
      LinearLayout llEndShipment = ViewBindings.findChildViewById(rootView, id);
      if (llEndShipment == null) {
        break missingId;
      }

      id = R.id.ll_start_shipment;
      LinearLayout llStartShipment = ViewBindings.findChildViewById(rootView, id);
      if (llStartShipment == null) {
        break missingId;
      }

      // tv_cancle is resolved from the com.example.liblease R class, so the layout's view must
      // carry that module's id.
      id = com.example.liblease.R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_start_time;
      TextView tvChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_truck_num;
      TextView tvChooseTruckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTruckNum == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_start_date_label;
      TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_date_label1;
      TextView tvStartDateLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_truck_name;
      TextView tvTruckName = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new EmptyTruckPublishActivityBinding((LinearLayout) rootView, appToolber, etPhone,
          etPhoneTag, etPurposeGoods, etPurposeGoodsTag, etPurposePrice, etPurposePriceTag,
          llEndShipment, llStartShipment, tvCancle, tvChooseEndTime, tvChooseStartTime,
          tvChooseTruckNum, tvEnsure, tvStartDateLabel, tvStartDateLabel1, tvTruckName);
    }
    // Example: with et_phone_tag absent but et_phone present, id holds R.id.et_phone_tag at the
    // break and the message names it; had et_phone been absent instead, the pluginreact id would
    // be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
