/*
 * Binds the cargo_detail_map_poplayout layout: a LinearLayout root holding three TextViews that
 * bind looks up by id in a fixed order. Each one must be present. The first missing one is named
 * in the exception; otherwise the private constructor stores all three plus the root.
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

public final class CargoDetailMapPoplayoutBinding implements ViewBinding {
    public final TextView baiduBtn;
    public final TextView cancelBtn;
    public final TextView gaodeBtn;
    private final LinearLayout rootView;

    private CargoDetailMapPoplayoutBinding(LinearLayout rootView, TextView baiduBtn, TextView cancelBtn, TextView gaodeBtn) {
        this.rootView = rootView;
        this.baiduBtn = baiduBtn;
        this.cancelBtn = cancelBtn;
        this.gaodeBtn = gaodeBtn;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CargoDetailMapPoplayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CargoDetailMapPoplayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false at inflate time, and the view is added to parent separately, so
        // bind sees the same root either way.
        View root = inflater.inflate(R.layout.cargo_detail_map_poplayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CargoDetailMapPoplayoutBinding bind(View rootView) {
        // id tracks the current lookup. For example, if cancelBtn is missing, id equals
        // R.id.cancelBtn when the chain falls through, and gaode_btn is never looked up.
        int id = R.id.baidu_btn;
        TextView baiduBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.baidu_btn);
        if (baiduBtn != null) {
            id = R.id.cancelBtn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
            if (cancelBtn != null) {
                id = R.id.gaode_btn;
                TextView gaodeBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.gaode_btn);
                if (gaodeBtn != null) {
                    // rootView is cast to LinearLayout, so binding a view with another root type
                    // throws ClassCastException here.
                    return new CargoDetailMapPoplayoutBinding((LinearLayout) rootView, baiduBtn, cancelBtn, gaodeBtn);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
