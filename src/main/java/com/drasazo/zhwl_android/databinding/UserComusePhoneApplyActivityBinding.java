/*
 * Gives typed, final references to the views of the user_comuse_phone_apply_activity layout, so
 * callers avoid repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or they call bind on a root that is already inflated. bind
 * looks up sixteen child views in a fixed order. It then either passes them all to the private
 * constructor or throws for the first one it cannot find. Every field is set once, so an instance
 * is a read-only holder tied to a single inflated root.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserComusePhoneApplyActivityBinding implements ViewBinding {
    /**
     * Root that bind received, already cast to ConstraintLayout; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Toolbar whose id constant comes from the com.zalravo.libtools R class, not from this app's
     * R.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btSumbit;

    @NonNull
    public final ConstraintLayout clIdcard;

    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clTips;

    /**
     * Both EditTextCloseView fields are required; bind fails if either id is absent from the
     * layout.
     */
    @NonNull
    public final EditTextCloseView etIdCard;

    @NonNull
    public final EditTextCloseView etName;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvEditPhone;

    @NonNull
    public final TextView tvIdcardTitle;

    @NonNull
    public final TextView tvNameTitle;

    /**
     * Looked up with an id constant from the com.example.liblease R class, so it matches only if
     * the layout uses that same id value.
     */
    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTitle;

    /**
     * Looked up with an id from the com.zalravo.comm R class.
     */
    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, which has already checked that each argument
     * exists; the constructor just stores the references.
     */
    private UserComusePhoneApplyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btSumbit,
            @NonNull ConstraintLayout clIdcard, @NonNull ConstraintLayout clName,
            @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clTips,
            @NonNull EditTextCloseView etIdCard, @NonNull EditTextCloseView etName,
            @NonNull TextView tvBottom, @NonNull TextView tvEditPhone,
            @NonNull TextView tvIdcardTitle, @NonNull TextView tvNameTitle,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTips,
            @NonNull View view1) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btSumbit = btSumbit;
        this.clIdcard = clIdcard;
        this.clName = clName;
        this.clPhone = clPhone;
        this.clTips = clTips;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.tvBottom = tvBottom;
        this.tvEditPhone = tvEditPhone;
        this.tvIdcardTitle = tvIdcardTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTips = tvTips;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call, typed as ConstraintLayout instead of plain View.
        return rootView;
    }

    @NonNull
    public static UserComusePhoneApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserComusePhoneApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attaching happens below through addView. With true,
        // inflate would return the parent instead of the layout root, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.user_comuse_phone_apply_activity, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserComusePhoneApplyActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. Example: appToolber is found but bt_sumbit is not, so the block exits with id
        // equal to R.id.bt_sumbit and no later lookup runs.
        missingId: {
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.bt_sumbit;
            Button btSumbit = ViewBindings.findChildViewById(rootView, id);
            if (btSumbit == null) {
                break missingId;
            }

            id = R.id.cl_idcard;
            ConstraintLayout clIdcard = ViewBindings.findChildViewById(rootView, id);
            if (clIdcard == null) {
                break missingId;
            }

            id = R.id.cl_name;
            ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_tips;
            ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
            if (clTips == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditTextCloseView etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditTextCloseView etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_edit_phone;
            TextView tvEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPhone == null) {
                break missingId;
            }

            id = R.id.tv_idcard_title;
            TextView tvIdcardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcardTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = com.zalravo.comm.R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast needs the layout root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new UserComusePhoneApplyActivityBinding((ConstraintLayout) rootView, appToolber,
                    btSumbit, clIdcard, clName, clPhone, clTips, etIdCard, etName, tvBottom,
                    tvEditPhone, tvIdcardTitle, tvNameTitle, tvPhone, tvPhoneTitle, tvTips, view1);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as NullPointerException, not as a resource exception, so
        // callers must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
