/*
 * Wraps the order_stevedore_success_top_include layout in one holder: inflate builds the view tree
 * from that layout and passes its root to bind. bind finds eight required child views by id and
 * keeps them, with the ConstraintLayout root, in final fields. bind also works on a tree inflated
 * elsewhere. If any listed child is absent, bind throws an exception naming the first one, so no
 * holder is returned with only some views set.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * @noinspection unused
 */
public final class OrderStevedoreSuccessTopIncludeBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so a tree whose root is any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine2;

    @NonNull
    public final ImageView ivToast;

    @NonNull
    public final TextView tvProcessToast;

    private OrderStevedoreSuccessTopIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivLine1,
            @NonNull ImageView ivLine2, @NonNull ImageView ivToast, @NonNull TextView tvProcessToast) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivToast = ivToast;
        this.tvProcessToast = tvProcessToast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStevedoreSuccessTopIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderStevedoreSuccessTopIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent, and bind receives that root. A non-null parent still supplies the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.order_stevedore_success_top_include, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. If attachToParent is true and parent is null, this
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStevedoreSuccessTopIncludeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when a break leaves the labeled block,
        // id still holds the first id that was not found. Example: if iv1 is found but iv2 is not,
        // the block exits with id = R.id.iv2, and iv3 onward are never searched.
        missingId: {
            id = R.id.iv1;
            // findChildViewById searches the root's descendants. Its generic result is checked
            // against ImageView on assignment, so a view with this id but another class raises
            // ClassCastException instead of reaching the message below.
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.ivLine2;
            ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.iv_toast;
            ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
            if (ivToast == null) {
                break missingId;
            }

            id = R.id.tv_process_toast;
            TextView tvProcessToast = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessToast == null) {
                break missingId;
            }

            return new OrderStevedoreSuccessTopIncludeBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, ivLine1, ivLine2, ivToast, tvProcessToast);
        }
        // Reached only through a break. getResourceName turns the stored numeric id back into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
