/*
 * Binds the success variant of the exit dialog: a LinearLayout root with content, ok and title
 * text views, and no cancel view. Inflation and binding follow the same path as the other dialog
 * bindings: the inflate methods inflate the layout and hand the root to bind, which requires every
 * view to be present.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class ComCertificationForDriverExitSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private ComCertificationForDriverExitSuccessDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A convenience overload for a detached root; it is the same as calling the three-argument
     * form with null and false.
     */
    @NonNull
    public static ComCertificationForDriverExitSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCertificationForDriverExitSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The actual attach happens by hand on the
        // next lines, so a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.com_certification_for_driver_exit_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCertificationForDriverExitSuccessDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_content;
            // The lookup type is inferred from the variable, so a view under this id that is not a
            // TextView causes a ClassCastException at this assignment rather than returning null.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The views are known to be non-null at this point because each null check above left
            // the block early.
            return new ComCertificationForDriverExitSuccessDialogBinding((LinearLayout) rootView,
                    tvContent, tvOk, tvTitle);
        }
        // getResourceName turns the numeric id of the first missing view into its full resource
        // name for the message, for example one ending in tv_ok when only tv_content was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
