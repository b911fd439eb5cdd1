/*
 * Connects the user_cyr_auto_activity layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID and hands all of
 * them to the private constructor. The instance holds the root ConstraintLayout and seven child
 * views, each final and set once. If any lookup comes back null, bind throws rather than returning
 * a partial object, so every public field of a returned binding is non-null.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserCyrAutoActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btOK;

    @NonNull
    public final EditTextCloseView etNumber;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final EditTextCloseView tvName;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaching here is
     * null.
     */
    private UserCyrAutoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolber appToolber,
            @NonNull Button btOK, @NonNull EditTextCloseView etNumber, @NonNull ImageView ivPhone,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull EditTextCloseView tvName) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btOK = btOK;
        this.etNumber = etNumber;
        this.ivPhone = ivPhone;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCyrAutoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCyrAutoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater but attach is always false here; attaching is done
        // by hand below, so both paths reach bind with the same root.
        View root = inflater.inflate(R.layout.user_cyr_auto_activity, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCyrAutoActivityBinding bind(@NonNull View rootView) {
        // id records the resource ID of the lookup in progress. After a break it names the first
        // view that was not found, in the order checked below.
        int id;
        missingId: {
            // This ID comes from the com.zalravo.libtools resource class, not this module's R. The
            // layout must use the same resource name that library defines.
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btOK;
            Button btOK = ViewBindings.findChildViewById(rootView, R.id.btOK);
            if (btOK == null) {
                break missingId;
            }

            id = R.id.etNumber;
            EditTextCloseView etNumber = ViewBindings.findChildViewById(rootView, R.id.etNumber);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, R.id.iv_phone);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tvName;
            EditTextCloseView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new UserCyrAutoActivityBinding((ConstraintLayout) rootView, appToolber, btOK, etNumber, ivPhone,
                    textView4, textView5, tvName);
        }
        // Reached only through a break. It turns the failed ID into its package:type/name form for
        // the message; for example, a missing btOK gives a name ending in id/btOK.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
