/*
 * Holds the six views of the user_credit_close_activity layout under a ConstraintLayout root.
 * inflate inflates detached, attaches by hand if asked, and hands the root to bind. bind resolves
 * the toolbar, image, two text views, close text and user name text in order. It returns a holder
 * only if all of them exist, and otherwise throws for the first absent id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserCreditCloseActivityBinding implements ViewBinding {
    /**
     * Root given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its id constant comes from the com.zalravo.libtools R class.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final ImageView iv1;

    /**
     * tv1 and tv2 are found with id constants from the com.example.liblease R class, not this
     * app's R.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores references that bind has already checked; there is no other path to an instance.
     */
    private UserCreditCloseActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull ImageView iv1, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvClose, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.iv1 = iv1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvClose = tvClose;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditCloseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCreditCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root; parent is used only for
        // layout params here.
        View root = inflater.inflate(R.layout.user_credit_close_activity, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditCloseActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A failed lookup breaks out with id still holding that view's id. Example: if iv1 is
        // missing, id equals R.id.iv1 and tv1, tv2, tv_close and tv_user_name are not searched.
        missingId: {
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new UserCreditCloseActivityBinding((ConstraintLayout) rootView, appToolber, iv1,
                    tv1, tv2, tvClose, tvUserName);
        }
        // Builds the message from the resource name of whichever id stopped the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
