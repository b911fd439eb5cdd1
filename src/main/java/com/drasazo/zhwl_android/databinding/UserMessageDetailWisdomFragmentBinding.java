/*
 * Binds the user_message_detail_wisdom_fragment layout to three text views for message, option and
 * title, with a ConstraintLayout root. inflate creates the tree and hands the root to bind, which
 * checks each child in turn and throws naming the first absent one. Successful calls return a
 * binding whose fields are all non-null.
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

public final class UserMessageDetailWisdomFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after all three lookups have returned views.
     */
    private UserMessageDetailWisdomFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
        this.rootView = rootView;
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
    public static UserMessageDetailWisdomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageDetailWisdomFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params, and the call returns the root itself so bind receives the right view.
        View root = inflater.inflate(R.layout.user_message_detail_wisdom_fragment, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageDetailWisdomFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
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

            // tv_title's id comes from the libtools module's R class. The layout must give the
            // title view that same id value.
            id = com.zalravo.libtools.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. Any other root type throws
            // ClassCastException here.
            return new UserMessageDetailWisdomFragmentBinding((ConstraintLayout) rootView, tvMessage, tvOption,
                    tvTitle);
        }
        // For example, if tv_message and tv_option are found but tv_title is not, id still holds
        // the title's id, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
