/*
 * Binds a view tree whose top element is a LinearLayout to an object holding twenty-one of its
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads inflate R.layout.wisdom_reconciliation_cash_activity_v1 and pass the root to bind.
 * bind looks up each child by id in a fixed order, throws naming the first id it cannot find, and
 * otherwise hands every view to the private constructor. The object keeps no mutable state: each
 * field is set once and refers to a view inside the tree rooted at rootView.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.plugin.wisdom.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class WisdomReconciliationCashActivityV1Binding implements
        ViewBinding {
    /**
     * Exposed only through getRoot. Its type requires the top element to be a LinearLayout, which
     * the cast in bind enforces.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * AppToolber is the first id bind checks, so a root with no matching children always reports
     * this id.
     */
    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final ImageView ivBankType;

    @NonNull
    public final ImageView ivSelectBank;

    /**
     * Typed as BaseCheckProtocolView, so bind needs the view found under this id to be that class
     * or a subclass.
     */
    @NonNull
    public final BaseCheckProtocolView protocolView;

    /**
     * The view is stored as is. Adapters and layout managers are left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rlSelectBank;

    @NonNull
    public final TextView tvBankChanle;

    @NonNull
    public final TextView tvBankDetail;

    @NonNull
    public final TextView tvCashCount;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDzTitle;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvOutCompany;

    @NonNull
    public final TextView tvReconciliationMoney;

    @NonNull
    public final TextView tvTotalMoney1;

    @NonNull
    public final TextView tvTotalMoney2;

    @NonNull
    public final TextView tvTotalMoney2Value;

    @NonNull
    public final TextView tvWarning;

    /**
     * Declared as a plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Reached only from bind after every lookup succeeded, so each argument is non-null. It stores
     * references and does no checking of its own.
     */
    private WisdomReconciliationCashActivityV1Binding(@NonNull LinearLayout rootView,
                                                      @NonNull AppToolber appToolbar,
                                                      @NonNull ConstraintLayout clTotal,
                                                      @NonNull ImageView ivBankLogo,
                                                      @NonNull ImageView ivBankType,
                                                      @NonNull ImageView ivSelectBank,
                                                      @NonNull BaseCheckProtocolView protocolView,
                                                      @NonNull RecyclerView recyclerView,
                                                      @NonNull ConstraintLayout rlSelectBank,
                                                      @NonNull TextView tvBankChanle,
                                                      @NonNull TextView tvBankDetail,
                                                      @NonNull TextView tvCashCount,
                                                      @NonNull TextView tvCommit,
                                                      @NonNull TextView tvDzTitle,
                                                      @NonNull TextView tvErrorMsg,
                                                      @NonNull TextView tvOutCompany,
                                                      @NonNull TextView tvReconciliationMoney,
                                                      @NonNull TextView tvTotalMoney1,
                                                      @NonNull TextView tvTotalMoney2,
                                                      @NonNull TextView tvTotalMoney2Value,
                                                      @NonNull TextView tvWarning,
                                                      @NonNull View viewLine) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.clTotal = clTotal;
        this.ivBankLogo = ivBankLogo;
        this.ivBankType = ivBankType;
        this.ivSelectBank = ivSelectBank;
        this.protocolView = protocolView;
        this.recyclerView = recyclerView;
        this.rlSelectBank = rlSelectBank;
        this.tvBankChanle = tvBankChanle;
        this.tvBankDetail = tvBankDetail;
        this.tvCashCount = tvCashCount;
        this.tvCommit = tvCommit;
        this.tvDzTitle = tvDzTitle;
        this.tvErrorMsg = tvErrorMsg;
        this.tvOutCompany = tvOutCompany;
        this.tvReconciliationMoney = tvReconciliationMoney;
        this.tvTotalMoney1 = tvTotalMoney1;
        this.tvTotalMoney2 = tvTotalMoney2;
        this.tvTotalMoney2Value = tvTotalMoney2Value;
        this.tvWarning = tvWarning;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, for example for setContentView or for
     * adding to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static WisdomReconciliationCashActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent with attachToParent false so the inflater can build layout params from parent
     * without attaching the root. Attachment, when requested, is done afterwards with addView.
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static WisdomReconciliationCashActivityV1Binding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wisdom_reconciliation_cash_activity_v1, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent before bind runs. If bind then throws, the
            // root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view, not only one produced by inflate. rootView must be a
     * LinearLayout and must hold every required id somewhere below it.
     */
    @NonNull
    public static WisdomReconciliationCashActivityV1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId:
        {
            // findChildViewById searches below each direct child of rootView and never matches
            // rootView itself. If rootView is not a ViewGroup, the lookup returns null, so this
            // first check fails and the error names appToolbar.
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.clTotal;
            ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.iv_bank_logo;
            ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }

            id = R.id.iv_bank_type;
            ImageView ivBankType = ViewBindings.findChildViewById(rootView, id);
            if (ivBankType == null) {
                break missingId;
            }

            id = R.id.iv_select_bank;
            ImageView ivSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectBank == null) {
                break missingId;
            }

            // The lookup's result is cast to the declared type. If a view with this id belongs to
            // an unrelated class, this assignment throws ClassCastException instead of the
            // missing-view error.
            id = R.id.protocolView;
            BaseCheckProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
            if (protocolView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id and the ImageView ids above use underscores, while others such as clTotal do
            // not. Each name here must match the layout's id exactly.
            id = R.id.rl_select_bank;
            ConstraintLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_chanle;
            TextView tvBankChanle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankChanle == null) {
                break missingId;
            }

            id = R.id.tv_bank_detail;
            TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetail == null) {
                break missingId;
            }

            id = R.id.tv_cash_count;
            TextView tvCashCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCashCount == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_dz_title;
            TextView tvDzTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDzTitle == null) {
                break missingId;
            }

            // Each lookup overwrites id before the call, so after a break id holds the id of the
            // view that was not found.
            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tvOutCompany;
            TextView tvOutCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvOutCompany == null) {
                break missingId;
            }

            id = R.id.tvReconciliationMoney;
            TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvReconciliationMoney == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney1;
            TextView tvTotalMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney1 == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney2;
            TextView tvTotalMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney2 == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney2Value;
            TextView tvTotalMoney2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney2Value == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // Last lookup. The order of these steps decides which id is reported when several are
            // absent: a layout lacking both tv_commit and viewLine reports tv_commit.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only when all twenty-one lookups succeeded. The cast still throws
            // ClassCastException if the root is not a LinearLayout, even though every child was
            // found.
            return new WisdomReconciliationCashActivityV1Binding((LinearLayout) rootView, appToolbar,
                    clTotal, ivBankLogo, ivBankType, ivSelectBank, protocolView, recyclerView, rlSelectBank,
                    tvBankChanle, tvBankDetail, tvCashCount, tvCommit, tvDzTitle, tvErrorMsg, tvOutCompany,
                    tvReconciliationMoney, tvTotalMoney1, tvTotalMoney2, tvTotalMoney2Value, tvWarning,
                    viewLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name, so the crash points to the exact
        // layout entry that lacks the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
