/*
 * Binds the home_main_menu_include_new2 layout, whose root is itself the RecyclerView. No child
 * lookup is done, and the root and recyclerMenu fields point to the same object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class HomeMainMenuIncludeNew2Binding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerMenu;

    private HomeMainMenuIncludeNew2Binding(RecyclerView rootView, RecyclerView recyclerMenu) {
        this.rootView = rootView;
        this.recyclerMenu = recyclerMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static HomeMainMenuIncludeNew2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached, and the root is added to parent only when attachToParent is
     * true; parent must then be non-null.
     */
    public static HomeMainMenuIncludeNew2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_main_menu_include_new2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeMainMenuIncludeNew2Binding bind(View rootView) {
        // With no id lookup, this null check and the cast below are the only validation; the cast
        // throws ClassCastException for a root that is not a RecyclerView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerMenu = (RecyclerView) rootView;
        return new HomeMainMenuIncludeNew2Binding(recyclerMenu, recyclerMenu);
    }
}
