/*
 * Binds the order_express_main_fragment layout, whose root view is itself a
 * SwipeRefreshMoreLayout. The view is therefore exposed twice, as getRoot() and as the
 * swipeRefreshMoreLayout field. Both inflate overloads end in bind, which does no child lookups.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

/**
 * A view binding for layout <code>order_express_main_fragment.xml</code>
 */
@SuppressWarnings("unused")
public final class OrderExpressMainFragmentBinding implements ViewBinding {
    /** Root view of this layout */
    private final SwipeRefreshMoreLayout rootView;

    /** A child view of this layout as defined by the <code>@+id/swipeRefreshMoreLayout</code> ID in the layout file */
    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    /**
     * When called from bind, both arguments are the same view object.
     */
    private OrderExpressMainFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    /** @return The root view of this layout. */
    @Override
    @NonNull
    public SwipeRefreshMoreLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is left to
        // the explicit addView below. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.order_express_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressMainFragmentBinding bind(@NonNull View rootView) {
        // With no child lookups in this method, a null root is rejected here rather than failing
        // later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself carries the swipeRefreshMoreLayout ID, so a cast replaces any ID search.
        // A root of another type throws ClassCastException.
        SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

        return new OrderExpressMainFragmentBinding((SwipeRefreshMoreLayout) rootView,
                swipeRefreshMoreLayout);
    }
}
