/*
 * Builds typed references to the views of R.layout.order_waybill_code_activity. The layout is a
 * FrameLayout root with ten bound children: a toolbar, a save button, a nested FrameLayout, three
 * images and four text views. The inflate methods build the tree and hand the root to bind. bind
 * resolves the ten ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All references are final and are
 * only ever set by the private constructor.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderWaybillCodeActivityBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot as a FrameLayout. It is distinct from fy, which is
     * found as a child.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btSave;

    /**
     * Shares the FrameLayout type with the root but is looked up among the root's descendants by
     * R.id.fy, so it is always a different view from rootView.
     */
    @NonNull
    public final FrameLayout fy;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivE;

    @NonNull
    public final ImageView ivS;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvMultiToast;

    @NonNull
    public final TextView tvStart;

    /**
     * The constructor is private, so callers must go through bind, where every argument has
     * already been confirmed non-null.
     */
    private OrderWaybillCodeActivityBinding(@NonNull FrameLayout rootView, @NonNull AppToolber appToolber,
            @NonNull Button btSave, @NonNull FrameLayout fy, @NonNull ImageView ivCode, @NonNull ImageView ivE,
            @NonNull ImageView ivS, @NonNull TextView tvContent, @NonNull TextView tvEnd,
            @NonNull TextView tvMultiToast, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btSave = btSave;
        this.fy = fy;
        this.ivCode = ivCode;
        this.ivE = ivE;
        this.ivS = ivS;
        this.tvContent = tvContent;
        this.tvEnd = tvEnd;
        this.tvMultiToast = tvMultiToast;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Produces an unattached tree with no parent layout params, which the caller then places
     * itself.
     */
    @NonNull
    public static OrderWaybillCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is a separate step below, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.order_waybill_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWaybillCodeActivityBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Because id is set before each search, a break leaves it at the first failure. For
        // example, if both iv_e and tv_start are missing, the exception names iv_e, and tv_start
        // is never searched for.
        missingId: {
            id = R.id.appToolber;
            // The return type of findChildViewById is inferred from the assignment. If a view of
            // another class carried R.id.appToolber, the assignment would fail with a
            // ClassCastException rather than returning null.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.bt_save;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.fy;
            FrameLayout fy = ViewBindings.findChildViewById(rootView, id);
            if (fy == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_e;
            ImageView ivE = ViewBindings.findChildViewById(rootView, id);
            if (ivE == null) {
                break missingId;
            }

            id = R.id.iv_s;
            ImageView ivS = ViewBindings.findChildViewById(rootView, id);
            if (ivS == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_multi_toast;
            TextView tvMultiToast = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiToast == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // This line is reached only after all ten lookups succeed. The root cast requires the
            // view given to bind to be a FrameLayout.
            return new OrderWaybillCodeActivityBinding((FrameLayout) rootView, appToolber, btSave, fy, ivCode, ivE,
                    ivS, tvContent, tvEnd, tvMultiToast, tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
