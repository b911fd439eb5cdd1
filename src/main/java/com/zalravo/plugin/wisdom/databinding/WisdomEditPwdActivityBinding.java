/*
 * Binds the wisdom_edit_pwd_activity layout to six typed view fields over a ConstraintLayout root.
 * inflate inflates the layout and passes the result to bind, which checks each id in turn and
 * throws on the first one that is absent. The constructor runs only after every lookup succeeds.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;

public final class WisdomEditPwdActivityBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it; any other root type makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btSuccess;

    @NonNull
    public final TextView tvBottomTitle;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * The lookups for wisdom_et and wisdom_kb are assigned to WisdomPayEditText and
     * WisdomKeyboard, so the layout must declare views of exactly these classes, or subclasses,
     * under those ids.
     */
    @NonNull
    public final WisdomPayEditText wisdomEt;

    @NonNull
    public final WisdomKeyboard wisdomKb;

    /**
     * Called only from bind once all six views are non-null, so none of these fields is ever null.
     */
    private WisdomEditPwdActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolber appToolber,
            @NonNull Button btSuccess, @NonNull TextView tvBottomTitle, @NonNull TextView tvTopTitle,
            @NonNull WisdomPayEditText wisdomEt, @NonNull WisdomKeyboard wisdomKb) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btSuccess = btSuccess;
        this.tvBottomTitle = tvBottomTitle;
        this.tvTopTitle = tvTopTitle;
        this.wisdomEt = wisdomEt;
        this.wisdomKb = wisdomKb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomEditPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomEditPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated view is returned and can be bound; when
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.wisdom_edit_pwd_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomEditPwdActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks follow field order, so with both bt_success and wisdom_kb absent the error names
        // bt_success.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.bt_success;
            Button btSuccess = ViewBindings.findChildViewById(rootView, id);
            if (btSuccess == null) {
                break missingId;
            }

            id = R.id.tv_bottom_title;
            TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.wisdom_et;
            WisdomPayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
            if (wisdomEt == null) {
                break missingId;
            }

            id = R.id.wisdom_kb;
            WisdomKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
            if (wisdomKb == null) {
                break missingId;
            }

            return new WisdomEditPwdActivityBinding((ConstraintLayout) rootView, appToolber, btSuccess,
                    tvBottomTitle, tvTopTitle, wisdomEt, wisdomKb);
        }
        // id still holds the first absent id; getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
