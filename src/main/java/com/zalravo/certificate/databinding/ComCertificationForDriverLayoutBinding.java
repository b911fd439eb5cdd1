/*
 * Binds the driver certification layout: a LinearLayout root containing two ConstraintLayout
 * sections, a plain view, four image views, a nested LinearLayout and ten text views. inflate
 * hands the new root to bind, which resolves all eighteen child views in a fixed order. It returns
 * a binding only when every one of them exists with a compatible type. Each field is final and set
 * once in the private constructor, so a binding always refers to the views of the single hierarchy
 * it was built from. A missing id ends binding with a NullPointerException naming that id, so
 * callers never see a partly filled binding.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class ComCertificationForDriverLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout clTop1;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView ivLogo1;

    @NonNull
    public final ImageView ivLogo2;

    @NonNull
    public final ImageView ivLogo3;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llLogo3;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDescribeCar;

    @NonNull
    public final TextView tvDoubt;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvExpireFlag;

    @NonNull
    public final TextView tvGoFinish;

    @NonNull
    public final TextView tvIsItRequired;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Takes every child view in the same order that bind resolves them. Adding a view to the
     * layout means adding a field, a constructor parameter, an assignment and a lookup, all kept
     * in step.
     */
    private ComCertificationForDriverLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clTop1,
            @NonNull View emptyView, @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2,
            @NonNull ImageView ivLogo3, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llLogo3, @NonNull TextView tvDescribe,
            @NonNull TextView tvDescribeCar, @NonNull TextView tvDoubt,
            @NonNull TextView tvErrorMsg, @NonNull TextView tvExpireFlag,
            @NonNull TextView tvGoFinish, @NonNull TextView tvIsItRequired,
            @NonNull TextView tvRightText, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.cl2 = cl2;
        this.clTop1 = clTop1;
        this.emptyView = emptyView;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.ivLogo3 = ivLogo3;
        this.ivStatus = ivStatus;
        this.llLogo3 = llLogo3;
        this.tvDescribe = tvDescribe;
        this.tvDescribeCar = tvDescribeCar;
        this.tvDoubt = tvDoubt;
        this.tvErrorMsg = tvErrorMsg;
        this.tvExpireFlag = tvExpireFlag;
        this.tvGoFinish = tvGoFinish;
        this.tvIsItRequired = tvIsItRequired;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root inflated this way has no parent and no layout params from a container; the caller
     * must add it to a view hierarchy itself.
     */
    @NonNull
    public static ComCertificationForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCertificationForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it. Attaching is
        // deferred to the lines below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.com_certification_for_driver_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCertificationForDriverLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The lookups run in a fixed order, and the first null stops the block. If both tvDoubt
        // and tvTitle were absent, only tvDoubt would be reported, because it is checked first.
        missingId: {
            id = R.id.cl2;
            // findChildViewById searches below the root, so the root's own id is never matched.
            // The inferred ConstraintLayout type means a view of another class under this id
            // causes a ClassCastException at this line.
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.clTop1;
            ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
            if (clTop1 == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // This one is typed as plain View, so any view class under this id is accepted; only
            // its absence fails binding.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ivLogo1;
            ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }

            id = R.id.ivLogo2;
            ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }

            id = R.id.ivLogo3;
            ImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo3 == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llLogo3;
            // A LinearLayout nested inside the root; it is found by id like any other child and is
            // separate from the root field.
            LinearLayout llLogo3 = ViewBindings.findChildViewById(rootView, id);
            if (llLogo3 == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvDescribe_car;
            // The resource id mixes camel case and an underscore, and the field drops the
            // underscore, so searching the layout for the field name will not find this view.
            TextView tvDescribeCar = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribeCar == null) {
                break missingId;
            }

            id = R.id.tvDoubt;
            TextView tvDoubt = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubt == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_expireFlag;
            // The id again differs in form from the field name tvExpireFlag; the lookup goes by
            // the id and does not depend on the field name.
            TextView tvExpireFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireFlag == null) {
                break missingId;
            }

            id = R.id.tvGoFinish;
            TextView tvGoFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvGoFinish == null) {
                break missingId;
            }

            id = R.id.tvIsItRequired;
            TextView tvIsItRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvIsItRequired == null) {
                break missingId;
            }

            id = R.id.tvRightText;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The same id name, tvTitle, is used by the exit dialog bindings; each binding
            // searches only under its own root, so the lookups do not interfere.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. The remaining arguments
            // are non-null here because each one passed its check above.
            return new ComCertificationForDriverLayoutBinding((LinearLayout) rootView, cl2, clTop1,
                    emptyView, ivLogo1, ivLogo2, ivLogo3, ivStatus, llLogo3, tvDescribe,
                    tvDescribeCar, tvDoubt, tvErrorMsg, tvExpireFlag, tvGoFinish, tvIsItRequired,
                    tvRightText, tvTitle, tvTitle1);
        }
        // Reached only after a break, so id is still set to the lookup that failed, and
        // getResourceName turns it into the name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
