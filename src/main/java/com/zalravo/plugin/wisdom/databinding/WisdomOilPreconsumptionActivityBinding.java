/*
 * Binds the wisdom_oil_preconsumption_activity layout, rooted in a LinearLayout, to a toolbar, a
 * CommonTabLayout and a FrameLayout content area. inflate inflates detached, attaches to parent on
 * request and passes the root to bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomOilPreconsumptionActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    /**
     * Found by id fyContent; non-null once the binding exists.
     */
    @NonNull
    public final FrameLayout fyContent;

    private WisdomOilPreconsumptionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
            @NonNull FrameLayout fyContent) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.commonTabLayout = commonTabLayout;
        this.fyContent = fyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomOilPreconsumptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout params from its layout_ attributes until added
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomOilPreconsumptionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view; parent only supplies layout params.
        View root = inflater.inflate(R.layout.wisdom_oil_preconsumption_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomOilPreconsumptionActivityBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id still set, so if common_tab_layout is missing the
        // message names it and fyContent is never looked up.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.common_tab_layout;
            CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTabLayout == null) {
                break missingId;
            }

            id = R.id.fyContent;
            FrameLayout fyContent = ViewBindings.findChildViewById(rootView, id);
            if (fyContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new WisdomOilPreconsumptionActivityBinding((LinearLayout) rootView, appToolber,
                    commonTabLayout, fyContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
