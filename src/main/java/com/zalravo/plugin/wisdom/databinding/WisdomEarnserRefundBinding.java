/*
 * Maps the wisdom_earnser_refund layout onto 25 typed final fields plus a LinearLayout root, so
 * code using the screen works with fields instead of id lookups. Both inflate overloads inflate
 * the layout and pass the result to bind, which callers may also call directly on a tree they
 * inflated themselves. bind resolves every id in a fixed sequence and either builds the object
 * with all of them or throws naming the first id it could not find. No id is treated as optional,
 * so the layout must contain every view listed here, whichever of them a screen later shows or
 * hides.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomEarnserRefundBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final WisdomHomeBottomLayout customerLayout;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final ImageView ivCloseTips;

    @NonNull
    public final LinearLayout llBatchBottom;

    @NonNull
    public final LinearLayout llBatchList;

    @NonNull
    public final LinearLayout llPayWay;

    @NonNull
    public final LinearLayout llRefundBank;

    @NonNull
    public final LinearLayout llSingleContainer;

    @NonNull
    public final RelativeLayout rlBank;

    /**
     * Typed as LinearLayout, and bind assigns the lookup for rl_tips to that type, so the layout
     * must declare a LinearLayout under this id or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rlTips;

    /**
     * A ScrollView accepts only one direct child, so views bound here inside it, such as the batch
     * list, sit within that single child.
     */
    @NonNull
    public final ScrollView svBatch;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvBankTitle;

    @NonNull
    public final TextView tvBatchCommit;

    @NonNull
    public final TextView tvBatchTotal;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvMoneySymbol;

    @NonNull
    public final TextView tvMoneyTips;

    @NonNull
    public final TextView tvOrderSymbol;

    @NonNull
    public final TextView tvOrderTips;

    @NonNull
    public final TextView tvPayWaySymbol;

    @NonNull
    public final TextView tvPayWayTips;

    @NonNull
    public final TextView tvRefundFailReason;

    /**
     * Only bind calls this, and only after each lookup is non-null, so every public field is
     * non-null for the life of the instance; the argument order in bind must follow this parameter
     * list exactly.
     */
    private WisdomEarnserRefundBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull WisdomHomeBottomLayout customerLayout, @NonNull ImageView ivBank,
            @NonNull ImageView ivCloseTips, @NonNull LinearLayout llBatchBottom,
            @NonNull LinearLayout llBatchList, @NonNull LinearLayout llPayWay, @NonNull LinearLayout llRefundBank,
            @NonNull LinearLayout llSingleContainer, @NonNull RelativeLayout rlBank, @NonNull LinearLayout rlTips,
            @NonNull ScrollView svBatch, @NonNull TextView tvAccount, @NonNull TextView tvBankNum,
            @NonNull TextView tvBankTitle, @NonNull TextView tvBatchCommit, @NonNull TextView tvBatchTotal,
            @NonNull TextView tvCommit, @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips,
            @NonNull TextView tvOrderSymbol, @NonNull TextView tvOrderTips,
            @NonNull TextView tvPayWaySymbol, @NonNull TextView tvPayWayTips,
            @NonNull TextView tvRefundFailReason) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.customerLayout = customerLayout;
        this.ivBank = ivBank;
        this.ivCloseTips = ivCloseTips;
        this.llBatchBottom = llBatchBottom;
        this.llBatchList = llBatchList;
        this.llPayWay = llPayWay;
        this.llRefundBank = llRefundBank;
        this.llSingleContainer = llSingleContainer;
        this.rlBank = rlBank;
        this.rlTips = rlTips;
        this.svBatch = svBatch;
        this.tvAccount = tvAccount;
        this.tvBankNum = tvBankNum;
        this.tvBankTitle = tvBankTitle;
        this.tvBatchCommit = tvBatchCommit;
        this.tvBatchTotal = tvBatchTotal;
        this.tvCommit = tvCommit;
        this.tvMoneySymbol = tvMoneySymbol;
        this.tvMoneyTips = tvMoneyTips;
        this.tvOrderSymbol = tvOrderSymbol;
        this.tvOrderTips = tvOrderTips;
        this.tvPayWaySymbol = tvPayWaySymbol;
        this.tvPayWayTips = tvPayWayTips;
        this.tvRefundFailReason = tvRefundFailReason;
    }

    /**
     * Gives back the same object bind received, cast to LinearLayout, so it is the view to attach
     * to a window or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent means no layout parameters are generated for the root, so its
     * layout_width and layout_height are applied only when it is later added to a container.
     */
    @NonNull
    public static WisdomEarnserRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView itself.
     */
    @NonNull
    public static WisdomEarnserRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the inflated root and not parent; a
        // non-null parent still supplies the layout parameters that the root's layout attributes
        // need.
        View root = inflater.inflate(R.layout.wisdom_earnser_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every view inflated through either overload passes through the same required-id checks
        // as a root passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static WisdomEarnserRefundBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups are scoped to rootView, so ids such as appToolber, rl_bank or tv_commit that
        // other layouts also use resolve here only to views inside this tree.
        missingId: {
            id = R.id.appToolber;
            // The generic return type means the assignment performs the cast; a view of another
            // class under this id throws ClassCastException here instead of reaching the
            // missing-view error.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.customer_layout;
            WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = R.id.iv_bank;
            ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.iv_close_tips;
            ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTips == null) {
                break missingId;
            }

            id = R.id.ll_batch_bottom;
            LinearLayout llBatchBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBatchBottom == null) {
                break missingId;
            }

            id = R.id.ll_batch_list;
            LinearLayout llBatchList = ViewBindings.findChildViewById(rootView, id);
            if (llBatchList == null) {
                break missingId;
            }

            id = R.id.ll_pay_way;
            LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
            if (llPayWay == null) {
                break missingId;
            }

            id = R.id.ll_refund_bank;
            LinearLayout llRefundBank = ViewBindings.findChildViewById(rootView, id);
            if (llRefundBank == null) {
                break missingId;
            }

            id = R.id.ll_single_container;
            LinearLayout llSingleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSingleContainer == null) {
                break missingId;
            }

            id = R.id.rl_bank;
            RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
            if (rlBank == null) {
                break missingId;
            }

            id = R.id.rl_tips;
            LinearLayout rlTips = ViewBindings.findChildViewById(rootView, id);
            if (rlTips == null) {
                break missingId;
            }

            id = R.id.sv_batch;
            ScrollView svBatch = ViewBindings.findChildViewById(rootView, id);
            if (svBatch == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_bank_num;
            TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNum == null) {
                break missingId;
            }

            id = R.id.tv_bank_title;
            TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankTitle == null) {
                break missingId;
            }

            id = R.id.tv_batch_commit;
            TextView tvBatchCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchCommit == null) {
                break missingId;
            }

            id = R.id.tv_batch_total;
            TextView tvBatchTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchTotal == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_money_symbol;
            TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneySymbol == null) {
                break missingId;
            }

            id = R.id.tv_money_tips;
            TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTips == null) {
                break missingId;
            }

            id = R.id.tv_order_symbol;
            TextView tvOrderSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSymbol == null) {
                break missingId;
            }

            id = R.id.tv_order_tips;
            TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTips == null) {
                break missingId;
            }

            id = R.id.tv_pay_way_symbol;
            TextView tvPayWaySymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWaySymbol == null) {
                break missingId;
            }

            id = R.id.tv_pay_way_tips;
            TextView tvPayWayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWayTips == null) {
                break missingId;
            }

            id = R.id.tv_refund_fail_reason;
            TextView tvRefundFailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundFailReason == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded; the cast requires rootView itself to be
            // a LinearLayout, so binding a tree with a different root type fails here even if
            // every child is present.
            return new WisdomEarnserRefundBinding((LinearLayout) rootView, appToolber, customerLayout, ivBank,
                    ivCloseTips, llBatchBottom, llBatchList, llPayWay, llRefundBank, llSingleContainer,
                    rlBank, rlTips, svBatch, tvAccount, tvBankNum, tvBankTitle, tvBatchCommit, tvBatchTotal,
                    tvCommit, tvMoneySymbol, tvMoneyTips, tvOrderSymbol, tvOrderTips, tvPayWaySymbol,
                    tvPayWayTips, tvRefundFailReason);
        }
        // Only the break paths reach this line, with id left at the first absent view; for
        // instance, if ll_pay_way and tv_order_tips are both absent, the message names ll_pay_way,
        // because tv_order_tips is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name, instead of null fields, makes a layout
        // mismatch fail during binding rather than at first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
