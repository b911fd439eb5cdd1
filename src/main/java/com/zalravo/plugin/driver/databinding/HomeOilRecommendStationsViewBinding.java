/*
 * Binds the views of the home_oil_recommend_stations_view layout, whose root is a
 * ConstraintLayout, to public final fields. inflate creates the layout without attaching it,
 * optionally adds it to a parent, and then passes its root to bind. bind resolves twelve ids one
 * after another and builds the binding only when all are present. Otherwise it throws an exception
 * naming the first id in that sequence that it could not find. Once built, the binding holds only
 * these final references, and getRoot returns the root that bind was given.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class HomeOilRecommendStationsViewBinding implements ViewBinding {
  /**
   * The view that bind received; it is returned as-is by getRoot and is never the parent passed to
   * inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyGasPrice;

  @NonNull
  public final ConstraintLayout lyTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGasPrice;

  @NonNull
  public final TextView tvIconFlag;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMjTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleOilOldMoney;

  @NonNull
  public final TextView tvTitleUnit;

  /**
   * Private so that bind is the only way to build one, and bind calls it only after all twelve
   * lookups found a view.
   */
  private HomeOilRecommendStationsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyGasPrice, @NonNull ConstraintLayout lyTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvGasPrice, @NonNull TextView tvIconFlag,
      @NonNull TextView tvKm, @NonNull TextView tvMjTxt, @NonNull TextView tvName,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleMoney,
      @NonNull TextView tvTitleOilOldMoney, @NonNull TextView tvTitleUnit) {
    this.rootView = rootView;
    this.lyGasPrice = lyGasPrice;
    this.lyTitle = lyTitle;
    this.tvAddress = tvAddress;
    this.tvGasPrice = tvGasPrice;
    this.tvIconFlag = tvIconFlag;
    this.tvKm = tvKm;
    this.tvMjTxt = tvMjTxt;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleOilOldMoney = tvTitleOilOldMoney;
    this.tvTitleUnit = tvTitleUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent layout parameters; the caller must attach getRoot() wherever it
   * is shown.
   */
  @NonNull
  public static HomeOilRecommendStationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOilRecommendStationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return this layout's root rather
    // than parent, while parent, if given, still provides layout parameters. Attachment, when
    // requested, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_oil_recommend_stations_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOilRecommendStationsViewBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break here leaves id naming the view that was not
    // found. Views later in the sequence are never checked once one is missing.
    missingId: {
      id = R.id.ly_gas_price;
      // findChildViewById searches under the root and returns null when no descendant has the id.
      // A view of the wrong class fails the implicit cast to the local's type with
      // ClassCastException instead of taking the break.
      LinearLayout lyGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyGasPrice == null) {
        break missingId;
      }

      id = R.id.ly_title;
      ConstraintLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_price;
      TextView tvGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_icon_flag;
      TextView tvIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvIconFlag == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_mj_txt;
      TextView tvMjTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMjTxt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_oil_old_money;
      TextView tvTitleOilOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOilOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new HomeOilRecommendStationsViewBinding((ConstraintLayout) rootView, lyGasPrice,
          lyTitle, tvAddress, tvGasPrice, tvIconFlag, tvKm, tvMjTxt, tvName, tvTitle1,
          tvTitleMoney, tvTitleOilOldMoney, tvTitleUnit);
    }
    // For example, if ly_gas_price and ly_title are found but tv_address is absent, the lookup
    // stops there with id equal to R.id.tv_address. The message then ends with that id's full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
