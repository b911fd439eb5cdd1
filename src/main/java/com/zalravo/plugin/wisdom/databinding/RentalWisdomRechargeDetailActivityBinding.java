/*
 * Binds the recharge detail layout, rooted in a LinearLayout, to a toolbar and seven TextViews.
 * The inflate overloads build the tree from R.layout.rental_wisdom_recharge_detail_activity and
 * pass the root to bind. bind finds each view by ID in field order and returns a filled instance,
 * or stops at the first missing one with a NullPointerException naming it.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class RentalWisdomRechargeDetailActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    /**
     * The seven TextView fields are final and non-null once built; callers set their text but
     * cannot replace the views.
     */
    @NonNull
    public final TextView tvChanle;

    @NonNull
    public final TextView tvMoneyBill;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private RentalWisdomRechargeDetailActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull TextView tvChanle, @NonNull TextView tvMoneyBill,
            @NonNull TextView tvRemark, @NonNull TextView tvSerialNumber, @NonNull TextView tvState,
            @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.tvChanle = tvChanle;
        this.tvMoneyBill = tvMoneyBill;
        this.tvRemark = tvRemark;
        this.tvSerialNumber = tvSerialNumber;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomRechargeDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomRechargeDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; attaching, when wanted, is
        // done by the following addView.
        View root = inflater.inflate(R.layout.rental_wisdom_recharge_detail_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomRechargeDetailActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that on a break it identifies the view that was not found.
        int id;
        // Breaking out of this block is the only way to reach the exception; finishing all eight
        // lookups returns from inside it.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // The lookups run in the same order as the constructor's parameters; the first null
            // one, for example tv_chanle, is the one reported, and the seven after it are skipped.
            id = R.id.tv_chanle;
            TextView tvChanle = ViewBindings.findChildViewById(rootView, id);
            if (tvChanle == null) {
                break missingId;
            }

            id = R.id.tv_money_bill;
            TextView tvMoneyBill = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyBill == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_serial_number;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the layout root has that type; otherwise a
            // ClassCastException is thrown here instead of the NullPointerException below.
            return new RentalWisdomRechargeDetailActivityBinding((LinearLayout) rootView, appToolber,
                    tvChanle, tvMoneyBill, tvRemark, tvSerialNumber, tvState, tvTime, tvType);
        }
        // Builds the message from the resource name of the missing ID rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
