/*
 * Turns the reconciliation cash screen layout into one object that holds typed references to its
 * twenty views, so callers reach each widget through a field instead of looking it up again. Both
 * inflate overloads end in bind, and bind also works on a view that was inflated some other way.
 * bind resolves every id before construction and either returns an instance with all fields filled
 * or throws, so no field is null after it returns. The instance keeps no other state, and its
 * fields never change after the constructor assigns them.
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
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomReconciliationCashActivityV3Binding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout because bind casts the given root to that type;
     * getRoot returns it with that narrower type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final WisdomHomeBottomLayout customerLayout;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final ImageView ivBankType;

    @NonNull
    public final BaseCheckProtocolView protocolView;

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
    public final TextView tvWarning;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * each argument was found in the layout.
     */
    private WisdomReconciliationCashActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clTotal,
      @NonNull WisdomHomeBottomLayout customerLayout, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivBankType, @NonNull BaseCheckProtocolView protocolView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlSelectBank,
      @NonNull TextView tvBankChanle, @NonNull TextView tvBankDetail,
      @NonNull TextView tvCashCount, @NonNull TextView tvCommit, @NonNull TextView tvDzTitle,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvOutCompany,
      @NonNull TextView tvReconciliationMoney, @NonNull TextView tvTotalMoney1,
      @NonNull TextView tvTotalMoney2, @NonNull TextView tvWarning, @NonNull View viewLine) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.clTotal = clTotal;
        this.customerLayout = customerLayout;
        this.ivBankLogo = ivBankLogo;
        this.ivBankType = ivBankType;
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
        this.tvWarning = tvWarning;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the inflated root gets no
     * layout params from a parent; whoever adds it later decides where and how it is placed.
     */
    @NonNull
    public static WisdomReconciliationCashActivityV3Binding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationCashActivityV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachment is always false here, so the addView below is the only place the root joins
        // the parent; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_cash_activity_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationCashActivityV3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a check breaks out, it still holds the id
            // of the view that failed, and the error path reports that id.
            id = R.id.appToolbar;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null when nothing matches, which the null checks rely on.
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.clTotal;
            ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.customer_layout;
            WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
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

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if the given root is not a LinearLayout, for example when bind is handed the root of
            // a different layout.
            return new WisdomReconciliationCashActivityV3Binding((LinearLayout) rootView, appToolbar,
                clTotal, customerLayout, ivBankLogo, ivBankType, protocolView, recyclerView,
                rlSelectBank, tvBankChanle, tvBankDetail, tvCashCount, tvCommit, tvDzTitle,
                tvErrorMsg, tvOutCompany, tvReconciliationMoney, tvTotalMoney1, tvTotalMoney2,
                tvWarning, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name; for example, a
        // failed viewLine lookup yields a message ending in the viewLine id's name. If the
        // resources do not know the id, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly filled binding, so every public field can stay
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
