/*
 * Binds the user_edit_password_one_activity layout, which has a LinearLayout root and ten required
 * children, to final public fields. inflate creates the tree and forwards the root to bind. bind
 * resolves the children one by one and builds the binding only when all ten are present. The IDs
 * come from this module's resources and from two library resource classes. A layout that lacks any
 * of them, or that declares one with a different name, fails at bind time with an exception naming
 * the missing view, not later with a null field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserEditPasswordOneActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final EditTextCloseView etPwd;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final LinearLayout lyVoice;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final RxTimeCountView tvTime;

    @NonNull
    public final RxTimeCountView tvVoiceTime;

    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to obtain an instance, and it supplies each view only after
     * checking that it is not null.
     */
    private UserEditPasswordOneActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btLogin, @NonNull EditTextCloseView etPwd,
            @NonNull ImageView iv, @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice,
            @NonNull TextView tvPhone, @NonNull RxTimeCountView tvTime,
            @NonNull RxTimeCountView tvVoiceTime, @NonNull View view) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btLogin = btLogin;
        this.etPwd = etPwd;
        this.iv = iv;
        this.ly = ly;
        this.lyVoice = lyVoice;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvVoiceTime = tvVoiceTime;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditPasswordOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached root with no parent layout params; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditPasswordOneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Attaching happens separately so that the
        // root is always bound the same way whether or not it was attached.
        View root = inflater.inflate(R.layout.user_edit_password_one_activity, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditPasswordOneActivityBinding bind(@NonNull View rootView) {
        // Each step below stores the ID before searching for it. The single exit after the labeled
        // block then reports exactly the first ID whose lookup failed.
        int id;
        missingId: {
            // appToolber is checked first, so a layout missing both the toolbar and later views
            // reports the toolbar.
            id = com.zalravo.libtools.R.id.appToolber;
            // findChildViewById searches the descendants of rootView. The result is cast to the
            // declared local type at assignment, so a view of the wrong class throws
            // ClassCastException rather than returning null.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btLogin;
            Button btLogin = ViewBindings.findChildViewById(rootView, R.id.btLogin);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, R.id.etPwd);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, R.id.ly);
            if (ly == null) {
                break missingId;
            }

            // lyVoice and tvVoiceTime resolve through com.zalravo.ui.R. appToolber resolves through
            // com.zalravo.libtools.R. Renaming those IDs in the libraries makes this lookup fail at
            // runtime.
            id = com.zalravo.ui.R.id.lyVoice;
            LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.lyVoice);
            if (lyVoice == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTime;
            RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            id = com.zalravo.ui.R.id.tvVoiceTime;
            RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.tvVoiceTime);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.view;
            // view is typed as plain View, so any kind of view carrying this ID satisfies the
            // lookup.
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new UserEditPasswordOneActivityBinding((LinearLayout) rootView, appToolber, btLogin,
                    etPwd, iv, ly, lyVoice, tvPhone, tvTime, tvVoiceTime, view);
        }
        // Only reachable after a break; id still holds the ID that failed, and getResourceName
        // turns it into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
