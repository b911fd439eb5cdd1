package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

/**
 * A view binding class for the layout {@code activity_shipment_success.xml}.
 */
public final class ActivityShipmentSuccessBinding implements ViewBinding {
    // Root view of the layout file
    private final LinearLayout rootView;

    /**
     * 应用工具栏
     * Maps to: appToolber in {@code activity_shipment_success.xml}
     */
    public final AppToolber appToolber;

    /**
     * 导航去卸货点按钮
     * Maps to: btn_navigate_unload in {@code activity_shipment_success.xml}
     */
    public final Button btnNavigateUnload;

    /**
     * 成功图片显示区域
     * Maps to: iv_success_image in {@code activity_shipment_success.xml}
     */
    public final ImageView ivSuccessImage;

    /**
     * Constructor for the view binding class.
     * @param rootView The root view of the layout file
     * @param appToolber Reference to the app toolbar view
     * @param btnNavigateUnload Reference to the navigate unload button
     * @param ivSuccessImage Reference to the success image view
     */
    private ActivityShipmentSuccessBinding(
            LinearLayout rootView,
            AppToolber appToolber,
            Button btnNavigateUnload,
            ImageView ivSuccessImage
    ) {
        // Fields are final and set once here. After construction the binding always points at the
        // same view instances.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnNavigateUnload = btnNavigateUnload;
        this.ivSuccessImage = ivSuccessImage;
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
    public static ActivityShipmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityShipmentSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag prevents inflate from attaching. Otherwise the explicit addView below
        // would add the root a second time when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shipment_success, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null.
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
    public static ActivityShipmentSuccessBinding bind(@NonNull View rootView) {
        // Id of the view being looked up, used in the error message
        int id;

        // The labeled block lets every lookup share one failure path: breaking out skips the
        // return and lands on the throw.
        missingId:
        {
            // Find appToolber view
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // Find btn_navigate_unload view
            id = R.id.btn_navigate_unload;
            // The view under btn_navigate_unload must be a Button or a subclass for this
            // assignment to succeed.
            Button btnNavigateUnload = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigateUnload == null) {
                break missingId;
            }

            // Find iv_success_image view
            id = R.id.iv_success_image;
            ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessImage == null) {
                break missingId;
            }

            // All views bound successfully, create and return binding object
            return new ActivityShipmentSuccessBinding(
                    (LinearLayout) rootView,
                    appToolber,
                    btnNavigateUnload,
                    ivSuccessImage
            );
        }

        // Error handling: missing required view
        String resourceName = rootView.getResources().getResourceName(id);
        // id is the last value set inside the block, so the message names exactly the view that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
