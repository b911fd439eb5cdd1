/*
 * Provides typed access to the user_edit_password_two_activity layout: a LinearLayout root with
 * eight required children, including two EditTextCloseView fields and three ImageView fields.
 * inflate produces the tree and always passes its root to bind. bind finds each child by ID in a
 * fixed order and constructs the binding only if none are missing; otherwise it throws with the
 * name of the first missing ID. Every field is final and non-null once an instance exists.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserEditPasswordTwoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btOK;

    @NonNull
    public final EditTextCloseView etPwd;

    @NonNull
    public final EditTextCloseView etPwd2;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView tvLook;

    @NonNull
    public final ImageView tvLook2;

    @NonNull
    public final View view;

    /**
     * The arguments arrive in the same order bind looks them up, and each is stored once into a
     * final field.
     */
    private UserEditPasswordTwoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
            @NonNull EditTextCloseView etPwd2, @NonNull ImageView iv, @NonNull ImageView tvLook,
            @NonNull ImageView tvLook2, @NonNull View view) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btOK = btOK;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.iv = iv;
        this.tvLook = tvLook;
        this.tvLook2 = tvLook2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditPasswordTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, giving a standalone root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditPasswordTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false in the inflater call; the next lines add the root to parent
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.user_edit_password_two_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditPasswordTwoActivityBinding bind(@NonNull View rootView) {
        // When a lookup fails, id is left holding that lookup's ID, and the break jumps straight
        // to the error path after the block.
        int id;
        missingId: {
            // appToolber is resolved through com.zalravo.libtools.R, while the other views use this
            // module's R.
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

            id = R.id.etPwd;
            EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, R.id.etPwd);
            if (etPwd == null) {
                break missingId;
            }

            // etPwd and etPwd2 are separate required IDs; a layout with only one of them fails
            // here or at the lookup above.
            id = R.id.etPwd2;
            EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, R.id.etPwd2);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvLook;
            // tvLook and tvLook2 are stored as ImageView, so the views with these IDs must be
            // ImageView or a subclass. Otherwise the assignment throws ClassCastException instead
            // of reaching the null check.
            ImageView tvLook = ViewBindings.findChildViewById(rootView, R.id.tvLook);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvLook2;
            ImageView tvLook2 = ViewBindings.findChildViewById(rootView, R.id.tvLook2);
            if (tvLook2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a LinearLayout; all eight children are known
            // to be non-null at this point.
            return new UserEditPasswordTwoActivityBinding((LinearLayout) rootView, appToolber, btOK,
                    etPwd, etPwd2, iv, tvLook, tvLook2, view);
        }
        // The message uses the resource name, not the raw integer ID, so the failing view can be
        // identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
