/*
 * Binds the order_carrier_choose_car_dialog layout: a LinearLayout root with a close button, a
 * ChooseCarGirdView2, a vehicle-info block and four text views. inflate creates the tree and
 * delegates to bind, which resolves seven child views in a fixed order. bind stops at the first
 * missing one with a NullPointerException naming it, and otherwise stores the views with the root
 * in final fields.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.dialog.ChooseCarGirdView2;

public final class OrderCarrierChooseCarDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ChooseCarGirdView2 chooseCarGirdView;

    @NonNull
    public final ConstraintLayout clVehicleInfo;

    @NonNull
    public final TextView tvLookVehicle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToastText;

    @NonNull
    public final TextView tvVehicleInfo;

    /**
     * Refers to the same LinearLayout as rootView; bind sets it from the root itself rather than
     * by a lookup.
     */
    @NonNull
    public final LinearLayout viewRoot;

    private OrderCarrierChooseCarDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose, @NonNull ChooseCarGirdView2 chooseCarGirdView,
            @NonNull ConstraintLayout clVehicleInfo, @NonNull TextView tvLookVehicle,
            @NonNull TextView tvTitle, @NonNull TextView tvToastText, @NonNull TextView tvVehicleInfo,
            @NonNull LinearLayout viewRoot) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.chooseCarGirdView = chooseCarGirdView;
        this.clVehicleInfo = clVehicleInfo;
        this.tvLookVehicle = tvLookVehicle;
        this.tvTitle = tvTitle;
        this.tvToastText = tvToastText;
        this.tvVehicleInfo = tvVehicleInfo;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCarrierChooseCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarrierChooseCarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching is deferred so the returned
        // view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.order_carrier_choose_car_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarrierChooseCarDialogBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception path can report which one was missing,
        // for example R.id.clVehicleInfo if btn_close and choose_car_gird_view were found but it
        // was not.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.choose_car_gird_view;
            // The lookup's return type comes from generic inference, so if the view under this ID
            // is a different class, the assignment throws ClassCastException.
            ChooseCarGirdView2 chooseCarGirdView = ViewBindings.findChildViewById(rootView, id);
            if (chooseCarGirdView == null) {
                break missingId;
            }

            id = R.id.clVehicleInfo;
            ConstraintLayout clVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (clVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tvLookVehicle;
            TextView tvLookVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvLookVehicle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toast_text;
            TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
            if (tvToastText == null) {
                break missingId;
            }

            id = R.id.tvVehicleInfo;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            // viewRoot needs no lookup because it is the root; the cast throws ClassCastException
            // if the layout's top view is not a LinearLayout.
            LinearLayout viewRoot = (LinearLayout) rootView;

            return new OrderCarrierChooseCarDialogBinding((LinearLayout) rootView, btnClose,
                    chooseCarGirdView, clVehicleInfo, tvLookVehicle, tvTitle, tvToastText,
                    tvVehicleInfo, viewRoot);
        }
        // Reached only by a break, so id here is the first view the lookups did not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
