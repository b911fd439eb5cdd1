/*
 * Binds the user_edit_phone_two_activity layout to typed fields: a ConstraintLayout root plus
 * eleven required children, among them two EditTextCloseView fields, two LinearLayout fields and
 * two RxTimeCountView fields. inflate creates the tree and hands the root to bind. bind searches
 * for each child in a fixed order, recording each ID before its lookup. It constructs the binding
 * only when all eleven are found, and otherwise throws a NullPointerException naming the first
 * missing ID. Fields are final and set once, so a returned binding never has a null view.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserEditPhoneTwoActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btMext;

    @NonNull
    public final EditTextCloseView etCode;

    @NonNull
    public final EditTextCloseView etPhone;

    @NonNull
    public final FrameLayout fy;

    @NonNull
    public final ImageView ivServerPhone;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final LinearLayout lyVoice;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RxTimeCountView tvSendCode;

    @NonNull
    public final RxTimeCountView tvVoiceTime;

    /**
     * Called only from bind. The parameter order matches the lookup order, and each argument is
     * already known to be non-null.
     */
    private UserEditPhoneTwoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btMext, @NonNull EditTextCloseView etCode,
            @NonNull EditTextCloseView etPhone, @NonNull FrameLayout fy, @NonNull ImageView ivServerPhone,
            @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice, @NonNull TextView textView,
            @NonNull RxTimeCountView tvSendCode, @NonNull RxTimeCountView tvVoiceTime) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btMext = btMext;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.fy = fy;
        this.ivServerPhone = ivServerPhone;
        this.ly = ly;
        this.lyVoice = lyVoice;
        this.textView = textView;
        this.tvSendCode = tvSendCode;
        this.tvVoiceTime = tvVoiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditPhoneTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the inflated root is standalone and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditPhoneTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied so the inflater can see it, but attach is hard-coded false.
        // Adding the root to parent is done explicitly afterwards.
        View root = inflater.inflate(R.layout.user_edit_phone_two_activity, parent, false);
        // When attachToParent is true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditPhoneTwoActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. Whichever assignment precedes the failing null
        // check is the value the error path reports.
        int id;
        missingId: {
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btMext;
            Button btMext = ViewBindings.findChildViewById(rootView, R.id.btMext);
            if (btMext == null) {
                break missingId;
            }

            // etCode, fy, lyVoice, tvSendCode, tvVoiceTime and appToolber resolve through library
            // R classes, not com.drasazo.zhwl_android.R. Removing or renaming them there breaks
            // binding at runtime.
            id = com.zalravo.comm.R.id.etCode;
            EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.etCode);
            if (etCode == null) {
                break missingId;
            }

            // etPhone uses this module's ID, unlike etCode above. Both must be present, and they
            // are bound as separate fields.
            id = R.id.etPhone;
            EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
            if (etPhone == null) {
                break missingId;
            }

            id = com.zalravo.pluginreact.R.id.fy;
            FrameLayout fy = ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.fy);
            if (fy == null) {
                break missingId;
            }

            // The lookup ID is iv_server_phone, with underscores; the field keeps the camel-case
            // form ivServerPhone.
            id = R.id.iv_server_phone;
            ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, R.id.iv_server_phone);
            if (ivServerPhone == null) {
                break missingId;
            }

            id = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, R.id.ly);
            if (ly == null) {
                break missingId;
            }

            id = com.zalravo.ui.R.id.lyVoice;
            LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.lyVoice);
            if (lyVoice == null) {
                break missingId;
            }

            id = R.id.textView;
            // textView is bound as TextView; any view class with this ID that is not a TextView
            // throws ClassCastException at assignment.
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tvSendCode;
            RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tvSendCode);
            if (tvSendCode == null) {
                break missingId;
            }

            id = com.zalravo.ui.R.id.tvVoiceTime;
            // tvVoiceTime is the last lookup, so it is reported only when every earlier view is
            // present.
            RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.tvVoiceTime);
            if (tvVoiceTime == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root. Any other root class throws
            // ClassCastException even though all eleven children were found.
            return new UserEditPhoneTwoActivityBinding((ConstraintLayout) rootView, appToolber, btMext,
                    etCode, etPhone, fy, ivServerPhone, ly, lyVoice, textView, tvSendCode,
                    tvVoiceTime);
        }
        // Converts the recorded ID to its resource name, so the exception text shows which of the
        // eleven views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
