/*
 * Binds the home_tms_push_goods_source_dialog layout: a LinearLayout root holding a close image, a
 * RecyclerView, a TextView and two further images. inflate builds the tree and hands its root to
 * bind. bind resolves the five children in a fixed order and constructs the binding only after all
 * are found, throwing on the first one it cannot find.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeTmsPushGoodsSourceDialogBinding implements ViewBinding {
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView tvLook;
    /**
     * tvTitle and tvYh are looked up and cast as ImageView, so the views under those IDs must be
     * ImageView instances or the cast fails.
     */
    public final ImageView tvTitle;
    public final ImageView tvYh;

    private HomeTmsPushGoodsSourceDialogBinding(LinearLayout rootView, ImageView ivClose, RecyclerView recyclerView, TextView tvLook, ImageView tvTitle, ImageView tvYh) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvLook = tvLook;
        this.tvTitle = tvTitle;
        this.tvYh = tvYh;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeTmsPushGoodsSourceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeTmsPushGoodsSourceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout's own root as the returned view, which bind needs
        // so it can cast it to LinearLayout.
        View root = inflater.inflate(R.layout.home_tms_push_goods_source_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeTmsPushGoodsSourceDialogBinding bind(View rootView) {
        // All five IDs come from R classes in com.zalravo packages rather than this app's R class.
        // id tracks the current one, so the error names the first lookup that returned null.
        int id = com.zalravo.com.R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, com.zalravo.com.R.id.iv_close);
        if (ivClose != null) {
            id = com.zalravo.comm.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.recyclerView);
            if (recyclerView != null) {
                id = com.zalravo.pluginreact.R.id.tv_look;
                TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_look);
                if (tvLook != null) {
                    id = com.zalravo.libtools.R.id.tv_title;
                    ImageView tvTitle = (ImageView) ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.tv_title);
                    if (tvTitle != null) {
                        id = com.zalravo.pluginreact.R.id.tv_yh;
                        ImageView tvYh = (ImageView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_yh);
                        if (tvYh != null) {
                            // Reached only when every child is found. The lookup order decides
                            // which ID is reported when several are missing, starting with
                            // iv_close.
                            return new HomeTmsPushGoodsSourceDialogBinding((LinearLayout) rootView, ivClose, recyclerView, tvLook, tvTitle, tvYh);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
