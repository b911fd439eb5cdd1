/*
 * Wraps one inflated order_waybill_list_boss_adapter_new layout and holds typed references to its
 * root ConstraintLayout and to each child view the layout must contain. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up every child id in a fixed order and builds a binding only
 * when all of them are found, so every public field is non-null once an instance exists. The first
 * id that cannot be found stops the search and is reported by name in a NullPointerException,
 * while a view of the wrong class under an id fails its cast instead.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;

/**
 * Instances are immutable because every view reference is final and set once in the constructor. A
 * binding therefore stays tied to the view tree it was bound from, and binding a different tree
 * means calling bind again to get a new instance.
 */
public final class OrderWaybillListBossAdapterNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which satisfies the ViewBinding contract. bind
     * casts the passed root to ConstraintLayout only after all child lookups succeed, so a root of
     * another class passes every lookup and then fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.cl_journey_start_time, the first id bind searches for. If the layout lacks
     * it, the error names this id before any other is tried.
     */
    @NonNull
    public final ConstraintLayout clJourneyStartTime;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final ConstraintLayout clWarning;

    /**
     * Bound from R.id.exception_list_view as a RecyclerView. This class sets neither an adapter
     * nor a layout manager on it, so whoever uses the binding must configure it.
     */
    @NonNull
    public final RecyclerView exceptionListView;

    /**
     * Despite the img prefix, this field and imgPlateOrder are typed TextView, and bind casts them
     * to TextView. The layout must therefore declare a TextView, or a subclass of it, under
     * R.id.img_cold_icon_v and R.id.img_plate_order.
     */
    @NonNull
    public final TextView imgColdIconV;

    @NonNull
    public final TextView imgPlateOrder;

    /**
     * First of the ImageView fields. Each one is matched by an iv_ id, for example R.id.iv_arrow
     * here, and cast to ImageView in bind, so replacing any of them with another widget class in
     * the layout breaks bind with ClassCastException.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBackup;

    @NonNull
    public final ImageView ivCintainer;

    @NonNull
    public final ImageView ivDh;

    @NonNull
    public final ImageView ivDzdx;

    @NonNull
    public final ImageView ivExcessPass;

    @NonNull
    public final ImageView ivGoodWaibill;

    @NonNull
    public final ImageView ivLingdan;

    @NonNull
    public final ImageView ivLoadingTime;

    @NonNull
    public final ImageView ivPalyOil;

    @NonNull
    public final ImageView ivRisk;

    /**
     * Its id is spelled R.id.iv_takeCare, in mixed case unlike the neighbouring iv_ ids. If the id
     * is renamed in the layout, the lookup in bind must change to match.
     */
    @NonNull
    public final ImageView ivTakeCare;

    @NonNull
    public final ImageView ivToast;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivYouxuan;

    @NonNull
    public final ImageView ivYxhh;

    @NonNull
    public final ImageView ivZhiya;

    /**
     * Looked up by R.id.ll_bacth. That spelling must match the layout exactly, because bind
     * resolves views by id and not by field name.
     */
    @NonNull
    public final LinearLayout llBacth;

    @NonNull
    public final LinearLayout llDepositTip;

    @NonNull
    public final LinearLayout llIcon;

    /**
     * Typed LinearLayout even though its id R.id.ly_car_info uses ly instead of the ll prefix of
     * its neighbours. The cast in bind is what fixes the required class.
     */
    @NonNull
    public final LinearLayout lyCarInfo;

    /**
     * Its id, R.id.orderMoney, is in camel case and has no tv prefix, but it is still bound and
     * cast as a TextView.
     */
    @NonNull
    public final TextView orderMoney;

    /**
     * The only SeekBar in the binding, found under R.id.sb_batch. A progress widget under that id
     * that is not a SeekBar would fail the cast.
     */
    @NonNull
    public final SeekBar sbBatch;

    @NonNull
    public final TextView tvBicycle;

    @NonNull
    public final TextView tvCarDriver;

    @NonNull
    public final TextView tvCargoRemark;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCopy;

    /**
     * This field and tvDelistType come from R.id.tv_dealFailReason and R.id.tv_delistType, which
     * use camel case after the prefix, unlike most ids here.
     */
    @NonNull
    public final TextView tvDealFailReason;

    @NonNull
    public final TextView tvDelistType;

    @NonNull
    public final TextView tvDepositHandle;

    @NonNull
    public final TextView tvDepositTip;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvExceptName;

    @NonNull
    public final TextView tvExpect;

    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLoadingTime;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvMoneyType;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOrderCurrent;

    @NonNull
    public final TextView tvOrderStep;

    @NonNull
    public final TextView tvPalyPrepay;

    @NonNull
    public final TextView tvPatchSize;

    @NonNull
    public final TextView tvPickPerson;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRejectionReason;

    @NonNull
    public final TextView tvStart;

    /**
     * Typed as RxTimeTextView rather than plain TextView, and bind casts to that class, so the
     * layout must use it under R.id.tv_surplus_time.
     */
    @NonNull
    public final RxTimeTextView tvSurplusTime;

    @NonNull
    public final TextView tvSurplusTimeTitle;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final TextView tvVehicleInfo;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvZsddName;

    /**
     * Held as a plain View, so bind needs no cast and accepts any widget class under R.id.vLine2.
     * Only its presence is checked.
     */
    @NonNull
    public final View vLine2;

    /**
     * The last view bind looks up, cast to WaybillButtonLayout from R.id.waybillButtonLayout.
     * Because it is checked last, its absence is reported only when every earlier id was found.
     */
    @NonNull
    public final WaybillButtonLayout waybillButtonLayout;

    private OrderWaybillListBossAdapterNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clJourneyStartTime, @NonNull ConstraintLayout clOrder,
            @NonNull ConstraintLayout clWarning, @NonNull RecyclerView exceptionListView,
            @NonNull TextView imgColdIconV, @NonNull TextView imgPlateOrder, @NonNull ImageView ivArrow,
            @NonNull ImageView ivBackup, @NonNull ImageView ivCintainer, @NonNull ImageView ivDh,
            @NonNull ImageView ivDzdx, @NonNull ImageView ivExcessPass, @NonNull ImageView ivGoodWaibill,
            @NonNull ImageView ivLingdan, @NonNull ImageView ivLoadingTime, @NonNull ImageView ivPalyOil,
            @NonNull ImageView ivRisk, @NonNull ImageView ivTakeCare, @NonNull ImageView ivToast,
            @NonNull ImageView ivType, @NonNull ImageView ivYouxuan, @NonNull ImageView ivYxhh,
            @NonNull ImageView ivZhiya, @NonNull LinearLayout llBacth, @NonNull LinearLayout llDepositTip,
            @NonNull LinearLayout llIcon, @NonNull LinearLayout lyCarInfo, @NonNull TextView orderMoney,
            @NonNull SeekBar sbBatch, @NonNull TextView tvBicycle, @NonNull TextView tvCarDriver,
            @NonNull TextView tvCargoRemark, @NonNull TextView tvCompany, @NonNull TextView tvCopy,
            @NonNull TextView tvDealFailReason, @NonNull TextView tvDelistType, @NonNull TextView tvDepositHandle,
            @NonNull TextView tvDepositTip, @NonNull TextView tvEnd, @NonNull TextView tvExceptName,
            @NonNull TextView tvExpect, @NonNull TextView tvHandle, @NonNull TextView tvInfo,
            @NonNull TextView tvLoadingTime, @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyType,
            @NonNull TextView tvOrder, @NonNull TextView tvOrderCurrent, @NonNull TextView tvOrderStep,
            @NonNull TextView tvPalyPrepay, @NonNull TextView tvPatchSize, @NonNull TextView tvPickPerson,
            @NonNull TextView tvPrice, @NonNull TextView tvRank, @NonNull TextView tvRejectionReason,
            @NonNull TextView tvStart, @NonNull RxTimeTextView tvSurplusTime,
            @NonNull TextView tvSurplusTimeTitle, @NonNull TextView tvToast, @NonNull TextView tvVehicleInfo,
            @NonNull TextView tvWarning, @NonNull TextView tvZsddName, @NonNull View vLine2,
            @NonNull WaybillButtonLayout waybillButtonLayout) {
        // Plain stores in parameter order; no views are created or changed here.
        this.rootView = rootView;
        this.clJourneyStartTime = clJourneyStartTime;
        this.clOrder = clOrder;
        this.clWarning = clWarning;
        this.exceptionListView = exceptionListView;
        this.imgColdIconV = imgColdIconV;
        this.imgPlateOrder = imgPlateOrder;
        this.ivArrow = ivArrow;
        this.ivBackup = ivBackup;
        this.ivCintainer = ivCintainer;
        this.ivDh = ivDh;
        this.ivDzdx = ivDzdx;
        this.ivExcessPass = ivExcessPass;
        this.ivGoodWaibill = ivGoodWaibill;
        this.ivLingdan = ivLingdan;
        this.ivLoadingTime = ivLoadingTime;
        this.ivPalyOil = ivPalyOil;
        this.ivRisk = ivRisk;
        this.ivTakeCare = ivTakeCare;
        this.ivToast = ivToast;
        this.ivType = ivType;
        this.ivYouxuan = ivYouxuan;
        this.ivYxhh = ivYxhh;
        this.ivZhiya = ivZhiya;
        this.llBacth = llBacth;
        this.llDepositTip = llDepositTip;
        this.llIcon = llIcon;
        this.lyCarInfo = lyCarInfo;
        this.orderMoney = orderMoney;
        this.sbBatch = sbBatch;
        this.tvBicycle = tvBicycle;
        this.tvCarDriver = tvCarDriver;
        this.tvCargoRemark = tvCargoRemark;
        this.tvCompany = tvCompany;
        this.tvCopy = tvCopy;
        this.tvDealFailReason = tvDealFailReason;
        this.tvDelistType = tvDelistType;
        this.tvDepositHandle = tvDepositHandle;
        this.tvDepositTip = tvDepositTip;
        this.tvEnd = tvEnd;
        this.tvExceptName = tvExceptName;
        this.tvExpect = tvExpect;
        this.tvHandle = tvHandle;
        this.tvInfo = tvInfo;
        this.tvLoadingTime = tvLoadingTime;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvMoneyType = tvMoneyType;
        this.tvOrder = tvOrder;
        this.tvOrderCurrent = tvOrderCurrent;
        this.tvOrderStep = tvOrderStep;
        this.tvPalyPrepay = tvPalyPrepay;
        this.tvPatchSize = tvPatchSize;
        this.tvPickPerson = tvPickPerson;
        this.tvPrice = tvPrice;
        this.tvRank = tvRank;
        this.tvRejectionReason = tvRejectionReason;
        this.tvStart = tvStart;
        this.tvSurplusTime = tvSurplusTime;
        this.tvSurplusTimeTitle = tvSurplusTimeTitle;
        this.tvToast = tvToast;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvWarning = tvWarning;
        this.tvZsddName = tvZsddName;
        this.vLine2 = vLine2;
        this.waybillButtonLayout = waybillButtonLayout;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, typed as the narrower class
     * rather than View, so callers can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
     * layout params for the root, so the root element's layout_ attributes in the XML are ignored
     * until a container gives the view params of its own.
     */
    @NonNull
    public static OrderWaybillListBossAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when the parent is known: passing it lets the inflater build layout params
     * from the root's layout_ attributes, even when attachToParent is false. When attachToParent
     * is true, parent must be non-null, because it is dereferenced to add the view.
     */
    @NonNull
    public static OrderWaybillListBossAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attachment is done by hand below, so the inflated
        // root rather than the parent reaches bind. Inflating with true would return the parent,
        // and bind would then search under the parent and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.order_waybill_list_boss_adapter_new, parent, false);
        // Adding the view after inflation matches what attaching during inflate would do, while
        // keeping root as the layout's own top view. A view can have only one parent, so pass
        // false when another container will add the view itself; adding it twice throws
        // IllegalStateException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same required-view checks as for a view inflated elsewhere, so a layout missing
        // any id fails here, at inflation time.
        return bind(root);
    }

    /**
     * Accepts any view but succeeds only if it is a ConstraintLayout that contains every listed id
     * with the expected class. Lookups run in field order, and each one either yields its view or
     * leaves the labeled block, so the method ends either with a fully populated binding or with a
     * thrown exception.
     */
    @NonNull
    public static OrderWaybillListBossAdapterNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and can be
        // turned into a name for the error message.
        int id;
        // The labeled block works as a forward jump. It ends with a return, so control reaches the
        // throw after the block only through a break missingId.
        missingId: {
            // id is assigned before each lookup so it always holds the view currently being
            // sought. When a lookup fails, id still holds that failing value.
            id = R.id.cl_journey_start_time;
            // findChildViewById searches the views under rootView; a null result means that no
            // view there carries this id.
            ConstraintLayout clJourneyStartTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // A null result ends the search at once, so later ids are never looked up and only the
            // first missing one is reported. For example, if a layout lacks both cl_warning and
            // tv_rank, the error names cl_warning, because it is sought earlier.
            if (clJourneyStartTime == null) {
                break missingId;
            }

            id = R.id.cl_order;
            ConstraintLayout clOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                break missingId;
            }

            id = R.id.cl_warning;
            ConstraintLayout clWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWarning == null) {
                break missingId;
            }

            id = R.id.exception_list_view;
            // A view under this id that is not a RecyclerView throws ClassCastException at the
            // cast, before the null check. That exception leaves bind unchanged instead of going
            // through the missing-id path.
            RecyclerView exceptionListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (exceptionListView == null) {
                break missingId;
            }

            id = R.id.img_cold_icon_v;
            TextView imgColdIconV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imgColdIconV == null) {
                break missingId;
            }

            id = R.id.img_plate_order;
            TextView imgPlateOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlateOrder == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            // From here, each lookup repeats the same steps: set the id, find the view, cast it
            // and check for null. Adding a view to the binding means adding a step like this, a
            // field, a constructor parameter and an argument in the same position.
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_backup;
            ImageView ivBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackup == null) {
                break missingId;
            }

            id = R.id.iv_cintainer;
            ImageView ivCintainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCintainer == null) {
                break missingId;
            }

            id = R.id.iv_dh;
            ImageView ivDh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDh == null) {
                break missingId;
            }

            id = R.id.iv_dzdx;
            ImageView ivDzdx = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDzdx == null) {
                break missingId;
            }

            id = R.id.iv_excess_pass;
            ImageView ivExcessPass = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExcessPass == null) {
                break missingId;
            }

            id = R.id.iv_good_waibill;
            ImageView ivGoodWaibill = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoodWaibill == null) {
                break missingId;
            }

            id = R.id.iv_lingdan;
            ImageView ivLingdan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLingdan == null) {
                break missingId;
            }

            id = R.id.iv_loading_time;
            ImageView ivLoadingTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingTime == null) {
                break missingId;
            }

            id = R.id.iv_paly_oil;
            ImageView ivPalyOil = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPalyOil == null) {
                break missingId;
            }

            id = R.id.iv_risk;
            ImageView ivRisk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRisk == null) {
                break missingId;
            }

            id = R.id.iv_takeCare;
            ImageView ivTakeCare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTakeCare == null) {
                break missingId;
            }

            id = R.id.iv_toast;
            ImageView ivToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivToast == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.iv_youxuan;
            ImageView ivYouxuan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivYouxuan == null) {
                break missingId;
            }

            id = R.id.iv_yxhh;
            ImageView ivYxhh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivYxhh == null) {
                break missingId;
            }

            id = R.id.iv_zhiya;
            ImageView ivZhiya = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZhiya == null) {
                break missingId;
            }

            id = R.id.ll_bacth;
            LinearLayout llBacth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBacth == null) {
                break missingId;
            }

            id = R.id.ll_deposit_tip;
            LinearLayout llDepositTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDepositTip == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.ly_car_info;
            LinearLayout lyCarInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyCarInfo == null) {
                break missingId;
            }

            id = R.id.orderMoney;
            TextView orderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderMoney == null) {
                break missingId;
            }

            id = R.id.sb_batch;
            SeekBar sbBatch = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbBatch == null) {
                break missingId;
            }

            id = R.id.tv_bicycle;
            TextView tvBicycle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBicycle == null) {
                break missingId;
            }

            id = R.id.tv_car_driver;
            TextView tvCarDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCarDriver == null) {
                break missingId;
            }

            id = R.id.tv_cargo_remark;
            TextView tvCargoRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCargoRemark == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_dealFailReason;
            TextView tvDealFailReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDealFailReason == null) {
                break missingId;
            }

            id = R.id.tv_delistType;
            TextView tvDelistType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelistType == null) {
                break missingId;
            }

            id = R.id.tv_deposit_handle;
            TextView tvDepositHandle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDepositHandle == null) {
                break missingId;
            }

            id = R.id.tv_deposit_tip;
            TextView tvDepositTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDepositTip == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_except_name;
            TextView tvExceptName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExceptName == null) {
                break missingId;
            }

            id = R.id.tv_expect;
            TextView tvExpect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpect == null) {
                break missingId;
            }

            id = R.id.tv_handle;
            TextView tvHandle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_loading_time;
            TextView tvLoadingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingTime == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_money_type;
            TextView tvMoneyType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyType == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_current;
            TextView tvOrderCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCurrent == null) {
                break missingId;
            }

            id = R.id.tv_order_step;
            TextView tvOrderStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStep == null) {
                break missingId;
            }

            id = R.id.tv_paly_prepay;
            TextView tvPalyPrepay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPalyPrepay == null) {
                break missingId;
            }

            id = R.id.tv_patch_size;
            TextView tvPatchSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPatchSize == null) {
                break missingId;
            }

            id = R.id.tv_pick_person;
            TextView tvPickPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPickPerson == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_rejection_reason;
            TextView tvRejectionReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRejectionReason == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_surplus_time;
            // Cast to RxTimeTextView, not TextView, so a plain TextView under tv_surplus_time
            // would fail here even though it shares the tv_ prefix.
            RxTimeTextView tvSurplusTime = (RxTimeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSurplusTime == null) {
                break missingId;
            }

            id = R.id.tv_surplus_time_title;
            TextView tvSurplusTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSurplusTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_info;
            TextView tvVehicleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tv_zsdd_name;
            TextView tvZsddName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvZsddName == null) {
                break missingId;
            }

            id = R.id.vLine2;
            // No cast is needed because findChildViewById already returns View, so vLine2 is only
            // checked for presence.
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The last required id. Once this lookup passes, every child has been found, and only
            // the root cast below can still fail.
            id = R.id.waybillButtonLayout;
            WaybillButtonLayout waybillButtonLayout = (WaybillButtonLayout) ViewBindings.findChildViewById(rootView, id);
            if (waybillButtonLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout
            // happens here, so a root of another class fails with ClassCastException after all
            // child checks have passed. The arguments must stay in the constructor's parameter
            // order.
            return new OrderWaybillListBossAdapterNewBinding((ConstraintLayout) rootView, clJourneyStartTime,
                    clOrder, clWarning, exceptionListView, imgColdIconV, imgPlateOrder, ivArrow, ivBackup,
                    ivCintainer, ivDh, ivDzdx, ivExcessPass, ivGoodWaibill, ivLingdan, ivLoadingTime, ivPalyOil,
                    ivRisk, ivTakeCare, ivToast, ivType, ivYouxuan, ivYxhh, ivZhiya, llBacth, llDepositTip,
                    llIcon, lyCarInfo, orderMoney, sbBatch, tvBicycle, tvCarDriver, tvCargoRemark, tvCompany,
                    tvCopy, tvDealFailReason, tvDelistType, tvDepositHandle, tvDepositTip, tvEnd, tvExceptName,
                    tvExpect, tvHandle, tvInfo, tvLoadingTime, tvMoneyTitle, tvMoneyType, tvOrder,
                    tvOrderCurrent, tvOrderStep, tvPalyPrepay, tvPatchSize, tvPickPerson, tvPrice, tvRank,
                    tvRejectionReason, tvStart, tvSurplusTime, tvSurplusTimeTitle, tvToast, tvVehicleInfo,
                    tvWarning, tvZsddName, vLine2, waybillButtonLayout);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // is readable. For example, if tv_rank were absent, the lookups through tv_price succeed,
        // id is set to R.id.tv_rank, the null check breaks, and the message ends with id/tv_rank.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block. A layout missing a
        // required view fails here at bind time, not later when one of the fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
