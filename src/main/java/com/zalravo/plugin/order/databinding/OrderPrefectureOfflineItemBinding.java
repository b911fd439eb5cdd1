/*
 * Holds typed references to the views of the order_prefecture_offline_item layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both routes end in bind. bind looks up each child
 * view by id in a fixed order and hands the results to the private constructor. Because the
 * constructor runs only after every lookup has succeeded, each public field of a returned instance
 * refers to a real view. If an id is absent, bind throws rather than returning a partly filled
 * object, and the message names the first missing id in its lookup order.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.plugin.order.R;

/**
 * Implementing ViewBinding lets code that does not know this class's fields still reach the
 * inflated layout through getRoot.
 */
public final class OrderPrefectureOfflineItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view object bind received,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView, not a Button, so click handling and styling go through TextView and
     * View methods.
     */
    @NonNull
    public final TextView btnOrderSeizeOrders;

    /**
     * The four Guideline fields are held like any other view so their constraint positions can be
     * changed from code; a Guideline itself draws nothing.
     */
    @NonNull
    public final Guideline guideBottom;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final ImageView imgLabel;

    /**
     * imgLabel1 to imgLabel5 are TextViews despite their prefix, so image calls such as
     * setImageResource are not available on them; among the imgLabel fields only imgLabel and
     * imgLabelVip are ImageViews.
     */
    @NonNull
    public final TextView imgLabel1;

    @NonNull
    public final TextView imgLabel2;

    @NonNull
    public final TextView imgLabel3;

    @NonNull
    public final TextView imgLabel4;

    @NonNull
    public final TextView imgLabel5;

    @NonNull
    public final ImageView imgLabelVip;

    /**
     * Also a TextView, not an ImageView.
     */
    @NonNull
    public final TextView imgPlateOrder;

    @NonNull
    public final ImageView ivAddPrice;

    /**
     * ivDashLine and line are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View ivDashLine;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBatch;

    @NonNull
    public final LinearLayout llCargoInfo;

    @NonNull
    public final LinearLayout llCargoRemark;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llDis;

    @NonNull
    public final LinearLayout llIc;

    @NonNull
    public final ProgressBar progressbar1;

    @NonNull
    public final TextView tvBatchCount;

    @NonNull
    public final TextView tvCargoRemark;

    /**
     * Typed as CountdownView from the cn.iwgang library rather than TextView, so it must be driven
     * through that class's own API.
     */
    @NonNull
    public final CountdownView tvCountDown;

    @NonNull
    public final TextView tvCountDownMsg;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEndDesc;

    @NonNull
    public final TextView tvIsQuote;

    @NonNull
    public final TextView tvJourney;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvOriginDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceType;

    @NonNull
    public final TextView tvProgressText;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvVehicleInfo;

    @NonNull
    public final TextView tvVehicleWeight;

    @NonNull
    public final TextView tvYjState;

    /**
     * Private, so bind is the only caller; it stores its arguments unchecked and relies on bind
     * having rejected any null.
     */
    private OrderPrefectureOfflineItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnOrderSeizeOrders, @NonNull Guideline guideBottom, @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull ImageView imgLabel,
            @NonNull TextView imgLabel1, @NonNull TextView imgLabel2, @NonNull TextView imgLabel3,
            @NonNull TextView imgLabel4, @NonNull TextView imgLabel5, @NonNull ImageView imgLabelVip,
            @NonNull TextView imgPlateOrder, @NonNull ImageView ivAddPrice, @NonNull View ivDashLine,
            @NonNull View line, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBatch,
            @NonNull LinearLayout llCargoInfo, @NonNull LinearLayout llCargoRemark, @NonNull LinearLayout llCountDown,
            @NonNull LinearLayout llDis, @NonNull LinearLayout llIc, @NonNull ProgressBar progressbar1,
            @NonNull TextView tvBatchCount, @NonNull TextView tvCargoRemark, @NonNull CountdownView tvCountDown,
            @NonNull TextView tvCountDownMsg, @NonNull TextView tvEnd, @NonNull TextView tvEndDesc,
            @NonNull TextView tvIsQuote, @NonNull TextView tvJourney, @NonNull TextView tvOrigin,
            @NonNull TextView tvOriginDesc, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
            @NonNull TextView tvProgressText, @NonNull TextView tvTips, @NonNull TextView tvVehicleInfo,
            @NonNull TextView tvVehicleWeight, @NonNull TextView tvYjState) {
        this.rootView = rootView;
        this.btnOrderSeizeOrders = btnOrderSeizeOrders;
        this.guideBottom = guideBottom;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.imgLabel = imgLabel;
        this.imgLabel1 = imgLabel1;
        this.imgLabel2 = imgLabel2;
        this.imgLabel3 = imgLabel3;
        this.imgLabel4 = imgLabel4;
        this.imgLabel5 = imgLabel5;
        this.imgLabelVip = imgLabelVip;
        this.imgPlateOrder = imgPlateOrder;
        this.ivAddPrice = ivAddPrice;
        this.ivDashLine = ivDashLine;
        this.line = line;
        this.llAddress = llAddress;
        this.llBatch = llBatch;
        this.llCargoInfo = llCargoInfo;
        this.llCargoRemark = llCargoRemark;
        this.llCountDown = llCountDown;
        this.llDis = llDis;
        this.llIc = llIc;
        this.progressbar1 = progressbar1;
        this.tvBatchCount = tvBatchCount;
        this.tvCargoRemark = tvCargoRemark;
        this.tvCountDown = tvCountDown;
        this.tvCountDownMsg = tvCountDownMsg;
        this.tvEnd = tvEnd;
        this.tvEndDesc = tvEndDesc;
        this.tvIsQuote = tvIsQuote;
        this.tvJourney = tvJourney;
        this.tvOrigin = tvOrigin;
        this.tvOriginDesc = tvOriginDesc;
        this.tvPrice = tvPrice;
        this.tvPriceType = tvPriceType;
        this.tvProgressText = tvProgressText;
        this.tvTips = tvTips;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvVehicleWeight = tvVehicleWeight;
        this.tvYjState = tvYjState;
    }

    /**
     * Returns the same ConstraintLayout on every call, with the return type narrowed from View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
     * layout_ attributes take effect only once it is added to a container that supplies its own.
     */
    @NonNull
    public static OrderPrefectureOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPrefectureOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root, which bind
        // needs, rather than the parent; a non-null parent here only supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.order_prefecture_offline_item, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound the same way whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static OrderPrefectureOfflineItemBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here first, so after a break the variable still holds the id
        // that failed, and the message after the block uses it.
        int id;
        // Every failed lookup breaks out of this labelled block past the return and lands on the
        // throw below; control can reach the end of the block only through a break, because its
        // last statement is the return.
        missingId: {
            id = R.id.btn_order_seize_orders;
            // findChildViewById is generic, so this assignment also casts; if the view with this
            // id were of another type, a ClassCastException would be thrown here instead of the
            // missing-id exception.
            TextView btnOrderSeizeOrders = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderSeizeOrders == null) {
                break missingId;
            }

            id = R.id.guide_bottom;
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.img_label;
            ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel == null) {
                break missingId;
            }

            id = R.id.img_label_1;
            TextView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel1 == null) {
                break missingId;
            }

            id = R.id.img_label_2;
            TextView imgLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel2 == null) {
                break missingId;
            }

            id = R.id.img_label_3;
            TextView imgLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel3 == null) {
                break missingId;
            }

            id = R.id.img_label_4;
            TextView imgLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel4 == null) {
                break missingId;
            }

            id = R.id.img_label_5;
            TextView imgLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel5 == null) {
                break missingId;
            }

            id = R.id.img_label_vip;
            ImageView imgLabelVip = ViewBindings.findChildViewById(rootView, id);
            if (imgLabelVip == null) {
                break missingId;
            }

            id = R.id.img_plate_order;
            TextView imgPlateOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgPlateOrder == null) {
                break missingId;
            }

            id = R.id.iv_add_price;
            ImageView ivAddPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPrice == null) {
                break missingId;
            }

            // ivDashLine and line are looked up as View, so any view type with these ids passes.
            id = R.id.iv_dash_line;
            View ivDashLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDashLine == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_batch;
            LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
            if (llBatch == null) {
                break missingId;
            }

            id = R.id.ll_cargo_info;
            LinearLayout llCargoInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCargoInfo == null) {
                break missingId;
            }

            id = R.id.ll_cargo_remark;
            LinearLayout llCargoRemark = ViewBindings.findChildViewById(rootView, id);
            if (llCargoRemark == null) {
                break missingId;
            }

            id = R.id.ll_count_down;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.ll_dis;
            LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
            if (llDis == null) {
                break missingId;
            }

            id = R.id.ll_ic;
            LinearLayout llIc = ViewBindings.findChildViewById(rootView, id);
            if (llIc == null) {
                break missingId;
            }

            id = R.id.progressbar1;
            ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar1 == null) {
                break missingId;
            }

            id = R.id.tv_batch_count;
            TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchCount == null) {
                break missingId;
            }

            id = R.id.tv_cargo_remark;
            TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoRemark == null) {
                break missingId;
            }

            // The view with id tv_count_down must be a CountdownView, or the cast in this
            // assignment fails.
            id = R.id.tv_count_down;
            CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_count_down_msg;
            TextView tvCountDownMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownMsg == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_end_desc;
            TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDesc == null) {
                break missingId;
            }

            id = R.id.tv_is_quote;
            TextView tvIsQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvIsQuote == null) {
                break missingId;
            }

            id = R.id.tv_journey;
            TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
            if (tvJourney == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_origin_desc;
            TextView tvOriginDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_type;
            TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceType == null) {
                break missingId;
            }

            id = R.id.tv_progress_text;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_info;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_weight;
            TextView tvVehicleWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleWeight == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child was found.
            id = R.id.tv_yj_state;
            TextView tvYjState = ViewBindings.findChildViewById(rootView, id);
            if (tvYjState == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a root
            // of the wrong type; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            return new OrderPrefectureOfflineItemBinding((ConstraintLayout) rootView, btnOrderSeizeOrders,
                    guideBottom, guideEnd, guideStart, guideTop, imgLabel, imgLabel1, imgLabel2, imgLabel3, imgLabel4,
                    imgLabel5, imgLabelVip, imgPlateOrder, ivAddPrice, ivDashLine, line, llAddress, llBatch,
                    llCargoInfo, llCargoRemark, llCountDown, llDis, llIc, progressbar1, tvBatchCount, tvCargoRemark,
                    tvCountDown, tvCountDownMsg, tvEnd, tvEndDesc, tvIsQuote, tvJourney, tvOrigin, tvOriginDesc,
                    tvPrice, tvPriceType, tvProgressText, tvTips, tvVehicleInfo, tvVehicleWeight, tvYjState);
        }
        // getResourceName returns the package-qualified name, so for a missing tv_price the
        // message ends in id/tv_price; this String may share the name missingId with the label
        // because labels and variables are kept in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with this message is what callers see for any missing view,
        // thrown before any instance exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
