/*
 * Gives typed access to the toolbar, three ComCertificationForDriver sections, a small image, a
 * linear layout and two text views in the driver certification layout. Both inflate overloads end
 * in bind, which looks up each id in order under the root. It throws a NullPointerException naming
 * the first absent one, and otherwise builds the wrapper through the private constructor. All
 * fields are final and set only there.
 */
package com.zalravo.certificate.databinding;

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

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationForDriver;
import com.zalravo.comm.widget.AppToolber;

public final class ComCertificationForDriverActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * The three certification sections share one widget type, so only the field, or the id it came
     * from, tells them apart.
     */
    @NonNull
    public final ComCertificationForDriver ccDriverLicense;

    @NonNull
    public final ComCertificationForDriver ccIdCard;

    @NonNull
    public final ComCertificationForDriver ccVehicleInformation;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvSave;

    /**
     * Parameters follow field order. The three ComCertificationForDriver arguments are adjacent,
     * so swapping two of them would compile without error.
     */
    private ComCertificationForDriverActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull ComCertificationForDriver ccDriverLicense,
            @NonNull ComCertificationForDriver ccIdCard, @NonNull ComCertificationForDriver ccVehicleInformation,
            @NonNull ImageView ivChange, @NonNull LinearLayout ly, @NonNull TextView tv,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.ccDriverLicense = ccDriverLicense;
        this.ccIdCard = ccIdCard;
        this.ccVehicleInformation = ccVehicleInformation;
        this.ivChange = ivChange;
        this.ly = ly;
        this.tv = tv;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCertificationForDriverActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCertificationForDriverActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root and not the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.com_certification_for_driver_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCertificationForDriverActivityBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // Reaching the code after this block means a break fired and id names the missing view.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.ccDriverLicense;
            ComCertificationForDriver ccDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (ccDriverLicense == null) {
                break missingId;
            }

            id = R.id.ccIdCard;
            ComCertificationForDriver ccIdCard = ViewBindings.findChildViewById(rootView, id);
            if (ccIdCard == null) {
                break missingId;
            }

            id = R.id.ccVehicleInformation;
            ComCertificationForDriver ccVehicleInformation = ViewBindings.findChildViewById(rootView, id);
            if (ccVehicleInformation == null) {
                break missingId;
            }

            // The layout id iv_change becomes the field ivChange. Renaming it in the layout
            // changes the R.id constant used here.
            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
            if (ly == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The root is only cast, not looked up, so a top element other than a ConstraintLayout
            // fails here with a ClassCastException.
            return new ComCertificationForDriverActivityBinding((ConstraintLayout) rootView, appToolbar,
                    ccDriverLicense, ccIdCard, ccVehicleInformation, ivChange, ly, tv, tvSave);
        }
        // Turns the int id into its full package:id/entry resource name, so the message shows a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
