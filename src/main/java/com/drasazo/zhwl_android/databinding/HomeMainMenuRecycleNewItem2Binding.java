/*
 * Inflates or binds the home_main_menu_recycle_new_item2 layout, whose LinearLayout root must
 * contain an ImageView, a FrameLayout and a TextView. Both inflate overloads feed bind, which
 * looks them up as ic_menu, ic_menu_par and name_menu and throws if any is missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainMenuRecycleNewItem2Binding implements ViewBinding {
    public final ImageView icMenu;
    public final FrameLayout icMenuPar;
    public final TextView nameMenu;
    private final LinearLayout rootView;

    private HomeMainMenuRecycleNewItem2Binding(LinearLayout rootView, ImageView icMenu, FrameLayout icMenuPar, TextView nameMenu) {
        this.rootView = rootView;
        this.icMenu = icMenu;
        this.icMenuPar = icMenuPar;
        this.nameMenu = nameMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeMainMenuRecycleNewItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeMainMenuRecycleNewItem2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; addView runs only when attachToParent is true, so
        // passing true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_main_menu_recycle_new_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeMainMenuRecycleNewItem2Binding bind(View rootView) {
        // Lookups are chained so that id always holds the view being searched for when one fails.
        // For example, a layout lacking ic_menu_par fails with ic_menu_par's name and never looks
        // for name_menu.
        int id = R.id.ic_menu;
        ImageView icMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_menu);
        if (icMenu != null) {
            id = R.id.ic_menu_par;
            FrameLayout icMenuPar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ic_menu_par);
            if (icMenuPar != null) {
                id = R.id.name_menu;
                TextView nameMenu = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_menu);
                if (nameMenu != null) {
                    return new HomeMainMenuRecycleNewItem2Binding((LinearLayout) rootView, icMenu, icMenuPar, nameMenu);
                }
            }
        }
        // Only reached when a lookup returned null; the resource name of the tracked id is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
