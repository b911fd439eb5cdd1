/*
 * Binds the user_open_lbs_dialog layout: a LinearLayout root holding the ivColse ImageView and the
 * tvOK TextView. inflate loads the layout and calls bind, which checks both children and throws,
 * naming the first one missing. A returned binding always holds both views.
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

public final class UserOpenLbsDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivColse;

    public final TextView tvOK;

    /**
     * Only bind calls this, after both views have passed their null checks.
     */
    private UserOpenLbsDialogBinding(LinearLayout rootView, ImageView ivColse, TextView tvOK) {
        this.rootView = rootView;
        this.ivColse = ivColse;
        this.tvOK = tvOK;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserOpenLbsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserOpenLbsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root; when attachToParent is true,
        // the code adds it by hand, so parent must be non-null then.
        View root = inflater.inflate(R.layout.user_open_lbs_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserOpenLbsDialogBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // If ivColse and tvOK are both missing, only ivColse is reported, because its check
            // runs first.
            id = R.id.ivColse;
            ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
            if (ivColse == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new UserOpenLbsDialogBinding((LinearLayout) rootView, ivColse, tvOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
