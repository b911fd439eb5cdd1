/*
 * Inflates or binds the home_main_goods_empty layout, a LinearLayout root with two required
 * TextViews. Both inflate overloads call bind, which finds tv_go_to_page and then tv_title, and
 * throws naming the first one missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainGoodsEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvGoToPage;
    public final TextView tvTitle;

    private HomeMainGoodsEmptyBinding(LinearLayout rootView, TextView tvGoToPage, TextView tvTitle) {
        this.rootView = rootView;
        this.tvGoToPage = tvGoToPage;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeMainGoodsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeMainGoodsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand only when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.home_main_goods_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeMainGoodsEmptyBinding bind(View rootView) {
        int id = R.id.tv_go_to_page;
        TextView tvGoToPage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_to_page);
        if (tvGoToPage != null) {
            // tv_title's id comes from a different module's R class. id is switched to it before
            // the lookup, so a missing title is reported under that name.
            id = com.zalravo.libtools.R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.tv_title);
            if (tvTitle != null) {
                return new HomeMainGoodsEmptyBinding((LinearLayout) rootView, tvGoToPage, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
