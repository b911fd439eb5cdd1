/*
 * Binds the wisdom_oil_pre_consumption_dialog layout to two buttons, a rule ImageView, a button
 * row and four TextViews. Both inflate overloads inflate detached, optionally attach to parent and
 * then call bind. bind checks eight required ids in a fixed order; the first null leaves the
 * labeled block and becomes the reported id, otherwise the constructor receives all eight views.
 * The constructor's argument order must match the order the views are collected in bind.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomOilPreConsumptionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivRule;

    /**
     * Found by id layout_buttons; btnCancel and btnConfirm are looked up from the root, not from
     * this row, so their lookups do not depend on where they sit in the layout tree.
     */
    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvRuleDesc;

    @NonNull
    public final TextView tvTitle;

    private WisdomOilPreConsumptionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView ivRule,
            @NonNull LinearLayout layoutButtons, @NonNull TextView tvDesc,
            @NonNull TextView tvOrder, @NonNull TextView tvRuleDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivRule = ivRule;
        this.layoutButtons = layoutButtons;
        this.tvDesc = tvDesc;
        this.tvOrder = tvOrder;
        this.tvRuleDesc = tvRuleDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomOilPreConsumptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes give no layout params until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomOilPreConsumptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the layout root as the result while still using parent, if any,
        // for layout params.
        View root = inflater.inflate(R.layout.wisdom_oil_pre_consumption_dialog, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomOilPreConsumptionDialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the failing view.
        int id;
        // For example, with btn_cancel, btn_confirm and iv_rule present but layout_buttons absent,
        // control breaks with id set to R.id.layout_buttons, and the four TextView lookups are
        // skipped.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_rule_desc;
            TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only after all eight lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new WisdomOilPreConsumptionDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, ivRule, layoutButtons, tvDesc, tvOrder, tvRuleDesc, tvTitle);
        }
        // Resolves the failing numeric id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
