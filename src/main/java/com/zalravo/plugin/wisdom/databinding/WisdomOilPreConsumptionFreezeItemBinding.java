/*
 * Binds the wisdom_oil_pre_consumption_freeze_item layout to four TextViews under a
 * ConstraintLayout root. The three-argument inflate takes an optional parent, inflates the layout
 * detached from it, adds it only when asked and then calls bind, which resolves the four ids in
 * order. Any absent id stops the lookups and raises a NullPointerException with that id's resource
 * name; otherwise the binding holds the root and the four views.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomOilPreConsumptionFreezeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOilCardNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only path that creates instances, and only with all four views
     * found.
     */
    private WisdomOilPreConsumptionFreezeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMark, @NonNull TextView tvMoney, @NonNull TextView tvOilCardNumber,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvMark = tvMark;
        this.tvMoney = tvMoney;
        this.tvOilCardNumber = tvOilCardNumber;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomOilPreConsumptionFreezeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomOilPreConsumptionFreezeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root gets its layout params from that parent
        // but stays unattached for the caller to add.
        View root = inflater.inflate(R.layout.wisdom_oil_pre_consumption_freeze_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomOilPreConsumptionFreezeItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks tv_mark, tv_money, tv_oil_card_number, tv_time in that order; if only tv_time is
        // missing, the first three are found and the message names tv_time.
        missingId: {
            id = R.id.tv_mark;
            TextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_oil_card_number;
            TextView tvOilCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOilCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root must be a ConstraintLayout or
            // the cast throws.
            return new WisdomOilPreConsumptionFreezeItemBinding((ConstraintLayout) rootView, tvMark,
                    tvMoney, tvOilCardNumber, tvTime);
        }
        // id still refers to the lookup that returned null when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
