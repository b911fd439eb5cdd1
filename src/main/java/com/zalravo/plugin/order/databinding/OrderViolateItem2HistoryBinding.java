/*
 * Holds direct references to each view with an id in the order_violate_item_2_history layout, so
 * callers can fill those views without calling findViewById again. Instances come only from bind;
 * both inflate methods inflate the layout and then hand the root to bind. bind looks up each
 * required child in a fixed order and throws at the first one that is absent. The root is a
 * ConstraintLayout, returned by getRoot, and the children are public final fields that do not
 * change after construction; most of the TextView fields come in ...Title and ...Value pairs.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; the class is final
 * and its only constructor is private, so bind is the single way to build one.
 */
public final class OrderViolateItem2HistoryBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView despite its btn prefix, so callers attach click handling to it as to any
     * view.
     */
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final View divider2;

    /**
     * A Guideline only positions other children of the ConstraintLayout and draws nothing, yet
     * bind still requires it to be present.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView ivHaveOrderInfo;

    @NonNull
    public final TextView tvApplyOrderTitle;

    @NonNull
    public final TextView tvApplyOrderValue;

    @NonNull
    public final TextView tvComplainantTitle;

    @NonNull
    public final TextView tvComplainantValue;

    @NonNull
    public final TextView tvMemberTypeTitle;

    @NonNull
    public final TextView tvMemberTypeValue;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final TextView tvReasonValue;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvViolateMoneyTitle;

    @NonNull
    public final TextView tvViolateMoneyValue;

    @NonNull
    public final TextView tvViolatePeopleTitle;

    @NonNull
    public final TextView tvViolatePeopleValue;

    @NonNull
    public final TextView tvViolateState;

    @NonNull
    public final TextView tvViolateTypeTitle;

    /**
     * The only value field typed as JustifyTextView rather than TextView; because the lookup in
     * bind returns a generic type, a plain TextView under tv_violate_type_value would fail with a
     * ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final JustifyTextView tvViolateTypeValue;

    @NonNull
    public final View viewLine5;

    /**
     * Called only from bind after every lookup has succeeded, so it stores the references without
     * checking them; the argument order in the call at the end of bind must match this parameter
     * list.
     */
    private OrderViolateItem2HistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetail,
            @NonNull ConstraintLayout clBottom, @NonNull View divider2, @NonNull Guideline guideLine,
            @NonNull ImageView imgArrow, @NonNull ImageView ivHaveOrderInfo, @NonNull TextView tvApplyOrderTitle,
            @NonNull TextView tvApplyOrderValue, @NonNull TextView tvComplainantTitle,
            @NonNull TextView tvComplainantValue, @NonNull TextView tvMemberTypeTitle,
            @NonNull TextView tvMemberTypeValue, @NonNull TextView tvReasonTitle, @NonNull TextView tvReasonValue,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue, @NonNull TextView tvViolateMoneyTitle,
            @NonNull TextView tvViolateMoneyValue, @NonNull TextView tvViolatePeopleTitle,
            @NonNull TextView tvViolatePeopleValue, @NonNull TextView tvViolateState,
            @NonNull TextView tvViolateTypeTitle, @NonNull JustifyTextView tvViolateTypeValue,
            @NonNull View viewLine5) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.clBottom = clBottom;
        this.divider2 = divider2;
        this.guideLine = guideLine;
        this.imgArrow = imgArrow;
        this.ivHaveOrderInfo = ivHaveOrderInfo;
        this.tvApplyOrderTitle = tvApplyOrderTitle;
        this.tvApplyOrderValue = tvApplyOrderValue;
        this.tvComplainantTitle = tvComplainantTitle;
        this.tvComplainantValue = tvComplainantValue;
        this.tvMemberTypeTitle = tvMemberTypeTitle;
        this.tvMemberTypeValue = tvMemberTypeValue;
        this.tvReasonTitle = tvReasonTitle;
        this.tvReasonValue = tvReasonValue;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
        this.tvViolateMoneyTitle = tvViolateMoneyTitle;
        this.tvViolateMoneyValue = tvViolateMoneyValue;
        this.tvViolatePeopleTitle = tvViolatePeopleTitle;
        this.tvViolatePeopleValue = tvViolatePeopleValue;
        this.tvViolateState = tvViolateState;
        this.tvViolateTypeTitle = tvViolateTypeTitle;
        this.tvViolateTypeValue = tvViolateTypeValue;
        this.viewLine5 = viewLine5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static OrderViolateItem2HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards; passing parent
     * still lets the inflater create layout params of the parent's type for the root.
     */
    @NonNull
    public static OrderViolateItem2HistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_violate_item_2_history, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns bind's result, so a layout lacking any required id throws from here as well.
        return bind(root);
    }

    /**
     * Also works on a view that was inflated elsewhere, as long as it is a ConstraintLayout
     * containing all 24 required ids.
     */
    @NonNull
    public static OrderViolateItem2HistoryBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // The checks run in field order; if both btn_detail and view_line5 are missing, only
            // btn_detail is named in the exception.
            id = R.id.btn_detail;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view carries the id.
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.iv_have_order_info;
            ImageView ivHaveOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivHaveOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_apply_order_title;
            TextView tvApplyOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_apply_order_value;
            TextView tvApplyOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyOrderValue == null) {
                break missingId;
            }

            id = R.id.tv_complainant_title;
            TextView tvComplainantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvComplainantTitle == null) {
                break missingId;
            }

            id = R.id.tv_complainant_value;
            TextView tvComplainantValue = ViewBindings.findChildViewById(rootView, id);
            if (tvComplainantValue == null) {
                break missingId;
            }

            id = R.id.tv_member_type_title;
            TextView tvMemberTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_type_value;
            TextView tvMemberTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberTypeValue == null) {
                break missingId;
            }

            id = R.id.tv_reason_title;
            TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason_value;
            TextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonValue == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_value;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_violate_money_title;
            TextView tvViolateMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_money_value;
            TextView tvViolateMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateMoneyValue == null) {
                break missingId;
            }

            id = R.id.tv_violate_people_title;
            TextView tvViolatePeopleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolatePeopleTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_people_value;
            TextView tvViolatePeopleValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolatePeopleValue == null) {
                break missingId;
            }

            id = R.id.tv_violate_state;
            TextView tvViolateState = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateState == null) {
                break missingId;
            }

            id = R.id.tv_violate_type_title;
            TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_type_value;
            JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeValue == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all 24 child views were found.
            id = R.id.view_line5;
            View viewLine5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine5 == null) {
                break missingId;
            }

            // None of the lookups checks the root's own type, so a root of another class fails
            // here with a ClassCastException, even after every child was found.
            return new OrderViolateItem2HistoryBinding((ConstraintLayout) rootView, btnDetail, clBottom, divider2,
                    guideLine, imgArrow, ivHaveOrderInfo, tvApplyOrderTitle, tvApplyOrderValue, tvComplainantTitle,
                    tvComplainantValue, tvMemberTypeTitle, tvMemberTypeValue, tvReasonTitle, tvReasonValue,
                    tvTimeTitle, tvTimeValue, tvViolateMoneyTitle, tvViolateMoneyValue, tvViolatePeopleTitle,
                    tvViolatePeopleValue, tvViolateState, tvViolateTypeTitle, tvViolateTypeValue, viewLine5);
        }
        // Reached only through a break, with id holding the first absent view; getResourceName
        // turns it into a readable name of the form ...:id/tv_time_value for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type callers see for a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
