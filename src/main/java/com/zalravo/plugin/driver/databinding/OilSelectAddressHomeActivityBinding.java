/*
 * Binds the oil_select_address_home_activity layout, a LinearLayout root with a CommonTabLayout, a
 * FrameLayout, three text views and five further views. Callers use inflate or bind. bind treats
 * the root as clParent without any lookup, then resolves the other ten views in a fixed order and
 * throws on the first one missing. getRoot and clParent therefore refer to the same object. A
 * returned instance has every field non-null.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.plugin.driver.R;

public final class OilSelectAddressHomeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root view itself, not a child. bind assigns it by casting rootView, so it is
     * always the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout clParent;

    /**
     * This view is found by id like the others. Its declared type requires the layout element to
     * be a CommonTabLayout or a subclass of it.
     */
    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvSubmit;

    /**
     * view1 through view3 are typed as plain View, so the layout may use any view class for them
     * without breaking bind.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * view4 and view6 must be ConstraintLayouts in the layout, or their assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout view4;

    @NonNull
    public final ConstraintLayout view6;

    /**
     * The constructor is private. bind passes rootView twice, once as the root and once as
     * clParent.
     */
    private OilSelectAddressHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clParent,
            @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout, @NonNull TextView tv1,
            @NonNull TextView tvClose, @NonNull TextView tvSubmit, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull ConstraintLayout view4, @NonNull ConstraintLayout view6) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
        this.tv1 = tv1;
        this.tvClose = tvClose;
        this.tvSubmit = tvSubmit;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OilSelectAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is then called.
     */
    @NonNull
    public static OilSelectAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. The parent only provides layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.oil_select_address_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilSelectAddressHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any id is assigned and before any lookup. A root that is not a
            // LinearLayout fails here with a ClassCastException, not with the missing-view
            // message.
            LinearLayout clParent = (LinearLayout) rootView;

            // Lookups run in this order and stop at the first null. For example, if frame_layout
            // and view6 are both absent, only frame_layout is reported.
            id = R.id.common_tab_layout;
            CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTabLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            ConstraintLayout view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view6;
            ConstraintLayout view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // The second argument is the same object as the first, so a change made through
            // clParent is a change to the root.
            return new OilSelectAddressHomeActivityBinding((LinearLayout) rootView, clParent, commonTabLayout,
                    frameLayout, tv1, tvClose, tvSubmit, view1, view2, view3, view4, view6);
        }
        // The message ends with the resource name of the id that failed, in the form
        // package:id/entry, for example the entry view2 when only that lookup returned null.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
