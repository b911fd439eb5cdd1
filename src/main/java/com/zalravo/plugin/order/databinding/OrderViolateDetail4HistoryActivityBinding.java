/*
 * Wraps one inflated view tree in a holder with a typed, final reference to each of thirty-one
 * required child views plus the root. Both inflate methods inflate the layout resource and hand
 * its root to bind. bind looks up every child by resource ID in a fixed order and either builds
 * the holder from all of them or throws, naming the first ID it could not find. The only
 * constructor is private and is called only from bind, so every public field is set once and is
 * never null. getRoot returns the same root object that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

/**
 * ViewBinding for the order_violate_detail_4_history_activity layout.
 */
public final class OrderViolateDetail4HistoryActivityBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the received root to that class before calling the
     * constructor; getRoot returns this exact object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is filled by bind from the view under the resource ID spelled like
     * the field name, and cannot change afterwards, so callers can use them without null checks.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView btnOrderDetail;

    /**
     * The four divider fields are declared as plain View, so bind accepts a view of any class
     * under those IDs; only fields with a narrower declared type constrain the class of the view
     * in the layout.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageSelectProgressView ispOrder;

    @NonNull
    public final TextView tvBackOrder;

    @NonNull
    public final TextView tvBreachPolicyMoney;

    @NonNull
    public final TextView tvComplainantPhoneTitle;

    @NonNull
    public final TextView tvComplainantPhoneValue;

    @NonNull
    public final TextView tvComplainantTitle;

    @NonNull
    public final TextView tvComplainantValue;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvMoneyValue;

    @NonNull
    public final TextView tvOrderIdTitle;

    @NonNull
    public final TextView tvOrderIdValue;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvOrderValue;

    @NonNull
    public final TextView tvRemarksTitle;

    /**
     * Declared as JustifyTextView rather than TextView, so the view under tv_remarks_value must be
     * of that class or a subclass for bind to succeed; the same holds for tvViolateTypeValue
     * below.
     */
    @NonNull
    public final JustifyTextView tvRemarksValue;

    @NonNull
    public final TextView tvRespondentPhoneTitle;

    @NonNull
    public final TextView tvRespondentPhoneValue;

    @NonNull
    public final TextView tvRespondentTitle;

    @NonNull
    public final TextView tvRespondentValue;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvViolateState;

    @NonNull
    public final TextView tvViolateTypeTitle;

    @NonNull
    public final JustifyTextView tvViolateTypeValue;

    /**
     * Performs no checks of its own: it relies on bind having already rejected every null lookup,
     * and nothing outside this class can call it.
     */
    private OrderViolateDetail4HistoryActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull TextView btnOrderDetail, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull Guideline guideLine, @NonNull ImageSelectProgressView ispOrder,
            @NonNull TextView tvBackOrder, @NonNull TextView tvBreachPolicyMoney,
            @NonNull TextView tvComplainantPhoneTitle, @NonNull TextView tvComplainantPhoneValue,
            @NonNull TextView tvComplainantTitle, @NonNull TextView tvComplainantValue,
            @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyValue,
            @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderIdValue,
            @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderValue,
            @NonNull TextView tvRemarksTitle, @NonNull JustifyTextView tvRemarksValue,
            @NonNull TextView tvRespondentPhoneTitle, @NonNull TextView tvRespondentPhoneValue,
            @NonNull TextView tvRespondentTitle, @NonNull TextView tvRespondentValue,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue,
            @NonNull TextView tvViolateState, @NonNull TextView tvViolateTypeTitle,
            @NonNull JustifyTextView tvViolateTypeValue) {
        // The argument order must match the call in bind exactly; most neighbouring parameters
        // share the TextView type, so swapping two of them still compiles but binds the wrong view
        // to a field.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnOrderDetail = btnOrderDetail;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.guideLine = guideLine;
        this.ispOrder = ispOrder;
        this.tvBackOrder = tvBackOrder;
        this.tvBreachPolicyMoney = tvBreachPolicyMoney;
        this.tvComplainantPhoneTitle = tvComplainantPhoneTitle;
        this.tvComplainantPhoneValue = tvComplainantPhoneValue;
        this.tvComplainantTitle = tvComplainantTitle;
        this.tvComplainantValue = tvComplainantValue;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvMoneyValue = tvMoneyValue;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvOrderIdValue = tvOrderIdValue;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderValue = tvOrderValue;
        this.tvRemarksTitle = tvRemarksTitle;
        this.tvRemarksValue = tvRemarksValue;
        this.tvRespondentPhoneTitle = tvRespondentPhoneTitle;
        this.tvRespondentPhoneValue = tvRespondentPhoneValue;
        this.tvRespondentTitle = tvRespondentTitle;
        this.tvRespondentValue = tvRespondentValue;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
        this.tvViolateState = tvViolateState;
        this.tvViolateTypeTitle = tvViolateTypeTitle;
        this.tvViolateTypeValue = tvViolateTypeValue;
    }

    /**
     * Returns the stored root without inflating again, so repeated calls give the same view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater creates no LayoutParams for the root, so the root element's
     * layout_width and layout_height attributes take effect only once some container adds the view
     * with its own params.
     */
    @NonNull
    public static OrderViolateDetail4HistoryActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the root is
     * then added with parent.addView; a null parent with false behaves like the one-argument form.
     */
    @NonNull
    public static OrderViolateDetail4HistoryActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here so the inflater returns the layout's own root rather than
        // the parent, while a non-null parent still supplies LayoutParams; attaching is done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.order_violate_detail_4_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView when attaching, so if a required view is missing the exception
        // is thrown with the root already added to the parent.
        return bind(root);
    }

    /**
     * findChildViewById searches the children of rootView and their descendants but not rootView
     * itself, and returns null when rootView is not a ViewGroup; if two children share an ID, the
     * first match in child order is taken.
     */
    @NonNull
    public static OrderViolateDetail4HistoryActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup writes id before searching, so at any break id holds exactly the ID that
        // failed. For example, if appToolber and btn_order_detail are found but divider_1 is not,
        // id equals R.id.divider_1 at the break and the 28 later IDs are never searched.
        missingId: {
            id = R.id.appToolber;
            // The assignment casts the found view to the declared type, so a view of another class
            // under this ID throws ClassCastException here instead of taking the missing-view
            // path.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_order_detail;
            TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderDetail == null) {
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

            id = R.id.divider_4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.guide_line;
            // Same rule as for every typed lookup: null means the ID is absent and breaks out,
            // while a view under guide_line that is not a Guideline fails on the cast.
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.isp_order;
            // The view under isp_order must be an ImageSelectProgressView or a subclass; any other
            // class fails the cast on this line.
            ImageSelectProgressView ispOrder = ViewBindings.findChildViewById(rootView, id);
            if (ispOrder == null) {
                break missingId;
            }

            id = R.id.tv_back_order;
            TextView tvBackOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvBackOrder == null) {
                break missingId;
            }

            id = R.id.tv_breach_policy_money;
            TextView tvBreachPolicyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBreachPolicyMoney == null) {
                break missingId;
            }

            id = R.id.tv_complainant_phone_title;
            TextView tvComplainantPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvComplainantPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_complainant_phone_value;
            TextView tvComplainantPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvComplainantPhoneValue == null) {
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

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_money_value;
            TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyValue == null) {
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

            id = R.id.tv_remarks_title;
            TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksTitle == null) {
                break missingId;
            }

            id = R.id.tv_remarks_value;
            // A plain TextView under tv_remarks_value would fail here with ClassCastException,
            // since the declared type is JustifyTextView.
            JustifyTextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksValue == null) {
                break missingId;
            }

            id = R.id.tv_respondent_phone_title;
            TextView tvRespondentPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondentPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_respondent_phone_value;
            TextView tvRespondentPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondentPhoneValue == null) {
                break missingId;
            }

            id = R.id.tv_respondent_title;
            TextView tvRespondentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondentTitle == null) {
                break missingId;
            }

            id = R.id.tv_respondent_value;
            TextView tvRespondentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondentValue == null) {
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
            // Last lookup; once it passes, all thirty-one children are known to be non-null.
            JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateTypeValue == null) {
                break missingId;
            }

            // The root itself is never searched; it is cast to LinearLayout here, so a layout
            // whose root element is another class fails with ClassCastException only after all
            // child lookups have succeeded.
            return new OrderViolateDetail4HistoryActivityBinding((LinearLayout) rootView, appToolber,
                    btnOrderDetail, divider1, divider2, divider3, divider4, guideLine, ispOrder,
                    tvBackOrder, tvBreachPolicyMoney, tvComplainantPhoneTitle,
                    tvComplainantPhoneValue, tvComplainantTitle, tvComplainantValue, tvMoneyTitle,
                    tvMoneyValue, tvOrderIdTitle, tvOrderIdValue, tvOrderTitle, tvOrderValue,
                    tvRemarksTitle, tvRemarksValue, tvRespondentPhoneTitle, tvRespondentPhoneValue,
                    tvRespondentTitle, tvRespondentValue, tvTimeTitle, tvTimeValue, tvViolateState,
                    tvViolateTypeTitle, tvViolateTypeValue);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name, so the message shows a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled holder is ever returned; when several views are absent, the message
        // names only the first in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
