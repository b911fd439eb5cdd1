/*
 * Binds the order_use_unloading_popup_dialog layout: a LinearLayout root with a CheckBox, an
 * ImageView and five TextViews, each a required final field. inflate creates the tree from the
 * layout and hands its root to bind. bind looks up the seven ids in a fixed order and constructs
 * the holder only once all are found. The fields are final, so each holder refers to the same
 * views for as long as it exists.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * @noinspection unused
 */
public final class OrderUseUnloadingPopupDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the argument of bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAgreeAction;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOrdinance;

    @NonNull
    public final TextView tvTitle;

    /**
     * Five parameters share the TextView type, so this order and the call at the end of bind must
     * agree. A swap would still compile but would put views in the wrong fields.
     */
    private OrderUseUnloadingPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
            @NonNull ImageView ivClose, @NonNull TextView tvAgreeAction, @NonNull TextView tvCancel,
            @NonNull TextView tvMessage, @NonNull TextView tvOrdinance, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.ivClose = ivClose;
        this.tvAgreeAction = tvAgreeAction;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOrdinance = tvOrdinance;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderUseUnloadingPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderUseUnloadingPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root. A non-null
        // parent only supplies LayoutParams here; attaching, if asked for, happens on the next
        // lines and then needs a non-null parent.
        View root = inflater.inflate(R.layout.order_use_unloading_popup_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderUseUnloadingPopupDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, and the first null result breaks out with id naming
        // that view. Example: if cb_agree and iv_close are found but tv_agree_action is not, the
        // exception names tv_agree_action, and the four later ids are never searched.
        missingId: {
            id = R.id.cb_agree;
            // The lookup searches below rootView. A view with this id that is not a CheckBox fails
            // the assignment with ClassCastException rather than taking the break.
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_agree_action;
            TextView tvAgreeAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeAction == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_ordinance;
            TextView tvOrdinance = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdinance == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new OrderUseUnloadingPopupDialogBinding((LinearLayout) rootView, cbAgree, ivClose, tvAgreeAction, tvCancel, tvMessage, tvOrdinance, tvTitle);
        }
        // Reached only through a break, so id always refers to the absent view. getResourceName
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
