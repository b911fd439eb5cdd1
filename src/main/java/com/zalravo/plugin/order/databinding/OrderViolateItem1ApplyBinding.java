/*
 * Wraps one inflated view tree in a holder with a typed, final reference to each of twenty-two
 * required child views plus the ConstraintLayout root. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up each child by resource ID in declaration order and either
 * constructs the holder or throws, naming the first ID not found. Because the constructor is
 * private and called only from bind, every public field is non-null and fixed for the life of the
 * holder.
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
 * ViewBinding for the order_violate_item_1_apply layout.
 */
public final class OrderViolateItem1ApplyBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns this
     * object unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once, from the view whose resource ID matches its name, so
     * readers need no null checks; the field types set the minimum class each view in the layout
     * must have.
     */
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final Guideline guideLine;

    /**
     * Declared as ImageView, so bind accepts an ImageView or any subclass under img_arrow.
     */
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvApplyStateTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvOrderValue;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvViolateMoneyTitle;

    @NonNull
    public final TextView tvViolateMoneyValue;

    @NonNull
    public final TextView tvViolateOrderTitle;

    @NonNull
    public final TextView tvViolateOrderValue;

    @NonNull
    public final TextView tvViolatePeopleTitle;

    @NonNull
    public final TextView tvViolatePeopleValue;

    @NonNull
    public final TextView tvViolateStateValue;

    @NonNull
    public final TextView tvViolateTypeTitle;

    /**
     * The only field declared as JustifyTextView; the view under tv_violate_type_value must be of
     * that class or a subclass, while the other text fields accept any TextView.
     */
    @NonNull
    public final JustifyTextView tvViolateTypeValue;

    /**
     * Stores references without checking them; bind has already ensured each argument is non-null,
     * and the argument order must match bind's call, since most neighbours share the TextView
     * type.
     */
    private OrderViolateItem1ApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDetail, @NonNull View divider1, @NonNull View divider2,
            @NonNull Guideline guideLine, @NonNull ImageView imgArrow, @NonNull TextView tvApply,
            @NonNull TextView tvApplyStateTitle, @NonNull TextView tvCancel, @NonNull TextView tvHandle,
            @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderValue,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue,
            @NonNull TextView tvViolateMoneyTitle, @NonNull TextView tvViolateMoneyValue,
            @NonNull TextView tvViolateOrderTitle, @NonNull TextView tvViolateOrderValue,
            @NonNull TextView tvViolatePeopleTitle, @NonNull TextView tvViolatePeopleValue,
            @NonNull TextView tvViolateStateValue, @NonNull TextView tvViolateTypeTitle,
            @NonNull JustifyTextView tvViolateTypeValue) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.guideLine = guideLine;
        this.imgArrow = imgArrow;
        this.tvApply = tvApply;
        this.tvApplyStateTitle = tvApplyStateTitle;
        this.tvCancel = tvCancel;
        this.tvHandle = tvHandle;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderValue = tvOrderValue;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
        this.tvViolateMoneyTitle = tvViolateMoneyTitle;
        this.tvViolateMoneyValue = tvViolateMoneyValue;
        this.tvViolateOrderTitle = tvViolateOrderTitle;
        this.tvViolateOrderValue = tvViolateOrderValue;
        this.tvViolatePeopleTitle = tvViolatePeopleTitle;
        this.tvViolatePeopleValue = tvViolatePeopleValue;
        this.tvViolateStateValue = tvViolateStateValue;
        this.tvViolateTypeTitle = tvViolateTypeTitle;
        this.tvViolateTypeValue = tvViolateTypeValue;
    }

    /**
     * Returns the stored root; no new inflation happens, so every call yields the same view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means no LayoutParams are created for the root, so its layout_width
     * and layout_height take effect only when a container adds it with its own params.
     */
    @NonNull
    public static OrderViolateItem1ApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since the root is then
     * added with parent.addView.
     */
    @NonNull
    public static OrderViolateItem1ApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns this layout's root instead of the parent;
        // a non-null parent still supplies LayoutParams, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.order_violate_item_1_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView but not rootView itself, returns null if rootView
     * is not a ViewGroup, and takes the first match in child order when an ID appears twice.
     */
    @NonNull
    public static OrderViolateItem1ApplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id is written before each search, so at a break it holds the failed ID. For example, if
        // btn_detail is found and divider_1 is not, id equals R.id.divider_1 and the 20 later IDs
        // are never searched.
        missingId: {
            id = R.id.btn_detail;
            // The found view is cast to the declared type on assignment; a view of another class
            // under this ID throws ClassCastException instead of reaching the missing-view path.
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.guide_line;
            // A null result breaks out as a missing view, while a view under guide_line that is
            // not a Guideline fails on the cast.
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            // Any ImageView subclass passes; a view of another class fails the cast.
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_apply_state_title;
            TextView tvApplyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyStateTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_handle;
            TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_value;
            TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderValue == null) {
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

            id = R.id.tv_violate_order_title;
            TextView tvViolateOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_order_value;
            TextView tvViolateOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateOrderValue == null) {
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

            id = R.id.tv_violate_state_value;
            TextView tvViolateStateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateStateValue == null) {
                break missingId;
            }

            id = R.id.tv_violate_type_title;
            TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_type_value;
            // Last of the twenty-two lookups; when it passes, every constructor argument is
            // non-null.
            JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found, so a
            // layout with another root class fails here with ClassCastException.
            return new OrderViolateItem1ApplyBinding((ConstraintLayout) rootView, btnDetail, divider1,
                    divider2, guideLine, imgArrow, tvApply, tvApplyStateTitle, tvCancel, tvHandle,
                    tvOrderTitle, tvOrderValue, tvTimeTitle, tvTimeValue, tvViolateMoneyTitle,
                    tvViolateMoneyValue, tvViolateOrderTitle, tvViolateOrderValue,
                    tvViolatePeopleTitle, tvViolatePeopleValue, tvViolateStateValue,
                    tvViolateTypeTitle, tvViolateTypeValue);
        }
        // Reached only through a break; the numeric ID is turned into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partly bound holder; if several views are missing, only the
        // first in lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
