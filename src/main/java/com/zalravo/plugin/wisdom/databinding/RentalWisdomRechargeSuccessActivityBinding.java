/*
 * Binds the recharge success layout, rooted in a LinearLayout, to a toolbar, a
 * WisdomHomeBottomLayout and three TextViews. Inflation from
 * R.layout.rental_wisdom_recharge_success_activity and binding of an existing root both end in
 * bind. bind finds the five views by ID in field order and either returns a new instance holding
 * them or throws a NullPointerException naming the first absent ID.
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
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class RentalWisdomRechargeSuccessActivityBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind supplies it after casting to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    /**
     * Typed as the custom WisdomHomeBottomLayout, so the view with ID customer_layout must be that
     * class or a subclass.
     */
    @NonNull
    public final WisdomHomeBottomLayout customerLayout;

    @NonNull
    public final TextView tvBankDetail;

    @NonNull
    public final TextView tvCashMoney;

    @NonNull
    public final TextView tvCommit;

    /**
     * Private, so instances exist only after bind has checked all five views.
     */
    private RentalWisdomRechargeSuccessActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull WisdomHomeBottomLayout customerLayout,
            @NonNull TextView tvBankDetail, @NonNull TextView tvCashMoney, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.customerLayout = customerLayout;
        this.tvBankDetail = tvBankDetail;
        this.tvCashMoney = tvCashMoney;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomRechargeSuccessActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no container is involved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomRechargeSuccessActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.rental_wisdom_recharge_success_activity, parent, false);
        if (attachToParent) {
            // Callers passing true must also pass a non-null parent, because addView is called on
            // it unconditionally.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomRechargeSuccessActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; its last value is reported if the block is left by break.
        int id;
        // Completing every lookup returns from inside this block; any break falls through to the
        // exception after it.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // If customer_layout is missing, id keeps R.id.customer_layout and the three TextView
            // lookups below are never tried.
            id = R.id.customer_layout;
            WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = R.id.tv_bank_detail;
            TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetail == null) {
                break missingId;
            }

            id = R.id.tv_cash_money;
            TextView tvCashMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCashMoney == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // All five references are non-null here; the cast fails if the layout root is not a
            // LinearLayout.
            return new RentalWisdomRechargeSuccessActivityBinding((LinearLayout) rootView, appToolber,
                    customerLayout, tvBankDetail, tvCashMoney, tvCommit);
        }
        // The numeric ID is turned into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
