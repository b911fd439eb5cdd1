/*
 * Gives typed access to the views of the home_server_phone_dialog layout, whose root is a
 * LinearLayout. Callers can inflate the layout through either inflate method or pass an already
 * inflated tree to bind. Both routes end in bind, which looks up twenty-three child views by
 * resource ID and hands them, with the root, to the private constructor. The resulting object
 * holds only final references, so it reflects the view tree as it stood when bound and never
 * queries it again. If any required view is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this concrete type.
 */
public final class HomeServerPhoneDialogBinding implements ViewBinding {
    /**
     * The seven ConstraintLayout fields hold containers found below the root. Each is non-null
     * once construction succeeds, because bind will not build the object while any lookup returns
     * null.
     */
    public final ConstraintLayout clAppoint;
    public final ConstraintLayout clBug;
    public final ConstraintLayout clHelp;
    public final ConstraintLayout clLine;
    public final ConstraintLayout clPhone;
    public final ConstraintLayout clPhoneMerge;
    public final ConstraintLayout clPhoto2;
    /**
     * The ImageView fields, serverPhoneArrow included, follow the same all-or-nothing rule and are
     * never reassigned after construction.
     */
    public final ImageView ivLineAppoint;
    public final ImageView ivLineBug;
    public final ImageView ivLineHelp;
    public final ImageView ivLineKf;
    public final ImageView ivLineOne;
    public final ImageView ivLinePhone;
    public final ImageView ivPhoto2;
    public final ImageView serverPhoneArrow;
    /**
     * tv1 is resolved with an ID from the com.example.liblease R class rather than this app's R
     * class, so the layout must carry a view under that library's ID for binding to succeed.
     */
    public final TextView tv1;
    public final TextView tv1Appoint;
    public final TextView tv1Bug;
    public final TextView tv1Help;
    public final TextView tv1Kf;
    public final TextView tv1One;
    public final TextView tv1Phone;
    public final TextView tvClose;
    /**
     * The root is kept private and exposed only through getRoot. It is typed as LinearLayout, so
     * callers get the concrete root type without casting.
     */
    private final LinearLayout rootView;

    /**
     * The constructor is private so that instances come only from bind, which guarantees every
     * argument is non-null. Arguments are stored as given, in the same order as the field list.
     */
    private HomeServerPhoneDialogBinding(LinearLayout rootView, ConstraintLayout clAppoint, ConstraintLayout clBug, ConstraintLayout clHelp, ConstraintLayout clLine, ConstraintLayout clPhone, ConstraintLayout clPhoneMerge, ConstraintLayout clPhoto2, ImageView ivLineAppoint, ImageView ivLineBug, ImageView ivLineHelp, ImageView ivLineKf, ImageView ivLineOne, ImageView ivLinePhone, ImageView ivPhoto2, ImageView serverPhoneArrow, TextView tv1, TextView tv1Appoint, TextView tv1Bug, TextView tv1Help, TextView tv1Kf, TextView tv1One, TextView tv1Phone, TextView tvClose) {
        this.rootView = rootView;
        this.clAppoint = clAppoint;
        this.clBug = clBug;
        this.clHelp = clHelp;
        this.clLine = clLine;
        this.clPhone = clPhone;
        this.clPhoneMerge = clPhoneMerge;
        this.clPhoto2 = clPhoto2;
        this.ivLineAppoint = ivLineAppoint;
        this.ivLineBug = ivLineBug;
        this.ivLineHelp = ivLineHelp;
        this.ivLineKf = ivLineKf;
        this.ivLineOne = ivLineOne;
        this.ivLinePhone = ivLinePhone;
        this.ivPhoto2 = ivPhoto2;
        this.serverPhoneArrow = serverPhoneArrow;
        this.tv1 = tv1;
        this.tv1Appoint = tv1Appoint;
        this.tv1Bug = tv1Bug;
        this.tv1Help = tv1Help;
        this.tv1Kf = tv1Kf;
        this.tv1One = tv1One;
        this.tv1Phone = tv1Phone;
        this.tvClose = tvClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-supplied layout params and stays
     * detached. The caller must attach it, for example as a dialog's content view.
     */
    public static HomeServerPhoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly.
     */
    public static HomeServerPhoneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets parent supply layout params for the root while this
        // method keeps the choice of attaching. As a result, bind always receives the layout's own
        // root and never the parent.
        View root = inflater.inflate(R.layout.home_server_phone_dialog, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child view is missing, the exception is
            // thrown only after the root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout. The cast at the end requires rootView to be a
     * LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
     */
    public static HomeServerPhoneDialogBinding bind(View rootView) {
        // id always holds the ID of the lookup about to be tried. When a lookup fails and control
        // falls out of the nesting, id names the first missing view rather than the last one
        // checked.
        int id = R.id.cl_appoint;
        // findChildViewById searches the descendants of rootView. A match of the wrong class would
        // fail at the cast with a ClassCastException rather than reach the null check.
        ConstraintLayout clAppoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_appoint);
        if (clAppoint != null) {
            id = R.id.cl_bug;
            ConstraintLayout clBug = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bug);
            if (clBug != null) {
                id = R.id.cl_help;
                ConstraintLayout clHelp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_help);
                if (clHelp != null) {
                    id = R.id.cl_line;
                    ConstraintLayout clLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_line);
                    if (clLine != null) {
                        id = R.id.cl_phone;
                        ConstraintLayout clPhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_phone);
                        if (clPhone != null) {
                            id = R.id.cl_phone_merge;
                            ConstraintLayout clPhoneMerge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_phone_merge);
                            if (clPhoneMerge != null) {
                                id = R.id.cl_photo_2;
                                ConstraintLayout clPhoto2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_photo_2);
                                if (clPhoto2 != null) {
                                    id = R.id.iv_line_appoint;
                                    ImageView ivLineAppoint = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_appoint);
                                    if (ivLineAppoint != null) {
                                        id = R.id.iv_line_bug;
                                        ImageView ivLineBug = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_bug);
                                        if (ivLineBug != null) {
                                            id = R.id.iv_line_help;
                                            ImageView ivLineHelp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_help);
                                            if (ivLineHelp != null) {
                                                id = R.id.iv_line_kf;
                                                ImageView ivLineKf = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_kf);
                                                if (ivLineKf != null) {
                                                    id = R.id.iv_line_one;
                                                    ImageView ivLineOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_one);
                                                    if (ivLineOne != null) {
                                                        id = R.id.iv_line_phone;
                                                        ImageView ivLinePhone = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_line_phone);
                                                        if (ivLinePhone != null) {
                                                            id = R.id.iv_photo_2;
                                                            ImageView ivPhoto2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_photo_2);
                                                            if (ivPhoto2 != null) {
                                                                id = R.id.server_phone_arrow;
                                                                ImageView serverPhoneArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.server_phone_arrow);
                                                                if (serverPhoneArrow != null) {
                                                                    // This lookup uses the library's R class, and the
                                                                    // value stored in id comes from that same class, so
                                                                    // any error message for tv1 uses that ID.
                                                                    id = com.example.liblease.R.id.tv1;
                                                                    TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tv1);
                                                                    if (tv1 != null) {
                                                                        id = R.id.tv1_appoint;
                                                                        TextView tv1Appoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_appoint);
                                                                        if (tv1Appoint != null) {
                                                                            id = R.id.tv1_bug;
                                                                            TextView tv1Bug = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_bug);
                                                                            if (tv1Bug != null) {
                                                                                id = R.id.tv1_help;
                                                                                TextView tv1Help = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_help);
                                                                                if (tv1Help != null) {
                                                                                    id = R.id.tv1_kf;
                                                                                    TextView tv1Kf = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_kf);
                                                                                    if (tv1Kf != null) {
                                                                                        id = R.id.tv1_one;
                                                                                        TextView tv1One = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_one);
                                                                                        if (tv1One != null) {
                                                                                            id = R.id.tv1_phone;
                                                                                            TextView tv1Phone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1_phone);
                                                                                            if (tv1Phone != null) {
                                                                                                id = R.id.tv_close;
                                                                                                TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_close);
                                                                                                if (tvClose != null) {
                                                                                                    // Reached only when all twenty-three lookups are
                                                                                                    // non-null. The cast of rootView to LinearLayout is
                                                                                                    // the last check before construction.
                                                                                                    return new HomeServerPhoneDialogBinding((LinearLayout) rootView, clAppoint, clBug, clHelp, clLine, clPhone, clPhoneMerge, clPhoto2, ivLineAppoint, ivLineBug, ivLineHelp, ivLineKf, ivLineOne, ivLinePhone, ivPhoto2, serverPhoneArrow, tv1, tv1Appoint, tv1Bug, tv1Help, tv1Kf, tv1One, tv1Phone, tvClose);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if cl_appoint through cl_phone are found but cl_phone_merge is not, id still
        // holds R.id.cl_phone_merge. getResourceName turns that ID into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the view's name makes the failure point at the layout,
        // instead of at a later null dereference in caller code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
