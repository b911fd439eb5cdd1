/*
 * Binds the settle bond layout, rooted in a LinearLayout, to a toolbar and a
 * SwipeRefreshMoreLayout. The inflate overloads build the tree from
 * R.layout.rental_wisdom_settle_bond_activity and pass its root to bind. bind looks up both views
 * by ID and returns a new instance, or throws a NullPointerException naming the first one it could
 * not find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class RentalWisdomSettleBondActivityBinding implements ViewBinding {
    /**
     * Root view returned by getRoot, cast from bind's argument to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    /**
     * Typed as the custom SwipeRefreshMoreLayout, so the view with ID swipeRefreshMoreLayout must
     * be of that class or a subclass.
     */
    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private RentalWisdomSettleBondActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomSettleBondActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomSettleBondActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.rental_wisdom_settle_bond_activity, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomSettleBondActivityBinding bind(@NonNull View rootView) {
        // Records the current lookup's ID for the error path after the block.
        int id;
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // Reached only when appToolber was found; if this view is absent, id holds
            // R.id.swipeRefreshMoreLayout when the block is left.
            id = R.id.swipeRefreshMoreLayout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            return new RentalWisdomSettleBondActivityBinding((LinearLayout) rootView, appToolber,
                    swipeRefreshMoreLayout);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
