/*
 * Binds the order_violate_list_activity layout, whose root is a LinearLayout, to typed references
 * for its AppToolber, a Button and a SwipeRefreshMoreLayout. Callers get an instance from either
 * inflate method or from bind, and every path ends in bind. bind checks the three ids in order and
 * throws on the first one absent, so a returned binding always holds all three views.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderViolateListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    /**
     * Private and fed only by bind once all three lookups have succeeded, so no argument here can
     * be null.
     */
    private OrderViolateListActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull Button btAdd, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btAdd = btAdd;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViolateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and then added manually; parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static OrderViolateListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_violate_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViolateListActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // Checked first: if appToolber and bt_add are both missing, the exception names
            // appToolber.
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.bt_add;
            Button btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the view passed to bind has
            // any other root type.
            return new OrderViolateListActivityBinding((LinearLayout) rootView, appToolber, btAdd,
                    swipeRefreshMoreLayout);
        }
        // id still holds the first missing view here, and its resource name is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
