package com.zalravo.plugin.order.databinding;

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
import com.zalravo.plugin.order.R;

/**
 * A view binding class for the layout {@code activity_line_up_driver_list.xml}.
 */
public final class ActivityLineUpDriverListBinding implements ViewBinding {
    // Root view of the layout file
    private final LinearLayout rootView;

    /**
     * 应用工具栏
     * Maps to: appToolber in {@code activity_line_up_driver_list.xml}
     */
    public final AppToolber appToolber;

    /**
     * 下拉刷新加载更多布局
     * Maps to: refresh_more_layout in {@code activity_line_up_driver_list.xml}
     */
    public final SwipeRefreshMoreLayout refreshMoreLayout;

    /**
     * Constructor for the view binding class.
     * @param rootView The root view of the layout file
     * @param appToolber Reference to the app toolbar view
     * @param refreshMoreLayout Reference to the refresh more layout view
     */
    private ActivityLineUpDriverListBinding(
            LinearLayout rootView,
            AppToolber appToolber,
            SwipeRefreshMoreLayout refreshMoreLayout
    ) {
        // The constructor only stores references. bind() has already checked that each view
        // exists, so nothing here is null.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.refreshMoreLayout = refreshMoreLayout;
    }

    /**
     * Get the root view of the layout file
     * @return The root view of the layout file
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and create a binding object.
     * @param inflater LayoutInflater used to inflate the layout
     * @return Binding object for the layout file
     */
    @NonNull
    public static ActivityLineUpDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a binding object with specified parent ViewGroup.
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup to attach the inflated view to
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup
     * @return Binding object for the layout file
     */
    @NonNull
    public static ActivityLineUpDriverListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the root get that parent's layout params, while false keeps it
        // detached. Attaching then happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.activity_line_up_driver_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view to create a binding object.
     * @param rootView The root view of the layout file to bind
     * @return Binding object for the layout file
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityLineUpDriverListBinding bind(@NonNull View rootView) {
        // Id of the view being looked up, used in the error message
        int id;

        // Each lookup breaks out of this labeled block on its first miss. The code after the block
        // is therefore reached only when a required view is missing.
        missingId:
        {
            // Find appToolber view
            id = R.id.appToolber;
            // Lookups run in declaration order, so if several ids are absent only the first
            // missing one is reported.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // Find refresh_more_layout view
            id = R.id.refresh_more_layout;
            SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshMoreLayout == null) {
                break missingId;
            }

            // All views bound successfully, create and return binding object
            return new ActivityLineUpDriverListBinding(
                    (LinearLayout) rootView,
                    appToolber,
                    refreshMoreLayout
            );
        }

        // Error handling: missing required view
        String resourceName = rootView.getResources().getResourceName(id);
        // id still holds the last id assigned before the break, so the message names the view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
