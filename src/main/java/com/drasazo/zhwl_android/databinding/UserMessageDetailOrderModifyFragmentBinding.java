/*
 * Binds the user_message_detail_order_modify_fragment layout to typed fields for one image
 * selector and four text views. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a root that was inflated elsewhere. bind searches for each child once and
 * keeps it in a final field, so callers read the views directly afterwards. A binding is created
 * only after every required child has been found.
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

public final class UserMessageDetailOrderModifyFragmentBinding implements ViewBinding {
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
     * Private so that only bind creates instances, and each view it receives has already passed
     * its null check.
     */
    private UserMessageDetailOrderModifyFragmentBinding(@NonNull ConstraintLayout rootView,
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
    public static UserMessageDetailOrderModifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageDetailOrderModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that the root gets the parent's layout
        // params. The call still returns the inflated root rather than the parent, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.user_message_detail_order_modify_fragment, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageDetailOrderModifyFragmentBinding bind(@NonNull View rootView) {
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

            // This id is read from the libtools module's R class instead of the app's own R. The
            // lookup works as long as that value equals the id the layout gives tv_title.
            id = com.zalravo.libtools.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new UserMessageDetailOrderModifyFragmentBinding((ConstraintLayout) rootView, imageSelectView,
                    tvMessage, tvOption, tvOrder, tvTitle);
        }
        // id still holds the value from the check that broke out, so the first missing view is the
        // one named. For example, if tv_option is absent, the message ends with its full resource
        // name, in the form package:id/tv_option.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
