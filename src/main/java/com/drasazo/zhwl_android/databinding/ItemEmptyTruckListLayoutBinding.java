/*
 * Binds the views of the item_empty_truck_list_layout layout to typed fields, so callers reach
 * them without repeated id lookups. A caller either uses an inflate overload, which inflates the
 * layout and passes the new root to bind, or calls bind directly on a view that already holds this
 * layout. bind looks up twenty required child ids in a fixed order and builds an instance only
 * when every lookup succeeds. The first missing id stops it with a NullPointerException naming
 * that id's resource. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Holds the root and one final reference per required child view, all set once in the private
 * constructor, so a binding stays tied to the view tree it was built from and never looks views up
 * again.
 */
public final class ItemEmptyTruckListLayoutBinding implements ViewBinding {
    /**
     * Root of the item, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonGroup;

    @NonNull
    public final LinearLayout ivCancelBtn;

    @NonNull
    public final LinearLayout ivEditBtn;

    @NonNull
    public final LinearLayout ivRetryPublish;

    @NonNull
    public final LinearLayout ivSeekCargo;

    /**
     * Looked up and stored as a TextView even though its name starts with iv like the ImageView
     * field below.
     */
    @NonNull
    public final TextView ivSeekingCargo;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout llCarInfo;

    @NonNull
    public final LinearLayout llCityInfo;

    @NonNull
    public final LinearLayout llExpPrice;

    @NonNull
    public final LinearLayout llTruckInfo;

    /**
     * A RelativeLayout found by id among the root's children, held separately from rootView.
     */
    @NonNull
    public final RelativeLayout rlEmptyTruckInfo;

    @NonNull
    public final TextView textCarNumber;

    @NonNull
    public final TextView tvEmptyTruckTime;

    @NonNull
    public final TextView tvExpPrice;

    @NonNull
    public final TextView tvExpPriceTag;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvStartCity;

    @NonNull
    public final TextView tvTruckInfo;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemEmptyTruckListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buttonGroup, @NonNull LinearLayout ivCancelBtn,
            @NonNull LinearLayout ivEditBtn, @NonNull LinearLayout ivRetryPublish,
            @NonNull LinearLayout ivSeekCargo, @NonNull TextView ivSeekingCargo,
            @NonNull ImageView ivTag, @NonNull LinearLayout llCarInfo,
            @NonNull LinearLayout llCityInfo, @NonNull LinearLayout llExpPrice,
            @NonNull LinearLayout llTruckInfo, @NonNull RelativeLayout rlEmptyTruckInfo,
            @NonNull TextView textCarNumber, @NonNull TextView tvEmptyTruckTime,
            @NonNull TextView tvExpPrice, @NonNull TextView tvExpPriceTag,
            @NonNull TextView tvPriceTag, @NonNull TextView tvPublishTime,
            @NonNull TextView tvStartCity, @NonNull TextView tvTruckInfo) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.ivCancelBtn = ivCancelBtn;
        this.ivEditBtn = ivEditBtn;
        this.ivRetryPublish = ivRetryPublish;
        this.ivSeekCargo = ivSeekCargo;
        this.ivSeekingCargo = ivSeekingCargo;
        this.ivTag = ivTag;
        this.llCarInfo = llCarInfo;
        this.llCityInfo = llCityInfo;
        this.llExpPrice = llExpPrice;
        this.llTruckInfo = llTruckInfo;
        this.rlEmptyTruckInfo = rlEmptyTruckInfo;
        this.textCarNumber = textCarNumber;
        this.tvEmptyTruckTime = tvEmptyTruckTime;
        this.tvExpPrice = tvExpPrice;
        this.tvExpPriceTag = tvExpPriceTag;
        this.tvPriceTag = tvPriceTag;
        this.tvPublishTime = tvPublishTime;
        this.tvStartCity = tvStartCity;
        this.tvTruckInfo = tvTruckInfo;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent; use this overload when the view will be placed later.
     */
    @NonNull
    public static ItemEmptyTruckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyTruckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for it, while false
        // keeps the root from being attached here and makes the inflater return the item root
        // itself.
        View root = inflater.inflate(R.layout.item_empty_truck_list_layout, parent, false);
        // Attaching is a separate step; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id it is about to try in id before the lookup, so a break out of the
     * labelled block leaves id holding the missing one. For example, if iv_tag is absent, the
     * first six lookups succeed, the seventh breaks, and the exception names iv_tag. A view found
     * with the right id but of another class fails with ClassCastException at its assignment.
     */
    @NonNull
    public static ItemEmptyTruckListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }

            id = R.id.iv_cancel_btn;
            LinearLayout ivCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelBtn == null) {
                break missingId;
            }

            id = R.id.iv_edit_btn;
            LinearLayout ivEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivEditBtn == null) {
                break missingId;
            }

            id = R.id.iv_retry_publish;
            LinearLayout ivRetryPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivRetryPublish == null) {
                break missingId;
            }

            id = R.id.iv_seek_cargo;
            LinearLayout ivSeekCargo = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekCargo == null) {
                break missingId;
            }

            id = R.id.iv_seeking_cargo;
            TextView ivSeekingCargo = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekingCargo == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ll_car_info;
            LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCarInfo == null) {
                break missingId;
            }

            id = R.id.ll_city_info;
            LinearLayout llCityInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCityInfo == null) {
                break missingId;
            }

            id = R.id.ll_exp_price;
            LinearLayout llExpPrice = ViewBindings.findChildViewById(rootView, id);
            if (llExpPrice == null) {
                break missingId;
            }

            id = R.id.ll_truck_info;
            LinearLayout llTruckInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTruckInfo == null) {
                break missingId;
            }

            id = R.id.rl_empty_truck_info;
            RelativeLayout rlEmptyTruckInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyTruckInfo == null) {
                break missingId;
            }

            id = R.id.text_car_number;
            TextView textCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_empty_truck_time;
            TextView tvEmptyTruckTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTruckTime == null) {
                break missingId;
            }

            id = R.id.tv_exp_price;
            TextView tvExpPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvExpPrice == null) {
                break missingId;
            }

            id = R.id.tv_exp_price_tag;
            TextView tvExpPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvExpPriceTag == null) {
                break missingId;
            }

            id = R.id.tv_price_tag;
            TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.tv_publish_time;
            TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tv_start_city;
            TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCity == null) {
                break missingId;
            }

            id = R.id.tv_truck_info;
            TextView tvTruckInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTruckInfo == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemEmptyTruckListLayoutBinding((RelativeLayout) rootView, buttonGroup,
                    ivCancelBtn, ivEditBtn, ivRetryPublish, ivSeekCargo, ivSeekingCargo, ivTag,
                    llCarInfo, llCityInfo, llExpPrice, llTruckInfo, rlEmptyTruckInfo, textCarNumber,
                    tvEmptyTruckTime, tvExpPrice, tvExpPriceTag, tvPriceTag, tvPublishTime,
                    tvStartCity, tvTruckInfo);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points to the layout entry rather than to a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
