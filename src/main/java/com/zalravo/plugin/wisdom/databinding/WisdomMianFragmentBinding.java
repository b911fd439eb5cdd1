/*
 * Binds wisdom_mian_fragment, whose root is itself a FrameLayout serving as the tab fragment
 * container, so the binding holds one view under two names and needs no child lookup.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.wisdom.R;

public final class WisdomMianFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Always the same object as rootView; bind assigns both from the one root.
     */
    @NonNull
    public final FrameLayout tabFragmentContainer;

    private WisdomMianFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout tabFragmentContainer) {
        this.rootView = rootView;
        this.tabFragmentContainer = tabFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomMianFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomMianFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.wisdom_mian_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomMianFragmentBinding bind(@NonNull View rootView) {
        // With no child lookup there is no missing-id path, so a null root is rejected here with
        // the bare message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout tabFragmentContainer = (FrameLayout) rootView;
        return new WisdomMianFragmentBinding((FrameLayout) rootView, tabFragmentContainer);
    }
}
