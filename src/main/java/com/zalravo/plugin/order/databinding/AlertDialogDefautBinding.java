package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding class for the layout {@code alert_dialog_defaut.xml}.
 */
public final class AlertDialogDefautBinding implements ViewBinding {
    // Root view of the layout file
    private final LinearLayout rootView;

    /**
     * Cancel button
     * Maps to: cancel_btn in {@code alert_dialog_defaut.xml}
     */
    public final Button cancelBtn;

    /**
     * Confirm button
     * Maps to: comfirm_btn in {@code alert_dialog_defaut.xml}
     */
    public final Button comfirmBtn;

    /**
     * Dialog content text
     * Maps to: content in {@code alert_dialog_defaut.xml}
     */
    public final TextView content;

    /**
     * Online call image
     * Maps to: online_call_dialog in {@code alert_dialog_defaut.xml}
     */
    public final ImageView onlineCallDialog;

    /**
     * Dialog title
     * Maps to: title in {@code alert_dialog_defaut.xml}
     */
    public final TextView title;

    /**
     * Constructor for the view binding class.
     * @param rootView The root view of the layout file
     * @param cancelBtn Reference to the cancel button view
     * @param comfirmBtn Reference to the confirm button view
     * @param content Reference to the content text view
     * @param onlineCallDialog Reference to the online call image view
     * @param title Reference to the title text view
     */
    private AlertDialogDefautBinding(
            LinearLayout rootView,
            Button cancelBtn,
            Button comfirmBtn,
            TextView content,
            ImageView onlineCallDialog,
            TextView title
    ) {
        // All five children were found by bind() before this point, so none of these fields is
        // null.
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.comfirmBtn = comfirmBtn;
        this.content = content;
        this.onlineCallDialog = onlineCallDialog;
        this.title = title;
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
    public static AlertDialogDefautBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AlertDialogDefautBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false means the returned view is this layout's root itself.
        // bind() can then look up the children directly beneath it.
        View root = inflater.inflate(R.layout.alert_dialog_defaut, parent, false);
        if (attachToParent) {
            // Adding happens only on request, and only after inflation. The root therefore joins
            // parent at most once.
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
    public static AlertDialogDefautBinding bind(@NonNull View rootView) {
        // Id of the view being looked up, used in the error message
        int id;

        // Five lookups share this block, and each break jumps past the return to the throw at its
        // end.
        missingId:
        {
            // Find cancel_btn view
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Find comfirm_btn view
            id = R.id.comfirm_btn;
            // The id is spelled comfirm_btn in the layout, and the lookup must use that exact
            // name.
            Button comfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (comfirmBtn == null) {
                break missingId;
            }

            // Find content view
            id = R.id.content;
            // The lookup uses this package's R.id.content, not android.R.id.content.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Find online_call_dialog view
            id = R.id.online_call_dialog;
            ImageView onlineCallDialog = ViewBindings.findChildViewById(rootView, id);
            if (onlineCallDialog == null) {
                break missingId;
            }

            // Find title view
            id = R.id.title;
            // The lookup likewise uses this package's R.id.title, not any platform id of the same
            // name.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All views bound successfully, create and return binding object
            return new AlertDialogDefautBinding(
                    (LinearLayout) rootView,
                    cancelBtn,
                    comfirmBtn,
                    content,
                    onlineCallDialog,
                    title
            );
        }

        // Error handling: missing required view
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order appears in the message, here starting from
        // cancel_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
