/*
 * Keeps typed references to the root LinearLayout and nine child views of evaluate_item: one
 * ImageView and eight TextViews. Callers can inflate a fresh instance through inflate, or wrap a
 * view they already have through bind. In both cases bind does the lookups and throws on the first
 * missing ID. The instance holds no state beyond these final view references.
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

public final class EvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final TextView tvEndAdd;

  @NonNull
  public final TextView tvEvalutate;

  @NonNull
  public final TextView tvPlateNumberLoad;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvRelationCarboss;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvWaybillNum;

  /**
   * Private. bind fills it after checking that all nine views are present.
   */
  private EvaluateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLingdan,
      @NonNull TextView tvEndAdd, @NonNull TextView tvEvalutate, @NonNull TextView tvPlateNumberLoad,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvRelationCarboss,
      @NonNull TextView tvStartAdd, @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.ivLingdan = ivLingdan;
    this.tvEndAdd = tvEndAdd;
    this.tvEvalutate = tvEvalutate;
    this.tvPlateNumberLoad = tvPlateNumberLoad;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvRelationCarboss = tvRelationCarboss;
    this.tvStartAdd = tvStartAdd;
    this.tvWaybillNum = tvWaybillNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. In that case the root's own layout_ attributes get no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and still
    // returns the root itself.
    View root = inflater.inflate(R.layout.evaluate_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup fails and control breaks out of this block,
    // id identifies that view.
    missingId: {
      // Looked up first. A missing ImageView here is reported ahead of any missing TextView.
      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.tv_end_add;
      TextView tvEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAdd == null) {
        break missingId;
      }

      id = R.id.tv_evalutate;
      TextView tvEvalutate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalutate == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_load;
      TextView tvPlateNumberLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberLoad == null) {
        break missingId;
      }

      // This ID is referenced through the com.zalravo.pluginreact R class, so the layout must use
      // that ID for the price view.
      id = com.zalravo.pluginreact.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_relation_carboss;
      TextView tvRelationCarboss = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCarboss == null) {
        break missingId;
      }

      id = R.id.tv_start_add;
      TextView tvStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAdd == null) {
        break missingId;
      }

      id = R.id.tv_waybill_num;
      TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // The eight TextViews are passed by position. Reordering them compiles but binds each field
      // to the wrong view.
      return new EvaluateItemBinding((LinearLayout) rootView, ivLingdan, tvEndAdd, tvEvalutate,
          tvPlateNumberLoad, tvPrice, tvPriceFlag, tvRelationCarboss, tvStartAdd, tvWaybillNum);
    }
    // Builds the exception message from the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
