/*
 * Builds typed references to the views of R.layout.order_waybill_bargain_money_dialog. The inflate
 * methods build the view tree and pass its root to bind, which looks up twenty-one required
 * children by id. bind then hands them, with the root cast to LinearLayout, to the private
 * constructor. Callers may also call bind directly on a view that is already inflated. Every field
 * is final, so each reference is set once and then stays the same. If any child is absent, the
 * whole bind fails with a NullPointerException that names the first missing id.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.plugin.order.R;

public final class OrderWaybillBargainMoneyDialogBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed only through getRoot, which
     * returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivColse;

    @NonNull
    public final LinearLayout lyFreightProtectionServiceAmount;

    @NonNull
    public final LinearLayout lyLifeSafetyGuaranteeAmount;

    @NonNull
    public final LinearLayout lyPlatformDispatchAmount;

    @NonNull
    public final LinearLayout lyServerMoney;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEstimatedFinalAmount;

    @NonNull
    public final TextView tvEstimatedFinalAmountShow;

    @NonNull
    public final TextView tvFreightProtectionServiceAmount;

    @NonNull
    public final TextView tvLifeSafetyGuaranteeAmount;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPlatformDispatchAmount;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTiaozMoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVehicleInfo;

    @NonNull
    public final TextView tvYuanMoney;

    @NonNull
    public final TextView tvYuanyin;

    /**
     * The constructor is private, so instances come only from bind. Only bind has checked that
     * every argument was found in the tree. The constructor stores the references and does no
     * checks of its own.
     */
    private OrderWaybillBargainMoneyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivColse, @NonNull LinearLayout lyFreightProtectionServiceAmount,
            @NonNull LinearLayout lyLifeSafetyGuaranteeAmount, @NonNull LinearLayout lyPlatformDispatchAmount,
            @NonNull LinearLayout lyServerMoney, @NonNull TextView tvEnd, @NonNull TextView tvEstimatedFinalAmount,
            @NonNull TextView tvEstimatedFinalAmountShow, @NonNull TextView tvFreightProtectionServiceAmount,
            @NonNull TextView tvLifeSafetyGuaranteeAmount, @NonNull TextView tvNo, @NonNull TextView tvOk,
            @NonNull TextView tvPlatformDispatchAmount, @NonNull TextView tvServer, @NonNull TextView tvStart,
            @NonNull TextView tvTiaozMoney, @NonNull TextView tvTitle, @NonNull TextView tvVehicleInfo,
            @NonNull TextView tvYuanMoney, @NonNull TextView tvYuanyin) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivColse = ivColse;
        this.lyFreightProtectionServiceAmount = lyFreightProtectionServiceAmount;
        this.lyLifeSafetyGuaranteeAmount = lyLifeSafetyGuaranteeAmount;
        this.lyPlatformDispatchAmount = lyPlatformDispatchAmount;
        this.lyServerMoney = lyServerMoney;
        this.tvEnd = tvEnd;
        this.tvEstimatedFinalAmount = tvEstimatedFinalAmount;
        this.tvEstimatedFinalAmountShow = tvEstimatedFinalAmountShow;
        this.tvFreightProtectionServiceAmount = tvFreightProtectionServiceAmount;
        this.tvLifeSafetyGuaranteeAmount = tvLifeSafetyGuaranteeAmount;
        this.tvNo = tvNo;
        this.tvOk = tvOk;
        this.tvPlatformDispatchAmount = tvPlatformDispatchAmount;
        this.tvServer = tvServer;
        this.tvStart = tvStart;
        this.tvTiaozMoney = tvTiaozMoney;
        this.tvTitle = tvTitle;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvYuanMoney = tvYuanMoney;
        this.tvYuanyin = tvYuanyin;
    }

    /**
     * This override of ViewBinding.getRoot narrows the return type to LinearLayout and returns the
     * exact view that was given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add it to the screen itself.
     */
    @NonNull
    public static OrderWaybillBargainMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillBargainMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params for
        // that parent from the root's layout attributes without adding the view yet. The view is
        // added below only when the caller asks for it.
        View root = inflater.inflate(R.layout.order_waybill_bargain_money_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached, so if bind throws, the inflated view is
        // still left inside parent.
        return bind(root);
    }

    @NonNull
    public static OrderWaybillBargainMoneyDialogBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Lookups run in the order written. If both iv_arrow and tv_ok were missing, the break
        // happens at iv_arrow, so only iv_arrow is reported and tv_ok is never searched for.
        missingId: {
            id = R.id.iv_arrow;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null rather than throwing when no view has the id. The result is cast to the
            // declared variable type, so a view of another class under this id fails with a
            // ClassCastException.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivColse;
            ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
            if (ivColse == null) {
                break missingId;
            }

            id = R.id.ly_freightProtectionServiceAmount;
            LinearLayout lyFreightProtectionServiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (lyFreightProtectionServiceAmount == null) {
                break missingId;
            }

            id = R.id.ly_lifeSafetyGuaranteeAmount;
            LinearLayout lyLifeSafetyGuaranteeAmount = ViewBindings.findChildViewById(rootView, id);
            if (lyLifeSafetyGuaranteeAmount == null) {
                break missingId;
            }

            id = R.id.ly_platformDispatchAmount;
            LinearLayout lyPlatformDispatchAmount = ViewBindings.findChildViewById(rootView, id);
            if (lyPlatformDispatchAmount == null) {
                break missingId;
            }

            id = R.id.ly_server_money;
            LinearLayout lyServerMoney = ViewBindings.findChildViewById(rootView, id);
            if (lyServerMoney == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_estimatedFinalAmount;
            TextView tvEstimatedFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedFinalAmount == null) {
                break missingId;
            }

            id = R.id.tv_estimatedFinalAmount_show;
            TextView tvEstimatedFinalAmountShow = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedFinalAmountShow == null) {
                break missingId;
            }

            id = R.id.tv_freightProtectionServiceAmount;
            TextView tvFreightProtectionServiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreightProtectionServiceAmount == null) {
                break missingId;
            }

            id = R.id.tv_lifeSafetyGuaranteeAmount;
            TextView tvLifeSafetyGuaranteeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeSafetyGuaranteeAmount == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_platformDispatchAmount;
            TextView tvPlatformDispatchAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformDispatchAmount == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_tiaoz_money;
            TextView tvTiaozMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTiaozMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_info;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tv_yuan_money;
            TextView tvYuanMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanMoney == null) {
                break missingId;
            }

            id = R.id.tv_yuanyin;
            TextView tvYuanyin = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanyin == null) {
                break missingId;
            }

            // This line is reached only when all twenty-one lookups have succeeded. The cast
            // throws a ClassCastException if the view given to bind is not a LinearLayout.
            return new OrderWaybillBargainMoneyDialogBinding((LinearLayout) rootView, ivArrow, ivColse,
                    lyFreightProtectionServiceAmount, lyLifeSafetyGuaranteeAmount, lyPlatformDispatchAmount,
                    lyServerMoney, tvEnd, tvEstimatedFinalAmount, tvEstimatedFinalAmountShow,
                    tvFreightProtectionServiceAmount, tvLifeSafetyGuaranteeAmount, tvNo, tvOk,
                    tvPlatformDispatchAmount, tvServer, tvStart, tvTiaozMoney, tvTitle, tvVehicleInfo,
                    tvYuanMoney, tvYuanyin);
        }
        // getResourceName gives the full package:type/entry form, so for a missing tv_ok the name
        // ends in id/tv_ok rather than being the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix and that name, giving for example "Missing required
        // view with ID: …:id/tv_ok".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
