/*
 * Connects the user_message_detail_union_fragment layout to final fields for an image selector and
 * text views named fail, message, option and title. inflate produces the view tree and delegates
 * to bind, which looks up the five children in a fixed order and stops at the first one that is
 * absent. Callers that already hold an inflated root can call bind directly. Every binding
 * returned has all five fields filled.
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

public final class UserMessageDetailUnionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageSelectViewV1 imageSelectView;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after all five lookups succeed.
     */
    private UserMessageDetailUnionFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvFail,
            @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageSelectView = imageSelectView;
        this.tvFail = tvFail;
        this.tvMessage = tvMessage;
        this.tvOption = tvOption;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMessageDetailUnionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageDetailUnionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to derive layout params. Because attach is false, the call
        // returns the new root and not the parent.
        View root = inflater.inflate(R.layout.user_message_detail_union_fragment, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageDetailUnionFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.imageSelectView;
            ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            // tv_fail is checked second, right after the image selector. A layout lacking both is
            // reported as missing imageSelectView, because that check runs first.
            id = R.id.tv_fail;
            TextView tvFail = ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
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

            // Unlike the other ids, this one is taken from the libtools module's R class. It must
            // match the id on the layout's title view.
            id = com.zalravo.libtools.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast requires the root to be a ConstraintLayout and throws ClassCastException
            // for any other view type.
            return new UserMessageDetailUnionFragmentBinding((ConstraintLayout) rootView, imageSelectView, tvFail,
                    tvMessage, tvOption, tvTitle);
        }
        // id holds the value from the check that broke out, so getResourceName turns it into a
        // readable name, such as package:id/tv_message when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
