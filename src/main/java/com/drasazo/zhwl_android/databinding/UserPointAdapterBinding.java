/*
 * Binds the user_point_adapter layout: a LinearLayout root with two ImageViews, ivIcon and
 * ivSoldOut, and two TextViews, tvName and tvScore. inflate loads the layout and hands its root to
 * bind. bind resolves the four children in declaration order and throws on the first one that is
 * absent, so a returned binding never has a null field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserPointAdapterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivIcon;

    public final ImageView ivSoldOut;

    public final TextView tvName;

    public final TextView tvScore;

    /**
     * Private, so bind is the only caller; each argument has already passed a null check.
     */
    private UserPointAdapterBinding(LinearLayout rootView, ImageView ivIcon, ImageView ivSoldOut,
            TextView tvName, TextView tvScore) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSoldOut = ivSoldOut;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, so no layout params come from a parent and the view is not
     * attached.
     */
    public static UserPointAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserPointAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned View is the layout root bind
        // expects; attaching happens afterwards, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.user_point_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserPointAdapterBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // If ivSoldOut and tvScore were both absent, the message would name ivSoldOut, since
            // it is checked second and the block is left on the first failure.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSoldOut;
            ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (ivSoldOut == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // The cast holds only if the layout's root element is a LinearLayout; any other type
            // throws ClassCastException.
            return new UserPointAdapterBinding((LinearLayout) rootView, ivIcon, ivSoldOut, tvName,
                    tvScore);
        }
        // id still holds the ID of the failed lookup; getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
