/*
 * Binds the cancel_member_activity layout: inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up ten required child views by id and stores them, with the
 * ConstraintLayout root, in a new binding. A missing view stops binding with an exception naming
 * its id, so a caller gets either every field non-null or no binding at all. The ids come from
 * this app's R class and from several other modules' R classes, and each must be present in this
 * one layout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class CancelMemberActivityBinding implements ViewBinding {
    /**
     * Public final fields are set once in the private constructor, and each is non-null because
     * bind refuses to build the object otherwise.
     */
    public final AppToolber appToolber;
    public final Button btCancel;
    public final EditTextCloseView etCode;
    public final EditTextCloseView etPhone;
    public final FrameLayout fy;
    public final LinearLayout ly;
    public final LinearLayout lyVoice;
    /**
     * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final RxTimeCountView tvSendCode;
    public final RxTimeCountView tvVoiceTime;

    private CancelMemberActivityBinding(ConstraintLayout rootView, AppToolber appToolber, Button btCancel, EditTextCloseView etCode, EditTextCloseView etPhone, FrameLayout fy, LinearLayout ly, LinearLayout lyVoice, TextView textView, RxTimeCountView tvSendCode, RxTimeCountView tvVoiceTime) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btCancel = btCancel;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.fy = fy;
        this.ly = ly;
        this.lyVoice = lyVoice;
        this.textView = textView;
        this.tvSendCode = tvSendCode;
        this.tvVoiceTime = tvVoiceTime;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root gets no
     * layout params built from a parent.
     */
    public static CancelMemberActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CancelMemberActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself afterwards, while passing
        // parent still lets the inflater build layout params from it. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.cancel_member_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CancelMemberActivityBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below reports exactly the view
        // whose null check failed. For example, if et_phone is absent, id was last set at the
        // et_phone step and the later views are never checked.
        int id = com.zalravo.libtools.R.id.appToolber;
        AppToolber appToolber = (AppToolber) ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
        if (appToolber != null) {
            id = R.id.bt_cancel;
            Button btCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_cancel);
            if (btCancel != null) {
                id = com.zalravo.comm.R.id.etCode;
                EditTextCloseView etCode = (EditTextCloseView) ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.etCode);
                if (etCode != null) {
                    id = R.id.et_phone;
                    EditTextCloseView etPhone = (EditTextCloseView) ViewBindings.findChildViewById(rootView, R.id.et_phone);
                    if (etPhone != null) {
                        // fy, lyVoice, tvVoiceTime, appToolber, etCode and tvSendCode use ids from
                        // other modules' R classes, and this layout must declare views with those
                        // same ids.
                        id = com.zalravo.pluginreact.R.id.fy;
                        FrameLayout fy = (FrameLayout) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.fy);
                        if (fy != null) {
                            id = R.id.ly;
                            LinearLayout ly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly);
                            if (ly != null) {
                                id = com.zalravo.ui.R.id.lyVoice;
                                LinearLayout lyVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.lyVoice);
                                if (lyVoice != null) {
                                    id = R.id.textView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                    if (textView != null) {
                                        id = com.example.liblease.R.id.tvSendCode;
                                        RxTimeCountView tvSendCode = (RxTimeCountView) ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tvSendCode);
                                        if (tvSendCode != null) {
                                            id = com.zalravo.ui.R.id.tvVoiceTime;
                                            RxTimeCountView tvVoiceTime = (RxTimeCountView) ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.tvVoiceTime);
                                            if (tvVoiceTime != null) {
                                                // The cast assumes the inflated root is a
                                                // ConstraintLayout; any other root type fails here
                                                // with ClassCastException rather than the
                                                // missing-view message.
                                                return new CancelMemberActivityBinding((ConstraintLayout) rootView, appToolber, btCancel, etCode, etPhone, fy, ly, lyVoice, textView, tvSendCode, tvVoiceTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
