/*
 * Binds the oil_select_company_item layout, whose root is itself a TextView with no children to
 * search. bind does no id lookup. It casts the root once and stores it both as the root and as
 * tvContent, so the two fields always refer to the same view.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.driver.R;

public final class OilSelectCompanyItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, so setting text through it changes the root view.
     */
    @NonNull
    public final TextView tvContent;

    private OilSelectCompanyItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OilSelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static OilSelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.oil_select_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilSelectCompanyItemBinding bind(@NonNull View rootView) {
        // No id lookup exists here, so the only failure checked is a null argument. Its message is
        // "rootView", not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws a ClassCastException if the layout's root is not a TextView.
        TextView tvContent = (TextView)rootView;

        // The same reference is passed twice, which keeps getRoot and tvContent identical.
        return new OilSelectCompanyItemBinding((TextView) rootView, tvContent);
    }
}
