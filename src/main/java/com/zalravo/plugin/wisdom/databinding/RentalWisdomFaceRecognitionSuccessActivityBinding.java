/*
 * Holds typed references to the views of the layout
 * R.layout.rental_wisdom_face_recognition_success_activity. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the one AppToolber child and wraps it, together
 * with the root, in a new instance.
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
import com.zalravo.plugin.wisdom.R;

public final class RentalWisdomFaceRecognitionSuccessActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    private RentalWisdomFaceRecognitionSuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber) {
        this.rootView = rootView;
        this.appToolber = appToolber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalWisdomFaceRecognitionSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalWisdomFaceRecognitionSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params and the returned
        // view is the layout's own root, which bind needs; with true the inflater would return
        // parent instead.
        View root = inflater.inflate(R.layout.rental_wisdom_face_recognition_success_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalWisdomFaceRecognitionSuccessActivityBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored in id before the search, so a break out of this labeled block leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            return new RentalWisdomFaceRecognitionSuccessActivityBinding((LinearLayout) rootView, appToolber);
        }
        // Converts the numeric ID into its full resource name, in the package:id/entry form, so
        // the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
