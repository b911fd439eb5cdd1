/*
 * Binds the order_violate_main_activity layout, rooted at a LinearLayout, to typed references for
 * a toolbar, a search text view, an EditTextCloseView, a CommonTabLayout from the flyco tab layout
 * library, and a FrameLayout. Both inflate methods inflate the layout and pass the root to bind,
 * which looks up the five ids in a fixed order and throws NullPointerException naming the first
 * one absent. The fields are final, so one binding serves for the life of the inflated view tree.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public final class OrderViolateMainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView btnSearch;

    /**
     * The flyco CommonTabLayout type must match the view declared under common_tab_layout, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as EditTextCloseView, not EditText, so only members of that class are available
     * without a cast.
     */
    @NonNull
    public final EditTextCloseView searchTitle;

    /**
     * Runs only after bind has found all five children, so it stores them without null checks.
     */
    private OrderViolateMainActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull TextView btnSearch, @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout,
            @NonNull EditTextCloseView searchTitle) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnSearch = btnSearch;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViolateMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to size the root's layout params; attaching
     * happens in the next step and needs a non-null parent.
     */
    @NonNull
    public static OrderViolateMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_violate_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViolateMainActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if frame_layout and search_title are both
            // missing, frame_layout is named.
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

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

            id = R.id.search_title;
            EditTextCloseView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            // This line is reached only when all five lookups returned views; the root itself must
            // be a LinearLayout for the cast.
            return new OrderViolateMainActivityBinding((LinearLayout) rootView, appToolber, btnSearch, commonTabLayout,
                    frameLayout, searchTitle);
        }
        // Converts the numeric id left by the break into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
