/*
 * Binds a button layout that is inflated directly into a container the caller supplies, rather
 * than into a root of its own. inflate adds the layout's views to parent and then calls bind on
 * parent. As a result, the binding's root is the caller's container, and the six children are
 * searched for inside it. bind can also be called on any existing view that already contains these
 * ids.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderWaybillButtonLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever container was passed in, not a view
     * created from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivReadIcon;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwon;

    private OrderWaybillButtonLayoutBinding(@NonNull View rootView, @NonNull ImageView ivReadIcon,
            @NonNull TextView tvFour, @NonNull TextView tvMore, @NonNull TextView tvOne, @NonNull TextView tvThree,
            @NonNull TextView tvTwon) {
        this.rootView = rootView;
        this.ivReadIcon = ivReadIcon;
        this.tvFour = tvFour;
        this.tvMore = tvMore;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwon = tvTwon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists here, because the layout's views must have a container
     * to be added to.
     */
    @NonNull
    public static OrderWaybillButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check is made in code even though the parameter is @NonNull, because that annotation
        // is not enforced at run time. Without a parent, the inflater would have nowhere to put
        // the views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the result, so the layout's
        // views are already part of parent when bind runs.
        inflater.inflate(R.layout.order_waybill_button_layout, parent);
        // bind receives parent, not the inflated result. If parent already held views with these
        // ids, findChildViewById returns the first match in child order, which may be one of those
        // earlier views.
        return bind(parent);
    }

    @NonNull
    public static OrderWaybillButtonLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_read_icon;
            ImageView ivReadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivReadIcon == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_twon;
            TextView tvTwon = ViewBindings.findChildViewById(rootView, id);
            if (tvTwon == null) {
                break missingId;
            }

            // No cast is needed: rootView is stored exactly as given, so getRoot returns the
            // container that was passed in.
            return new OrderWaybillButtonLayoutBinding(rootView, ivReadIcon, tvFour, tvMore, tvOne, tvThree, tvTwon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
