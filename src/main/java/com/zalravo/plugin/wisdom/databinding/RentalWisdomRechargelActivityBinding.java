/*
 * Binds the recharge entry layout, rooted in a LinearLayout, to seventeen typed views: a toolbar,
 * a WisdomHomeBottomLayout, an EditText, four RelativeLayouts, five ImageViews and five TextViews.
 * The inflate overloads build the tree from R.layout.rental_wisdom_rechargel_activity and give the
 * root to bind. bind resolves every child in field order. It returns a new instance only when all
 * seventeen exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class RentalWisdomRechargelActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView bankPayTv;

    @NonNull
    public final WisdomHomeBottomLayout customerLayout;

    /**
     * Typed as EditText, so the view with ID et_money in the layout must be an EditText or a
     * subclass.
     */
    @NonNull
    public final EditText etMoney;

    @NonNull
    public final RelativeLayout rlBank;

    @NonNull
    public final RelativeLayout rlTips;

    @NonNull
    public final RelativeLayout rlWx;

    @NonNull
    public final RelativeLayout rlZfb;

    /**
     * tvBank, tvCaution, tvWx and tvZfb are ImageView fields despite the tv prefix. Their lookups
     * are typed by assignment, so views with these IDs that are not ImageViews make bind fail with
     * ClassCastException.
     */
    @NonNull
    public final ImageView tvBank;

    @NonNull
    public final ImageView tvCaution;

    /**
     * tvCommit, tvMoneySymbol, tvMoneyTips, bankPayTv, wxPayTv and zfbPayTv are the layout's
     * TextView fields; all are final and never null once constructed.
     */
    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvMoneySymbol;

    @NonNull
    public final TextView tvMoneyTips;

    @NonNull
    public final ImageView tvWx;

    @NonNull
    public final ImageView tvZfb;

    @NonNull
    public final TextView wxPayTv;

    @NonNull
    public final TextView zfbPayTv;

    /**
     * Private; bind is the only caller, and it passes each reference in the same order as the
     * lookups.
     */
    private RentalWisdomRechargelActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull TextView bankPayTv,
            @NonNull WisdomHomeBottomLayout customerLayout, @NonNull EditText etMoney,
            @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlTips, @NonNull RelativeLayout rlWx,
            @NonNull RelativeLayout rlZfb, @NonNull ImageView tvBank, @NonNull ImageView tvCaution,
            @NonNull TextView tvCommit, @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips,
            @NonNull ImageView tvWx, @NonNull ImageView tvZfb, @NonNull TextView wxPayTv,
            @NonNull TextView zfbPayTv) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.bankPayTv = bankPayTv;
        this.customerLayout = customerLayout;
        this.etMoney = etMoney;
        this.rlBank = rlBank;
        this.rlTips = rlTips;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.tvBank = tvBank;
        this.tvCaution = tvCaution;
        this.tvCommit = tvCommit;
        this.tvMoneySymbol = tvMoneySymbol;
        this.tvMoneyTips = tvMoneyTips;
        this.tvWx = tvWx;
        this.tvZfb = tvZfb;
        this.wxPayTv = wxPayTv;
        this.zfbPayTv = zfbPayTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomRechargelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomRechargelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; attaching is
        // handled by the explicit addView that follows.
        View root = inflater.inflate(R.layout.rental_wisdom_rechargel_activity, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null, since parent is not checked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomRechargelActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup; when a break leaves the block, it holds the ID that could
        // not be found.
        int id;
        // Seventeen lookups each break out on null; only a pass with none missing reaches the
        // return inside the block.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // Lookups follow the fields' declaration order, so if bank_pay_tv and et_money were
            // both missing, only bank_pay_tv would be reported because the search stops at the
            // first null.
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

            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.rl_bank;
            RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
            if (rlBank == null) {
                break missingId;
            }

            id = R.id.rl_tips;
            RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
            if (rlTips == null) {
                break missingId;
            }

            // The four RelativeLayout lookups, rl_bank through rl_zfb, must all succeed before any
            // image or text view is checked.
            id = R.id.rl_wx;
            RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_caution;
            ImageView tvCaution = ViewBindings.findChildViewById(rootView, id);
            if (tvCaution == null) {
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

            // Argument order matches the constructor's parameters one to one; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new RentalWisdomRechargelActivityBinding((LinearLayout) rootView, appToolber,
                    bankPayTv, customerLayout, etMoney, rlBank, rlTips, rlWx, rlZfb, tvBank, tvCaution,
                    tvCommit, tvMoneySymbol, tvMoneyTips, tvWx, tvZfb, wxPayTv, zfbPayTv);
        }
        // Resolves the failing numeric ID to its resource name so the message reads
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
