/*
 * Binds the carowner_list_item layout, a ConstraintLayout root with fourteen required child views:
 * an ImageView, a RelativeLayout, eleven TextViews and one plain View. inflate creates the view
 * tree from the layout and passes its root to bind, which checks the children one by one in a
 * fixed order. The binding is built only when all of them are found, and the first missing child
 * ends the chain with an exception naming its id. Fields are public final and set only by the
 * private constructor, so holders of a binding read views that are already resolved.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class CarownerListItemBinding implements ViewBinding {
    public final ImageView ivHead;
    public final TextView phonePlatnumber;
    /**
     * rlRoot is a RelativeLayout child found by id; it is distinct from rootView, the
     * ConstraintLayout that getRoot returns.
     */
    public final RelativeLayout rlRoot;
    private final ConstraintLayout rootView;
    public final TextView tvAgree;
    public final TextView tvCancel;
    public final TextView tvExamine;
    public final TextView tvFaceDirection;
    public final TextView tvLook;
    public final TextView tvName;
    public final TextView tvReject;
    public final TextView tvRelieve;
    public final TextView tvSignCarrier;
    public final TextView tvSignLookCarrier;
    /**
     * Typed as plain View because bind stores it without a cast, so any view class with this id is
     * accepted.
     */
    public final View view1;

    private CarownerListItemBinding(ConstraintLayout rootView, ImageView ivHead, TextView phonePlatnumber, RelativeLayout rlRoot, TextView tvAgree, TextView tvCancel, TextView tvExamine, TextView tvFaceDirection, TextView tvLook, TextView tvName, TextView tvReject, TextView tvRelieve, TextView tvSignCarrier, TextView tvSignLookCarrier, View view1) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.phonePlatnumber = phonePlatnumber;
        this.rlRoot = rlRoot;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvExamine = tvExamine;
        this.tvFaceDirection = tvFaceDirection;
        this.tvLook = tvLook;
        this.tvName = tvName;
        this.tvReject = tvReject;
        this.tvRelieve = tvRelieve;
        this.tvSignCarrier = tvSignCarrier;
        this.tvSignLookCarrier = tvSignLookCarrier;
        this.view1 = view1;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent, so the root's layout_ attributes get no parent-built params.
     * The three-argument overload with a parent and false lets a container supply those params
     * without adding the view.
     */
    public static CarownerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarownerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of by the inflater, so the same root reaches
        // bind in both cases; attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.carowner_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarownerListItemBinding bind(View rootView) {
        // id is updated before each lookup so that, when the nested chain falls through, it names
        // the first absent view. For example, with tv_reject missing, id is R.id.tv_reject and
        // tv_relieve onward are never searched.
        int id = R.id.iv_head;
        ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
        if (ivHead != null) {
            id = R.id.phone_platnumber;
            TextView phonePlatnumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_platnumber);
            if (phonePlatnumber != null) {
                id = R.id.rlRoot;
                RelativeLayout rlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlRoot);
                if (rlRoot != null) {
                    id = R.id.tv_agree;
                    TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_agree);
                    if (tvAgree != null) {
                        // tv_cancel, tv_look and tv_name come from other modules' R classes, yet
                        // the views must sit in this layout for the chain to continue.
                        id = com.zalravo.comm.R.id.tv_cancel;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.tv_cancel);
                        if (tvCancel != null) {
                            id = R.id.tv_examine;
                            TextView tvExamine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_examine);
                            if (tvExamine != null) {
                                id = R.id.tv_face_direction;
                                TextView tvFaceDirection = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_face_direction);
                                if (tvFaceDirection != null) {
                                    id = com.zalravo.pluginreact.R.id.tv_look;
                                    TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_look);
                                    if (tvLook != null) {
                                        id = com.zalravo.comm.R.id.tv_name;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.tv_name);
                                        if (tvName != null) {
                                            id = R.id.tv_reject;
                                            TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reject);
                                            if (tvReject != null) {
                                                id = R.id.tv_relieve;
                                                TextView tvRelieve = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_relieve);
                                                if (tvRelieve != null) {
                                                    id = R.id.tv_sign_carrier;
                                                    TextView tvSignCarrier = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sign_carrier);
                                                    if (tvSignCarrier != null) {
                                                        id = R.id.tv_sign_look_carrier;
                                                        TextView tvSignLookCarrier = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sign_look_carrier);
                                                        if (tvSignLookCarrier != null) {
                                                            id = R.id.view1;
                                                            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                                            if (view1 != null) {
                                                                // The root cast requires a ConstraintLayout; any
                                                                // other root type throws ClassCastException rather
                                                                // than the missing-view message.
                                                                return new CarownerListItemBinding((ConstraintLayout) rootView, ivHead, phonePlatnumber, rlRoot, tvAgree, tvCancel, tvExamine, tvFaceDirection, tvLook, tvName, tvReject, tvRelieve, tvSignCarrier, tvSignLookCarrier, view1);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName expands the recorded id into its full
        // resource name for the message, which is thrown as a NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
