/*
 * Binds the user_message_history_activity_v3 layout, whose root is a ConstraintLayout, to ten
 * typed children: two more ConstraintLayouts, an ImageView, a SwipeRefreshMoreLayout, five
 * TextViews and a FrameLayout. inflate builds the tree and passes its root to bind, which resolves
 * each child once in a fixed order and throws on the first one that is absent. Several ids come
 * from other modules' R classes, so the layout must assign exactly those id values. A returned
 * binding has every field set.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * The view ids below are a mix of the app's own ids and ids defined in the pluginreact, liblease,
 * libtools and comm modules.
 */
public final class UserMessageHistoryActivityV3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMessageHistory;

    /**
     * A child ConstraintLayout found by id. It is distinct from the root, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAllRead;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final FrameLayout viewMonth;

    /**
     * Private; bind is the only caller and passes views in the same order as its lookups.
     */
    private UserMessageHistoryActivityV3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ImageView imgBack,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMessageHistory,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvAllRead,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvMonth,
            @NonNull TextView tvSelectAll, @NonNull FrameLayout viewMonth) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.imgBack = imgBack;
        this.swipeRefreshMessageHistory = swipeRefreshMessageHistory;
        this.toolbar = toolbar;
        this.tvAllRead = tvAllRead;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMonth = tvMonth;
        this.tvSelectAll = tvSelectAll;
        this.viewMonth = viewMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMessageHistoryActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageHistoryActivityV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false yields the parent's layout params while still
        // returning the inflated root. Attaching, if requested, happens next.
        View root = inflater.inflate(R.layout.user_message_history_activity_v3, parent, false);
        // parent must be non-null when attachToParent is true, since it receives the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageHistoryActivityV3Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            // cl_bottom's id is taken from the pluginreact module's R class. It is checked first,
            // so a layout missing it fails before any other lookup runs.
            id = com.zalravo.pluginreact.R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            // img_back and, further down, tv_edit take their ids from the liblease module's R
            // class.
            id = com.example.liblease.R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_message_history;
            SwipeRefreshMoreLayout swipeRefreshMessageHistory = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMessageHistory == null) {
                break missingId;
            }

            // The toolbar id comes from libtools, and tv_delete below comes from the comm module.
            // Each must match the id set in this layout.
            id = com.zalravo.libtools.R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_all_read;
            TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRead == null) {
                break missingId;
            }

            id = com.zalravo.comm.R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.view_month;
            FrameLayout viewMonth = ViewBindings.findChildViewById(rootView, id);
            if (viewMonth == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root. Any other root type throws
            // ClassCastException before the binding exists.
            return new UserMessageHistoryActivityV3Binding((ConstraintLayout) rootView, clBottom, imgBack,
                    swipeRefreshMessageHistory, toolbar, tvAllRead, tvDelete, tvEdit, tvMonth, tvSelectAll,
                    viewMonth);
        }
        // id keeps the value from the failed check. If only view_month is absent, the first nine
        // lookups succeed, the tenth breaks out, and the message names view_month's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
