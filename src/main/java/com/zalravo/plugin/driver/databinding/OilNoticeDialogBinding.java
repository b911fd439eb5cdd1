/*
 * Wraps the view tree of the oil_notice_dialog layout and gives typed access to its fifteen named
 * views. A caller gets an instance from an inflate overload or from bind on a view it already has,
 * because the constructor is private. Both inflate overloads finish in bind, which looks up each
 * required view by id under the root. If any one of them is absent, bind throws instead of
 * returning a partly filled object. That is why every public field can be marked @NonNull. The
 * root is a ScrollView, and getRoot returns that same object for the dialog to show.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

/**
 * One instance belongs to one inflated tree. The fields are final and are set once in the
 * constructor, so a tree that is inflated again needs a new call to bind.
 */
public final class OilNoticeDialogBinding implements ViewBinding {
    /**
     * The same view that bind searched and cast. getRoot returns it, and it is the view to pass to
     * the dialog's setContentView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivNotice5Icon;

    @NonNull
    public final LinearLayout lyNotice1;

    @NonNull
    public final LinearLayout lyNotice2;

    @NonNull
    public final LinearLayout lyNotice3;

    @NonNull
    public final LinearLayout lyNotice4;

    /**
     * The other notice containers are LinearLayouts, but this one is a FrameLayout. If the layout
     * changes this element's class, the assignment in bind fails with a ClassCastException rather
     * than with the missing-view error.
     */
    @NonNull
    public final FrameLayout lyNotice5;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOk;

    /**
     * The constructor is private, so the non-null guarantee on the fields rests on bind having
     * checked each argument first.
     */
    private OilNoticeDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView ivNotice5Icon,
            @NonNull LinearLayout lyNotice1, @NonNull LinearLayout lyNotice2, @NonNull LinearLayout lyNotice3,
            @NonNull LinearLayout lyNotice4, @NonNull FrameLayout lyNotice5, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull TextView tvContent2,
            @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
            @NonNull TextView tvName, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivNotice5Icon = ivNotice5Icon;
        this.lyNotice1 = lyNotice1;
        this.lyNotice2 = lyNotice2;
        this.lyNotice3 = lyNotice3;
        this.lyNotice4 = lyNotice4;
        this.lyNotice5 = lyNotice5;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvName = tvName;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root then gets no layout parameters from a container, so any
     * size rules in the layout's root element are not applied at this stage.
     */
    @NonNull
    public static OilNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static OilNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout parameters can be built for it. Attaching is
        // always left to the explicit addView below, so the root is returned either way.
        View root = inflater.inflate(R.layout.oil_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilNoticeDialogBinding bind(@NonNull View rootView) {
        // This is declared outside the labeled block so the throw after the block can read the
        // last id that was tried.
        int id;
        // Each lookup stores its id and then breaks out on null. Lookups therefore stop at the
        // first missing view, in the order written here.
        missingId: {
            id = R.id.iv_notice5_icon;
            ImageView ivNotice5Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice5Icon == null) {
                break missingId;
            }

            id = R.id.ly_notice1;
            LinearLayout lyNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (lyNotice1 == null) {
                break missingId;
            }

            id = R.id.ly_notice2;
            LinearLayout lyNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (lyNotice2 == null) {
                break missingId;
            }

            id = R.id.ly_notice3;
            LinearLayout lyNotice3 = ViewBindings.findChildViewById(rootView, id);
            if (lyNotice3 == null) {
                break missingId;
            }

            id = R.id.ly_notice4;
            LinearLayout lyNotice4 = ViewBindings.findChildViewById(rootView, id);
            if (lyNotice4 == null) {
                break missingId;
            }

            id = R.id.ly_notice5;
            FrameLayout lyNotice5 = ViewBindings.findChildViewById(rootView, id);
            if (lyNotice5 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_content4;
            TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tv_content5;
            TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent5 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This id is written tvOk in camel case, not in the snake case of the others. A
            // renamed id in the layout must match this reference exactly.
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the layout's root is not a ScrollView.
            return new OilNoticeDialogBinding((ScrollView) rootView, ivNotice5Icon, lyNotice1, lyNotice2, lyNotice3,
                    lyNotice4, lyNotice5, tv1, tv2, tvContent, tvContent2, tvContent3, tvContent4, tvContent5, tvName,
                    tvOk);
        }
        // Example: if every view through tv1 is found but tv2 is not, id holds R.id.tv2 at the
        // break. The message then ends with the full resource name, of the form package:id/tv2.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
