/*
 * Holds typed references to the views of the order_register_select_from_activity layout, whose
 * root is a LinearLayout: a toolbar, a commit button and five check boxes. Both inflate methods
 * hand the inflated root to bind, which looks up each child by id in a fixed order and passes them
 * to the private constructor. Since construction happens only after every lookup succeeds, no
 * field of a returned instance is null. The first missing id stops bind with an exception naming
 * it.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderRegisterSelectFromActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id appToolber must be an AppToolber, or the generic lookup's cast fails in
     * bind.
     */
    @NonNull
    public final AppToolber appToolber;

    /**
     * A real Button, so Button styling and behaviour apply.
     */
    @NonNull
    public final Button btnCommit;

    /**
     * Each CheckBox is held as its own field; any rule tying their checked states together has to
     * be applied by the caller.
     */
    @NonNull
    public final CheckBox checkDriverArrange;

    @NonNull
    public final CheckBox checkInfoDepartment;

    @NonNull
    public final CheckBox checkLogisticsArrange;

    @NonNull
    public final CheckBox checkOwnerProvide;

    @NonNull
    public final CheckBox checkSelfFind;

    private OrderRegisterSelectFromActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btnCommit, @NonNull CheckBox checkDriverArrange,
            @NonNull CheckBox checkInfoDepartment, @NonNull CheckBox checkLogisticsArrange,
            @NonNull CheckBox checkOwnerProvide, @NonNull CheckBox checkSelfFind) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnCommit = btnCommit;
        this.checkDriverArrange = checkDriverArrange;
        this.checkInfoDepartment = checkInfoDepartment;
        this.checkLogisticsArrange = checkLogisticsArrange;
        this.checkOwnerProvide = checkOwnerProvide;
        this.checkSelfFind = checkSelfFind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderRegisterSelectFromActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderRegisterSelectFromActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.order_register_select_from_activity, parent, false);
        // Attaching by hand means parent must be non-null when attachToParent is true, or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderRegisterSelectFromActivityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id,
        // skipping the return.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            // The five check-box lookups run in this order, so if several are missing only
            // check_driver_arrange, or the earliest absent one, is reported.
            id = R.id.check_driver_arrange;
            CheckBox checkDriverArrange = ViewBindings.findChildViewById(rootView, id);
            if (checkDriverArrange == null) {
                break missingId;
            }

            id = R.id.check_info_department;
            CheckBox checkInfoDepartment = ViewBindings.findChildViewById(rootView, id);
            if (checkInfoDepartment == null) {
                break missingId;
            }

            id = R.id.check_logistics_arrange;
            CheckBox checkLogisticsArrange = ViewBindings.findChildViewById(rootView, id);
            if (checkLogisticsArrange == null) {
                break missingId;
            }

            id = R.id.check_owner_provide;
            CheckBox checkOwnerProvide = ViewBindings.findChildViewById(rootView, id);
            if (checkOwnerProvide == null) {
                break missingId;
            }

            id = R.id.check_self_find;
            CheckBox checkSelfFind = ViewBindings.findChildViewById(rootView, id);
            if (checkSelfFind == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // was found.
            return new OrderRegisterSelectFromActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
                    checkDriverArrange, checkInfoDepartment, checkLogisticsArrange, checkOwnerProvide,
                    checkSelfFind);
        }
        // The resource name is the package-qualified form ending in id/ and the entry name, for
        // example id/btn_commit when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
