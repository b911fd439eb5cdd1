/*
 * Binds the children of the wisdom_earnser_buy_activity layout to typed final fields, so callers
 * reach each child without their own lookups. Callers either use one of the inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required id in a fixed order, stops at the first one that is absent, and throws with that id's
 * resource name. Only when all 23 lookups succeed does it call the private constructor. An
 * instance holds nothing beyond these view references and the root LinearLayout returned by
 * getRoot.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.earnesr.widget.AmountView;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomEarnserBuyActivityBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout because bind casts the root to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AmountView amountView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView bankPayTv;

    @NonNull
    public final WisdomHomeBottomLayout customerLayout;

    @NonNull
    public final RelativeLayout rlBank;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * The only container here typed as ConstraintLayout; bind assigns the lookup result to this
     * type, so a view of another class under rl_wx fails with ClassCastException at that
     * assignment.
     */
    @NonNull
    public final ConstraintLayout rlWx;

    @NonNull
    public final RelativeLayout rlZfb;

    @NonNull
    public final ImageView tvBank;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvFloatingWindow;

    @NonNull
    public final TextView tvFloatingWindow1;

    @NonNull
    public final TextView tvMoneyOneTitle;

    @NonNull
    public final TextView tvMoneyOneValue;

    @NonNull
    public final TextView tvMoneyTotal;

    @NonNull
    public final TextView tvMoneyTotalTitle;

    @NonNull
    public final TextView tvOrderNumTitle;

    @NonNull
    public final TextView tvQuestionMark;

    @NonNull
    public final ImageView tvWx;

    @NonNull
    public final ImageView tvZfb;

    @NonNull
    public final TextView wxPayTv;

    @NonNull
    public final TextView zfbPayTv;

    /**
     * Private and called only from bind after every lookup has returned non-null, so no public
     * field of an instance is ever null; the parameter order must match the argument list at the
     * end of bind.
     */
    private WisdomEarnserBuyActivityBinding(@NonNull LinearLayout rootView, @NonNull AmountView amountView,
            @NonNull AppToolber appToolber, @NonNull TextView bankPayTv,
            @NonNull WisdomHomeBottomLayout customerLayout, @NonNull RelativeLayout rlBank,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull ConstraintLayout rlWx,
            @NonNull RelativeLayout rlZfb, @NonNull ImageView tvBank, @NonNull TextView tvCommit,
            @NonNull TextView tvFloatingWindow, @NonNull TextView tvFloatingWindow1,
            @NonNull TextView tvMoneyOneTitle, @NonNull TextView tvMoneyOneValue, @NonNull TextView tvMoneyTotal,
            @NonNull TextView tvMoneyTotalTitle, @NonNull TextView tvOrderNumTitle,
            @NonNull TextView tvQuestionMark, @NonNull ImageView tvWx, @NonNull ImageView tvZfb,
            @NonNull TextView wxPayTv, @NonNull TextView zfbPayTv) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.appToolber = appToolber;
        this.bankPayTv = bankPayTv;
        this.customerLayout = customerLayout;
        this.rlBank = rlBank;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.tvBank = tvBank;
        this.tvCommit = tvCommit;
        this.tvFloatingWindow = tvFloatingWindow;
        this.tvFloatingWindow1 = tvFloatingWindow1;
        this.tvMoneyOneTitle = tvMoneyOneTitle;
        this.tvMoneyOneValue = tvMoneyOneValue;
        this.tvMoneyTotal = tvMoneyTotal;
        this.tvMoneyTotalTitle = tvMoneyTotalTitle;
        this.tvOrderNumTitle = tvOrderNumTitle;
        this.tvQuestionMark = tvQuestionMark;
        this.tvWx = tvWx;
        this.tvZfb = tvZfb;
        this.wxPayTv = wxPayTv;
        this.zfbPayTv = zfbPayTv;
    }

    /**
     * Returns the exact view that was handed to bind, so it is the top of the bound tree and the
     * one to add to a window or container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, so the
     * root's own layout_width and layout_height attributes are not applied at inflation time.
     */
    @NonNull
    public static WisdomEarnserBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomEarnserBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters for the root from parent without adding it. The explicit addView below does
        // the attaching, so the inflated view, not parent, is what reaches bind.
        View root = inflater.inflate(R.layout.wisdom_earnser_buy_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so freshly inflated views get the same checks as a root
        // supplied by a caller.
        return bind(root);
    }

    @NonNull
    public static WisdomEarnserBuyActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order, and only the first absent id is reported; for example, with
        // both tv_commit and tv_wx absent, the break happens at tv_commit while id still holds it,
        // so tv_wx is never checked.
        missingId: {
            id = R.id.amount_view;
            // findChildViewById is generic, so its result is cast to the declared variable type on
            // assignment; a view of a different class under this id throws ClassCastException here
            // rather than the NullPointerException below.
            AmountView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.bank_pay_tv;
            TextView bankPayTv = ViewBindings.findChildViewById(rootView, id);
            if (bankPayTv == null) {
                break missingId;
            }

            id = R.id.customer_layout;
            WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = R.id.rl_bank;
            RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
            if (rlBank == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_wx;
            ConstraintLayout rlWx = ViewBindings.findChildViewById(rootView, id);
            if (rlWx == null) {
                break missingId;
            }

            id = R.id.rl_zfb;
            RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
            if (rlZfb == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            ImageView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvFloatingWindow;
            TextView tvFloatingWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingWindow == null) {
                break missingId;
            }

            id = R.id.tvFloatingWindow1;
            TextView tvFloatingWindow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingWindow1 == null) {
                break missingId;
            }

            id = R.id.tv_money_one_title;
            TextView tvMoneyOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_money_one_value;
            TextView tvMoneyOneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyOneValue == null) {
                break missingId;
            }

            id = R.id.tv_money_total;
            TextView tvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTotal == null) {
                break missingId;
            }

            id = R.id.tv_money_total_title;
            TextView tvMoneyTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_num_title;
            TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_question_mark;
            TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionMark == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            ImageView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.tv_zfb;
            ImageView tvZfb = ViewBindings.findChildViewById(rootView, id);
            if (tvZfb == null) {
                break missingId;
            }

            id = R.id.wx_pay_tv;
            TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
            if (wxPayTv == null) {
                break missingId;
            }

            id = R.id.zfb_pay_tv;
            TextView zfbPayTv = ViewBindings.findChildViewById(rootView, id);
            if (zfbPayTv == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null; the cast also requires rootView
            // itself to be a LinearLayout, otherwise ClassCastException is thrown even though
            // every child was found.
            return new WisdomEarnserBuyActivityBinding((LinearLayout) rootView, amountView, appToolber, bankPayTv,
                    customerLayout, rlBank, rlBottom, rlTop, rlWx, rlZfb, tvBank, tvCommit, tvFloatingWindow,
                    tvFloatingWindow1, tvMoneyOneTitle, tvMoneyOneValue, tvMoneyTotal, tvMoneyTotalTitle,
                    tvOrderNumTitle, tvQuestionMark, tvWx, tvZfb, wxPayTv, zfbPayTv);
        }
        // Runs only after a break, when id holds the first id that was not found; getResourceName
        // turns the integer into the package:type/entry form, so the message names the view. The
        // String can reuse the label's name because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches only other exception types will
        // not intercept a layout lacking one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
