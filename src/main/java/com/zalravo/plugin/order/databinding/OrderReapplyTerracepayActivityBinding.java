/*
 * Holds typed references to the views of the order_reapply_terracepay_activity layout, whose root
 * is a LinearLayout. The inflate methods inflate that layout and pass its root to bind, which
 * finds each child by id in a fixed order and gives them to the private constructor. A returned
 * instance therefore never holds a null field. A missing id makes bind throw, naming the first
 * absent id in lookup order.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderReapplyTerracepayActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's AppToolber widget, so the view with id appToolber in the layout must
     * be of that type, or the cast in bind fails.
     */
    @NonNull
    public final AppToolber appToolber;

    /**
     * llContent and llContents are separate LinearLayouts with distinct ids.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llContents;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNonpase;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvOrderId;

    private OrderReapplyTerracepayActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull LinearLayout llContent, @NonNull LinearLayout llContents,
            @NonNull TextView tvInstruction, @NonNull TextView tvMoney, @NonNull TextView tvNonpase,
            @NonNull TextView tvOk, @NonNull TextView tvOrderId) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.llContent = llContent;
        this.llContents = llContents;
        this.tvInstruction = tvInstruction;
        this.tvMoney = tvMoney;
        this.tvNonpase = tvNonpase;
        this.tvOk = tvOk;
        this.tvOrderId = tvOrderId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReapplyTerracepayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReapplyTerracepayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; any parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.order_reapply_terracepay_activity, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReapplyTerracepayActivityBinding bind(@NonNull View rootView) {
        int id;
        // After any break, id still holds the id that failed, which the code after the block turns
        // into the message.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_contents;
            LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
            if (llContents == null) {
                break missingId;
            }

            id = R.id.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_nonpase;
            TextView tvNonpase = ViewBindings.findChildViewById(rootView, id);
            if (tvNonpase == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The id tv_orderId is mixed case, and the lookup needs the layout's id to match it
            // exactly.
            id = R.id.tv_orderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout, checked only
            // after every child lookup has succeeded.
            return new OrderReapplyTerracepayActivityBinding((LinearLayout) rootView, appToolber, llContent,
                    llContents, tvInstruction, tvMoney, tvNonpase, tvOk, tvOrderId);
        }
        // The resource name, such as one ending in id/tv_money, is appended to the message of the
        // thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
