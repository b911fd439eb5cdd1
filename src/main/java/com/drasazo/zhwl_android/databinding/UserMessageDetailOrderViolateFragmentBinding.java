/*
 * Gives typed access to the user_message_detail_order_violate_fragment layout: an image selector
 * and text views for message, option, order and title. Either inflate creates the view tree and
 * forwards its root to bind, or bind is applied to a tree that already exists. bind finds each
 * child once and stores it in a final field. It builds the binding only when all five children are
 * present and otherwise throws.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;

public final class UserMessageDetailOrderViolateFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageSelectViewV1 imageSelectView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, so every stored view is known to be non-null.
     */
    private UserMessageDetailOrderViolateFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvMessage,
            @NonNull TextView tvOption, @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageSelectView = imageSelectView;
        this.tvMessage = tvMessage;
        this.tvOption = tvOption;
        this.tvOrder = tvOrder;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMessageDetailOrderViolateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageDetailOrderViolateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so inflate still returns the root view
        // itself. The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.user_message_detail_order_violate_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, since it receives the addView
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageDetailOrderViolateFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.imageSelectView;
            ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            // The tv_title id comes from the libtools module's R class. The view must carry that
            // same id value in this layout, or the lookup returns null.
            id = com.zalravo.libtools.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's root is assumed to be a ConstraintLayout. Any other root type makes
            // this cast throw ClassCastException.
            return new UserMessageDetailOrderViolateFragmentBinding((ConstraintLayout) rootView, imageSelectView,
                    tvMessage, tvOption, tvOrder, tvTitle);
        }
        // id was last set by the check that failed. For example, if tv_order is missing, the first
        // three lookups succeed, the fourth breaks out, and the message names tv_order's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
