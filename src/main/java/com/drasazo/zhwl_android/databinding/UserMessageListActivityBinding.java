/*
 * Binds the user_message_list_activity layout, whose root is a LinearLayout, to ten children: two
 * ImageViews, two ConstraintLayouts, a SwipeRefreshMoreLayout and five TextViews. inflate builds
 * the view tree and forwards its root to bind, which looks each child up once in order and throws
 * naming the first one not found. The ids are drawn from the app's R and from the pluginreact,
 * liblease, ui, libtools and comm modules. A binding is returned only when all ten views are
 * present.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * The root type here is LinearLayout, unlike the ConstraintLayout roots of the other bindings, and
 * getRoot returns that narrower type.
 */
public final class UserMessageListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnHistory;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAllRead;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Although named like a container, this field is a TextView, and bind looks it up as one.
     */
    @NonNull
    public final TextView viewTitle;

    /**
     * Only bind constructs instances, after every lookup has returned a view.
     */
    private UserMessageListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnHistory, @NonNull ConstraintLayout clBottom,
            @NonNull ImageView imgBack, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvAllRead,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSelectAll,
            @NonNull TextView viewTitle) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.clBottom = clBottom;
        this.imgBack = imgBack;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.toolbar = toolbar;
        this.tvAllRead = tvAllRead;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMessageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the returned view is the new root.
        // The parent only supplies layout params.
        View root = inflater.inflate(R.layout.user_message_list_activity, parent, false);
        // Calling with attachToParent true and a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageListActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            // btn_history is the first id checked, so a layout without it is reported as missing
            // btn_history even if other views are also absent.
            id = R.id.btn_history;
            ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = com.zalravo.pluginreact.R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // This id comes from the ui module's R class, while the history binding uses an
            // app-level id for its refresh layout.
            id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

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

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // view_title's id comes from the comm module's R class. It is the last lookup, so it
            // is reached only when the nine before it all succeed.
            id = com.zalravo.comm.R.id.view_title;
            TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other root type throws ClassCastException
            // here.
            return new UserMessageListActivityBinding((LinearLayout) rootView, btnHistory, clBottom, imgBack,
                    swipeRefreshMoreLayout, toolbar, tvAllRead, tvDelete, tvEdit, tvSelectAll, viewTitle);
        }
        // id holds the last id tried, so getResourceName reports the first missing view. For
        // example, if tv_all_read is absent, the message ends with its name in the form
        // package:id/tv_all_read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
