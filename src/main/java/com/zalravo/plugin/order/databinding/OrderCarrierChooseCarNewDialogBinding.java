/*
 * Binds the order_carrier_choose_car_new_dialog layout: a LinearLayout root holding two
 * ConstraintLayout sections, a search field, three RecyclerViews and a run of text and image
 * views. inflate builds the tree from the layout and hands its root to bind. bind looks up all
 * seventeen child views by ID, one at a time, and builds the holder only when each is present. The
 * private constructor stores the seventeen references and the root in final fields, and getRoot
 * returns the top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public final class OrderCarrierChooseCarNewDialogBinding implements ViewBinding {
    /**
     * Private and final; getRoot is its only reader and returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout cyAllCars;

    @NonNull
    public final ConstraintLayout cySearch;

    @NonNull
    public final EditTextCloseView etSearch;

    @NonNull
    public final ImageView ivBackSelect;

    @NonNull
    public final RecyclerView recyclerViewNoSelect;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final RecyclerView recyclerViewSelect;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAddCar;

    @NonNull
    public final TextView tvLookVehicle;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvShowToast;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToastText;

    @NonNull
    public final TextView tvToastWh;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned a non-null view.
     */
    private OrderCarrierChooseCarNewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose, @NonNull ConstraintLayout cyAllCars,
            @NonNull ConstraintLayout cySearch, @NonNull EditTextCloseView etSearch,
            @NonNull ImageView ivBackSelect, @NonNull RecyclerView recyclerViewNoSelect,
            @NonNull RecyclerView recyclerViewSearch, @NonNull RecyclerView recyclerViewSelect,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAddCar,
            @NonNull TextView tvLookVehicle, @NonNull TextView tvSearch,
            @NonNull TextView tvShowToast, @NonNull TextView tvTitle, @NonNull TextView tvToastText,
            @NonNull TextView tvToastWh) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cyAllCars = cyAllCars;
        this.cySearch = cySearch;
        this.etSearch = etSearch;
        this.ivBackSelect = ivBackSelect;
        this.recyclerViewNoSelect = recyclerViewNoSelect;
        this.recyclerViewSearch = recyclerViewSearch;
        this.recyclerViewSelect = recyclerViewSelect;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAddCar = tvAddCar;
        this.tvLookVehicle = tvLookVehicle;
        this.tvSearch = tvSearch;
        this.tvShowToast = tvShowToast;
        this.tvTitle = tvTitle;
        this.tvToastText = tvToastText;
        this.tvToastWh = tvToastWh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCarrierChooseCarNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarrierChooseCarNewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so root is the layout's top view; with true,
        // LayoutInflater would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.order_carrier_choose_car_new_dialog, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarrierChooseCarNewDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; each of the seventeen lookups sets it first, so
        // the first failing check leaves id at that view's ID.
        int id;
        // A break from anywhere in this labeled block skips the return and jumps to the throw
        // after it.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cy_all_cars;
            ConstraintLayout cyAllCars = ViewBindings.findChildViewById(rootView, id);
            if (cyAllCars == null) {
                break missingId;
            }

            id = R.id.cy_search;
            ConstraintLayout cySearch = ViewBindings.findChildViewById(rootView, id);
            if (cySearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            // etSearch must be an EditTextCloseView; a view of another class under et_search
            // throws ClassCastException at this assignment, since the lookup's type comes from
            // inference.
            EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back_select;
            ImageView ivBackSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSelect == null) {
                break missingId;
            }

            id = R.id.recyclerView_no_select;
            // The three RecyclerViews are found under separate IDs, and each must exist on its
            // own; a layout lacking any one of them fails at its check.
            RecyclerView recyclerViewNoSelect = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNoSelect == null) {
                break missingId;
            }

            id = R.id.recyclerView_search;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView_select;
            RecyclerView recyclerViewSelect = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelect == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so with tv_1 and tv_2 both absent the message names
            // only tv_1.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_add_car;
            TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCar == null) {
                break missingId;
            }

            id = R.id.tvLookVehicle;
            TextView tvLookVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvLookVehicle == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_show_toast;
            TextView tvShowToast = ViewBindings.findChildViewById(rootView, id);
            if (tvShowToast == null) {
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

            id = R.id.tv_toast_wh;
            TextView tvToastWh = ViewBindings.findChildViewById(rootView, id);
            if (tvToastWh == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout; a different root
            // type throws ClassCastException.
            return new OrderCarrierChooseCarNewDialogBinding((LinearLayout) rootView, btnClose,
                    cyAllCars, cySearch, etSearch, ivBackSelect, recyclerViewNoSelect,
                    recyclerViewSearch, recyclerViewSelect, tv1, tv2, tvAddCar, tvLookVehicle,
                    tvSearch, tvShowToast, tvTitle, tvToastText, tvToastWh);
        }
        // Example: if the first eleven lookups succeed and tvLookVehicle is missing, id is
        // R.id.tvLookVehicle and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any holder exists, so a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
