/*
 * Binds the user_credit_description_dialog layout, a LinearLayout root holding a close text, an
 * image and three text views. inflate delegates to bind. bind looks up those five views in order
 * and returns the holder, or throws NullPointerException with the name of the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserCreditDescriptionDialogBinding implements ViewBinding {
    /**
     * Root received by bind, cast to LinearLayout and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the layout's btn_close must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Reached only from bind once all five views are found.
     */
    private UserCreditDescriptionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnClose, @NonNull ImageView iv1, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.iv1 = iv1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCreditDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; attaching, when asked, is done by the addView below.
        View root = inflater.inflate(R.layout.user_credit_description_dialog, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditDescriptionDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each lookup records its id before searching, so a break reports the right view. Example:
        // if tv2 is missing, id is com.example.liblease R.id.tv2 and tv3 is not looked up.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            // tv1, tv2 and tv3 use id constants from the com.example.liblease R class.
            id = com.example.liblease.R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root is not a LinearLayout.
            return new UserCreditDescriptionDialogBinding((LinearLayout) rootView, btnClose, iv1,
                    tv1, tv2, tv3);
        }
        // Resolves the failing numeric id to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
