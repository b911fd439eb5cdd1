/*
 * Wraps one inflated screen layout and hands callers typed references to its views, all found and
 * checked once so that later code can use them directly. Callers either call inflate, which builds
 * the view tree from the layout resource and then delegates to bind, or call bind directly on a
 * tree they inflated themselves. bind looks up each required child by resource ID in a fixed order
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. On success every lookup is passed to the private constructor, so a
 * finished binding never holds a null view. The instance keeps no other state, and every field is
 * final, so it stays tied to the one view tree it was built from.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

/**
 * Instances are created only through the static inflate and bind methods, because the constructor
 * is private and bind is where all the null checks happen. Every public field is final, so a
 * binding can be kept for the life of its view tree but never pointed at another one.
 */
public final class OrderViolateDetail1ApplyingActivityBinding implements ViewBinding {
    /**
     * The top of the bound tree, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so the layout's outer element must be a LinearLayout or binding fails with a
     * ClassCastException before any binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOrderDetail;

    @NonNull
    public final TextView btnReject;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * A constraint guideline is a zero-size helper that other views are placed against. It is
     * bound like any other view, so removing it from the layout makes bind throw even if no code
     * reads this field.
     */
    @NonNull
    public final Guideline guideLine;

    /**
     * Holds the project's own image picker widget. Its declared type must match what the layout
     * puts at this ID, or the assignment inside bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageSelectView imageSelectView;

    @NonNull
    public final LinearLayout ll6;

    @NonNull
    public final LinearLayout llLaout1;

    @NonNull
    public final LinearLayout llLaout2;

    @NonNull
    public final LinearLayout llLaout3;

    @NonNull
    public final LinearLayout llLaout4;

    @NonNull
    public final LinearLayout llLaout5;

    /**
     * This binding only finds the list. Attaching an adapter and a layout manager is left to the
     * code that owns the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHide;

    @NonNull
    public final TextView tvIsEndNotice;

    @NonNull
    public final TextView tvIsEndTitle;

    @NonNull
    public final TextView tvIsEndValue;

    @NonNull
    public final TextView tvOrderIdTitle;

    @NonNull
    public final TextView tvOrderIdValue;

    @NonNull
    public final TextView tvOwnerTitle;

    @NonNull
    public final TextView tvOwnerValue;

    @NonNull
    public final TextView tvRemarksCount;

    @NonNull
    public final TextView tvRemarksTitle;

    @NonNull
    public final TextView tvRemarksValue;

    @NonNull
    public final TextView tvSourcePersonalSafetyTitle;

    @NonNull
    public final TextView tvSourcePersonalSafetyValue;

    @NonNull
    public final TextView tvSourceViolateMoneyTitle;

    @NonNull
    public final TextView tvSourceViolateMoneyValue;

    @NonNull
    public final TextView tvSourceViolatePremiumTitle;

    @NonNull
    public final TextView tvSourceViolatePremiumValue;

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
    public final TextView tvViolateTypeTitle;

    /**
     * The only value field declared as JustifyTextView instead of a plain TextView, so the layout
     * must use that class at this ID for bind to succeed.
     */
    @NonNull
    public final JustifyTextView tvViolateTypeValue;

    @NonNull
    public final TextView tvXsTitle;

    @NonNull
    public final LinearLayout viewBtn1;

    @NonNull
    public final LinearLayout viewBtn2;

    @NonNull
    public final LinearLayout viewHide;

    @NonNull
    public final View viewTitleIc;

    /**
     * Only receives views that bind has already checked, which is why every parameter is marked
     * non-null and nothing is checked again here. The parameter order must match the argument list
     * in bind exactly, because many neighbouring parameters share a type and a swap would still
     * compile while wiring the wrong views.
     */
    private OrderViolateDetail1ApplyingActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull TextView btnAgree,
            @NonNull TextView btnCancel, @NonNull TextView btnOrderDetail,
            @NonNull TextView btnReject, @NonNull TextView btnSubmit, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull Guideline guideLine,
            @NonNull ImageSelectView imageSelectView, @NonNull LinearLayout ll6,
            @NonNull LinearLayout llLaout1, @NonNull LinearLayout llLaout2,
            @NonNull LinearLayout llLaout3, @NonNull LinearLayout llLaout4,
            @NonNull LinearLayout llLaout5, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvHide, @NonNull TextView tvIsEndNotice,
            @NonNull TextView tvIsEndTitle, @NonNull TextView tvIsEndValue,
            @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderIdValue,
            @NonNull TextView tvOwnerTitle, @NonNull TextView tvOwnerValue,
            @NonNull TextView tvRemarksCount, @NonNull TextView tvRemarksTitle,
            @NonNull TextView tvRemarksValue, @NonNull TextView tvSourcePersonalSafetyTitle,
            @NonNull TextView tvSourcePersonalSafetyValue,
            @NonNull TextView tvSourceViolateMoneyTitle,
            @NonNull TextView tvSourceViolateMoneyValue,
            @NonNull TextView tvSourceViolatePremiumTitle,
            @NonNull TextView tvSourceViolatePremiumValue, @NonNull TextView tvViolateMoneyTitle,
            @NonNull TextView tvViolateMoneyValue, @NonNull TextView tvViolateOrderTitle,
            @NonNull TextView tvViolateOrderValue, @NonNull TextView tvViolatePeopleTitle,
            @NonNull TextView tvViolatePeopleValue, @NonNull TextView tvViolateTypeTitle,
            @NonNull JustifyTextView tvViolateTypeValue, @NonNull TextView tvXsTitle,
            @NonNull LinearLayout viewBtn1, @NonNull LinearLayout viewBtn2,
            @NonNull LinearLayout viewHide, @NonNull View viewTitleIc) {
        // Plain field stores with no copying or wrapping. Each field refers to the same view
        // object that sits in the inflated tree, so changes made through a field show on screen.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.btnOrderDetail = btnOrderDetail;
        this.btnReject = btnReject;
        this.btnSubmit = btnSubmit;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.guideLine = guideLine;
        this.imageSelectView = imageSelectView;
        this.ll6 = ll6;
        this.llLaout1 = llLaout1;
        this.llLaout2 = llLaout2;
        this.llLaout3 = llLaout3;
        this.llLaout4 = llLaout4;
        this.llLaout5 = llLaout5;
        this.recyclerView = recyclerView;
        this.tvHide = tvHide;
        this.tvIsEndNotice = tvIsEndNotice;
        this.tvIsEndTitle = tvIsEndTitle;
        this.tvIsEndValue = tvIsEndValue;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvOrderIdValue = tvOrderIdValue;
        this.tvOwnerTitle = tvOwnerTitle;
        this.tvOwnerValue = tvOwnerValue;
        this.tvRemarksCount = tvRemarksCount;
        this.tvRemarksTitle = tvRemarksTitle;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSourcePersonalSafetyTitle = tvSourcePersonalSafetyTitle;
        this.tvSourcePersonalSafetyValue = tvSourcePersonalSafetyValue;
        this.tvSourceViolateMoneyTitle = tvSourceViolateMoneyTitle;
        this.tvSourceViolateMoneyValue = tvSourceViolateMoneyValue;
        this.tvSourceViolatePremiumTitle = tvSourceViolatePremiumTitle;
        this.tvSourceViolatePremiumValue = tvSourceViolatePremiumValue;
        this.tvViolateMoneyTitle = tvViolateMoneyTitle;
        this.tvViolateMoneyValue = tvViolateMoneyValue;
        this.tvViolateOrderTitle = tvViolateOrderTitle;
        this.tvViolateOrderValue = tvViolateOrderValue;
        this.tvViolatePeopleTitle = tvViolatePeopleTitle;
        this.tvViolatePeopleValue = tvViolatePeopleValue;
        this.tvViolateTypeTitle = tvViolateTypeTitle;
        this.tvViolateTypeValue = tvViolateTypeValue;
        this.tvXsTitle = tvXsTitle;
        this.viewBtn1 = viewBtn1;
        this.viewBtn2 = viewBtn2;
        this.viewHide = viewHide;
        this.viewTitleIc = viewTitleIc;
    }

    /**
     * Narrows the return type from View to LinearLayout, so callers such as an activity passing
     * the root to setContentView get the concrete type with no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. Without a parent the layout
     * params of the outer element are not resolved against any container until the root is later
     * added to one.
     */
    @NonNull
    public static OrderViolateDetail1ApplyingActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a non-null parent must be given, because the root is then added
     * to it directly. When it is false the parent may be null, and a non-null one is used only by
     * the inflater.
     */
    @NonNull
    public static OrderViolateDetail1ApplyingActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent. With true it would return the parent, and bind would then search from the wrong
        // view.
        View root = inflater.inflate(R.layout.order_violate_detail_1_applying_activity, parent, false);
        // The root is added after inflation and before binding, so if bind then throws for a
        // missing view, the incomplete tree has already joined the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates all view lookups to bind, so both inflate overloads and direct callers of bind
        // apply the same checks.
        return bind(root);
    }

    /**
     * Takes a tree that is already inflated, for example one built by a fragment or adapter, and
     * builds a binding without inflating again. The result holds either all forty-eight child
     * views or none, because the binding is created only after the last lookup succeeds.
     */
    @NonNull
    public static OrderViolateDetail1ApplyingActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported after the block.
        int id;
        // A labeled block that any failed lookup leaves with break. That jumps straight past the
        // return to the error-reporting code below, which avoids one throw per view and any flag
        // variable.
        missingId: {
            // id is written before each lookup, so after a break it still holds the ID that
            // failed. For example, if btn_cancel is absent, the search stops at the third lookup
            // and the error names btn_cancel, while any views missing further down go unreported
            // until this one is restored.
            id = R.id.appToolber;
            // findChildViewById checks the children of rootView and the views below them but not
            // rootView itself, and returns null when nothing matches. The generic return type is
            // taken from this variable, so a view of some other class at this ID throws
            // ClassCastException here instead of being reported as missing.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_order_detail;
            TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderDetail == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            TextView btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.guide_line;
            // Lookups run in a fixed order with no other dependence between them. Adding a view
            // means adding a field, a constructor parameter and assignment, a lookup block here,
            // and an argument in the same place in the constructor call.
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.image_select_view;
            ImageSelectView imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            id = R.id.ll6;
            LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll_laout1;
            LinearLayout llLaout1 = ViewBindings.findChildViewById(rootView, id);
            if (llLaout1 == null) {
                break missingId;
            }

            id = R.id.ll_laout2;
            LinearLayout llLaout2 = ViewBindings.findChildViewById(rootView, id);
            if (llLaout2 == null) {
                break missingId;
            }

            id = R.id.ll_laout3;
            LinearLayout llLaout3 = ViewBindings.findChildViewById(rootView, id);
            if (llLaout3 == null) {
                break missingId;
            }

            id = R.id.ll_laout4;
            LinearLayout llLaout4 = ViewBindings.findChildViewById(rootView, id);
            if (llLaout4 == null) {
                break missingId;
            }

            id = R.id.ll_laout5;
            LinearLayout llLaout5 = ViewBindings.findChildViewById(rootView, id);
            if (llLaout5 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The name describes this text view, not its visibility. Like every other view, it
            // must be present in the tree when bind runs, whether it is shown or hidden at the
            // time.
            id = R.id.tv_hide;
            TextView tvHide = ViewBindings.findChildViewById(rootView, id);
            if (tvHide == null) {
                break missingId;
            }

            id = R.id.tv_is_end_notice;
            TextView tvIsEndNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvIsEndNotice == null) {
                break missingId;
            }

            id = R.id.tv_is_end_title;
            TextView tvIsEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIsEndTitle == null) {
                break missingId;
            }

            id = R.id.tv_is_end_value;
            TextView tvIsEndValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIsEndValue == null) {
                break missingId;
            }

            id = R.id.tv_order_id_title;
            TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_id_value;
            TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdValue == null) {
                break missingId;
            }

            id = R.id.tv_owner_title;
            TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerTitle == null) {
                break missingId;
            }

            id = R.id.tv_owner_value;
            TextView tvOwnerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerValue == null) {
                break missingId;
            }

            id = R.id.tv_remarks_count;
            TextView tvRemarksCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksCount == null) {
                break missingId;
            }

            id = R.id.tv_remarks_title;
            TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksTitle == null) {
                break missingId;
            }

            id = R.id.tv_remarks_value;
            TextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksValue == null) {
                break missingId;
            }

            id = R.id.tv_source_personal_safety_title;
            TextView tvSourcePersonalSafetyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSourcePersonalSafetyTitle == null) {
                break missingId;
            }

            id = R.id.tv_source_personal_safety_value;
            TextView tvSourcePersonalSafetyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSourcePersonalSafetyValue == null) {
                break missingId;
            }

            id = R.id.tv_source_violate_money_title;
            TextView tvSourceViolateMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceViolateMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_source_violate_money_value;
            TextView tvSourceViolateMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceViolateMoneyValue == null) {
                break missingId;
            }

            id = R.id.tv_source_violate_premium_title;
            TextView tvSourceViolatePremiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceViolatePremiumTitle == null) {
                break missingId;
            }

            id = R.id.tv_source_violate_premium_value;
            TextView tvSourceViolatePremiumValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceViolatePremiumValue == null) {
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

            id = R.id.tv_violate_type_title;
            TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_violate_type_value;
            // The one lookup whose variable type is JustifyTextView. A plain TextView at
            // tv_violate_type_value would fail the cast on this line, not through the missing-ID
            // path.
            JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeValue == null) {
                break missingId;
            }

            id = R.id.tv_xs_title;
            TextView tvXsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvXsTitle == null) {
                break missingId;
            }

            id = R.id.view_btn_1;
            LinearLayout viewBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBtn1 == null) {
                break missingId;
            }

            id = R.id.view_btn_2;
            LinearLayout viewBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBtn2 == null) {
                break missingId;
            }

            id = R.id.view_hide;
            LinearLayout viewHide = ViewBindings.findChildViewById(rootView, id);
            if (viewHide == null) {
                break missingId;
            }

            id = R.id.view_title_ic;
            // The last check. This variable is a plain View, so any kind of view with this ID
            // satisfies it.
            View viewTitleIc = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleIc == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast of rootView to
            // LinearLayout happens only on this success path, so a tree with a different outer
            // element type fails here with a ClassCastException only after all its children were
            // found.
            return new OrderViolateDetail1ApplyingActivityBinding((LinearLayout) rootView,
                    appToolber, btnAgree, btnCancel, btnOrderDetail, btnReject, btnSubmit, divider1,
                    divider2, divider3, guideLine, imageSelectView, ll6, llLaout1, llLaout2,
                    llLaout3, llLaout4, llLaout5, recyclerView, tvHide, tvIsEndNotice, tvIsEndTitle,
                    tvIsEndValue, tvOrderIdTitle, tvOrderIdValue, tvOwnerTitle, tvOwnerValue,
                    tvRemarksCount, tvRemarksTitle, tvRemarksValue, tvSourcePersonalSafetyTitle,
                    tvSourcePersonalSafetyValue, tvSourceViolateMoneyTitle,
                    tvSourceViolateMoneyValue, tvSourceViolatePremiumTitle,
                    tvSourceViolatePremiumValue, tvViolateMoneyTitle, tvViolateMoneyValue,
                    tvViolateOrderTitle, tvViolateOrderValue, tvViolatePeopleTitle,
                    tvViolatePeopleValue, tvViolateTypeTitle, tvViolateTypeValue, tvXsTitle,
                    viewBtn1, viewBtn2, viewHide, viewTitleIc);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // error names the view instead of showing a number. If the ID has no name in these
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the name of the first missing view only. bind never returns null,
        // so callers either get a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
