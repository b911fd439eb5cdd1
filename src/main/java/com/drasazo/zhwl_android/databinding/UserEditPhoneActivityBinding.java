/*
 * Binds the user_edit_phone_activity layout, a ConstraintLayout root with nine required child
 * views, to typed final fields. Both inflate overloads end in bind. bind checks each child in turn
 * and throws with the first missing ID's name if any is absent. The child IDs come from five
 * resource classes: this module's and four library ones. A layout change or a library resource
 * rename can therefore break binding without any change to this class.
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

public final class UserEditPhoneActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btMext;

    @NonNull
    public final EditTextCloseView etCode;

    @NonNull
    public final FrameLayout fy;

    @NonNull
    public final ImageView ivServerPhone;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final RxTimeCountView tvSendCode;

    /**
     * Every parameter has already passed a null check in bind before this runs.
     */
    private UserEditPhoneActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btMext, @NonNull EditTextCloseView etCode,
            @NonNull FrameLayout fy, @NonNull ImageView ivServerPhone, @NonNull LinearLayout ly,
            @NonNull TextView tvLive, @NonNull TextView tvPhone, @NonNull RxTimeCountView tvSendCode) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btMext = btMext;
        this.etCode = etCode;
        this.fy = fy;
        this.ivServerPhone = ivServerPhone;
        this.ly = ly;
        this.tvLive = tvLive;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself here, because attach is passed as false. Attaching
        // relies on attachToParent and a non-null parent in the following lines.
        View root = inflater.inflate(R.layout.user_edit_phone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditPhoneActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so the error path after the block can
        // name whichever view was absent.
        int id;
        missingId: {
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            // btMext is looked up in this module's resources, after the toolbar. Its result is the
            // second entry in the failure order.
            id = R.id.btMext;
            Button btMext = ViewBindings.findChildViewById(rootView, R.id.btMext);
            if (btMext == null) {
                break missingId;
            }

            // etCode comes from com.zalravo.comm.R, fy from com.zalravo.pluginreact.R, and tvSendCode
            // from com.example.liblease.R. Each must match the ID used in the layout.
            id = com.zalravo.comm.R.id.etCode;
            EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.etCode);
            if (etCode == null) {
                break missingId;
            }

            id = com.zalravo.pluginreact.R.id.fy;
            FrameLayout fy = ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.fy);
            if (fy == null) {
                break missingId;
            }

            // The resource ID is iv_server_phone, while the field is ivServerPhone. The layout
            // must keep the underscored ID for this lookup to match.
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

            id = R.id.tvLive;
            TextView tvLive = ViewBindings.findChildViewById(rootView, R.id.tvLive);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
            if (tvPhone == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tvSendCode;
            // tvSendCode is stored as RxTimeCountView; a view with this ID but another class fails
            // at assignment with ClassCastException.
            RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tvSendCode);
            if (tvSendCode == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the nine lookups above have all returned
            // non-null views by now.
            return new UserEditPhoneActivityBinding((ConstraintLayout) rootView, appToolber, btMext,
                    etCode, fy, ivServerPhone, ly, tvLive, tvPhone, tvSendCode);
        }
        // Reached only via a break, with id set to the failing lookup, and it always ends in an
        // exception rather than a returned binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
