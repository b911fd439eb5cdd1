package com.zalravo.plugin.order.databinding;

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
import com.zalravo.plugin.order.R;

/**
 * A view binding for layout <code>order_express_main_activity.xml</code>
 */
@SuppressWarnings("unused")
public final class OrderExpressMainActivityBinding implements ViewBinding {
    /** Root view of this layout */
    private final LinearLayout rootView;

    /** A child view of this layout as defined by the <code>@+id/appToolber</code> ID in the layout file */
    @NonNull
    public final AppToolber appToolber;

    /** A child view of this layout as defined by the <code>@+id/common_tab_layout</code> ID in the layout file */
    @NonNull
    public final CommonTabLayout commonTabLayout;

    /** A child view of this layout as defined by the <code>@+id/frame_layout</code> ID in the layout file */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Reached only from bind() once all three children are found.
     */
    private OrderExpressMainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
    }

    /** @return The root view of this layout. */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand below so that
        // bind() always gets the inflated layout root.
        View root = inflater.inflate(R.layout.order_express_main_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressMainActivityBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in order; the first one not found leaves its ID in id and jumps
        // to the error below.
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

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new OrderExpressMainActivityBinding((LinearLayout) rootView, appToolber,
                    commonTabLayout, frameLayout);
        }
        // Reports only the first missing ID, even when more than one required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
