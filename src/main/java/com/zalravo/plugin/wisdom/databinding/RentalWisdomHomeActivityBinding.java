/*
 * Binds the wisdom home layout, whose root is a ConstraintLayout, to eleven typed view fields: a
 * toolbar, three ImageViews, four RelativeLayouts, two TextViews and a WisdomHomeBottomLayout.
 * Either inflate overload builds the tree from R.layout.rental_wisdom_home_activity and hands its
 * root to bind. bind resolves each child by ID in field order and builds an instance only when all
 * eleven are found. The first absent view ends the search and is reported by resource name in a
 * NullPointerException, so views after it are not checked.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class RentalWisdomHomeActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivMoney;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final RelativeLayout rlRentalHomeCash;

    @NonNull
    public final RelativeLayout rlRentalHomeMoney;

    @NonNull
    public final RelativeLayout rlRentalHomeRecharge;

    @NonNull
    public final RelativeLayout rlRentalHomeTop;

    @NonNull
    public final TextView tvAccountMoney;

    @NonNull
    public final TextView tvBondMoney;

    /**
     * The lookup for this field is typed by assignment from the generic findChildViewById, so a
     * view with ID wl_bottom of an unrelated class fails with ClassCastException inside bind.
     */
    @NonNull
    public final WisdomHomeBottomLayout wlBottom;

    /**
     * Private, so instances come only from bind, after every reference has been checked.
     */
    private RentalWisdomHomeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull ImageView ivCash, @NonNull ImageView ivMoney,
            @NonNull ImageView ivRecharge, @NonNull RelativeLayout rlRentalHomeCash,
            @NonNull RelativeLayout rlRentalHomeMoney, @NonNull RelativeLayout rlRentalHomeRecharge,
            @NonNull RelativeLayout rlRentalHomeTop, @NonNull TextView tvAccountMoney,
            @NonNull TextView tvBondMoney, @NonNull WisdomHomeBottomLayout wlBottom) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.ivCash = ivCash;
        this.ivMoney = ivMoney;
        this.ivRecharge = ivRecharge;
        this.rlRentalHomeCash = rlRentalHomeCash;
        this.rlRentalHomeMoney = rlRentalHomeMoney;
        this.rlRentalHomeRecharge = rlRentalHomeRecharge;
        this.rlRentalHomeTop = rlRentalHomeTop;
        this.tvAccountMoney = tvAccountMoney;
        this.tvBondMoney = tvBondMoney;
        this.wlBottom = wlBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root rather than the parent, and bind searches the right tree.
        View root = inflater.inflate(R.layout.rental_wisdom_home_activity, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, since addView is called on
            // parent without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomHomeActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after the labeled block it names the missing
        // view.
        int id;
        // A break from this block skips the return and falls to the exception below; a successful
        // pass never reaches that code because the block ends in a return.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.iv_cash;
            ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
            if (ivCash == null) {
                break missingId;
            }

            id = R.id.iv_money;
            ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivMoney == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }

            // The four RelativeLayout lookups keep field order. If rl_rental_home_money is absent,
            // id stays at R.id.rl_rental_home_money and the text and bottom-layout lookups never
            // run.
            id = R.id.rl_rental_home_cash;
            RelativeLayout rlRentalHomeCash = ViewBindings.findChildViewById(rootView, id);
            if (rlRentalHomeCash == null) {
                break missingId;
            }

            id = R.id.rl_rental_home_money;
            RelativeLayout rlRentalHomeMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlRentalHomeMoney == null) {
                break missingId;
            }

            id = R.id.rl_rental_home_recharge;
            RelativeLayout rlRentalHomeRecharge = ViewBindings.findChildViewById(rootView, id);
            if (rlRentalHomeRecharge == null) {
                break missingId;
            }

            id = R.id.rl_rental_home_top;
            RelativeLayout rlRentalHomeTop = ViewBindings.findChildViewById(rootView, id);
            if (rlRentalHomeTop == null) {
                break missingId;
            }

            id = R.id.tv_account_money;
            TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMoney == null) {
                break missingId;
            }

            id = R.id.tv_bond_money;
            TextView tvBondMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBondMoney == null) {
                break missingId;
            }

            id = R.id.wl_bottom;
            WisdomHomeBottomLayout wlBottom = ViewBindings.findChildViewById(rootView, id);
            if (wlBottom == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; all eleven references
            // are non-null by this point.
            return new RentalWisdomHomeActivityBinding((ConstraintLayout) rootView, appToolber, ivCash,
                    ivMoney, ivRecharge, rlRentalHomeCash, rlRentalHomeMoney, rlRentalHomeRecharge,
                    rlRentalHomeTop, tvAccountMoney, tvBondMoney, wlBottom);
        }
        // getResourceName turns the failing ID into a readable name such as
        // package:id/tv_bond_money for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
