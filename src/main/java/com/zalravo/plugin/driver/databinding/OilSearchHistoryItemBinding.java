/*
 * Binds the oil_search_history_item layout, whose root is an androidx ConstraintLayout holding one
 * TextView. inflate always passes the new view to bind. bind either returns a binding with the
 * text view set or throws a NullPointerException that names the missing id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilSearchHistoryItemBinding implements ViewBinding {
    /**
     * The type is the androidx ConstraintLayout. The layout's root element must be that class, or
     * the cast in bind fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSearchContent;

    /**
     * The constructor is private and reached only from bind, after the lookup succeeds.
     */
    private OilSearchHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSearchContent) {
        this.rootView = rootView;
        this.tvSearchContent = tvSearchContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OilSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static OilSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.oil_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilSearchHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child. When it is absent, control skips the return and
            // goes straight to the throw.
            id = R.id.tv_search_content;
            TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchContent == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the layout's root is a different class.
            return new OilSearchHistoryItemBinding((ConstraintLayout) rootView, tvSearchContent);
        }
        // Here id can only be R.id.tv_search_content, so the message always ends with that entry's
        // name.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
