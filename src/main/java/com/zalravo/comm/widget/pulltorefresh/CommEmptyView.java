/*
 * Builds a full-size empty-state view by inflating one shared layout and filling its icon and
 * message. The three factories differ only in where the icon and the text come from.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.ui.R;

/**
 * <b>emptyview构造器</b>
 */
public class CommEmptyView {

    /**
     * Here text is a string resource id, and drawabl is a drawable resource id set on the icon.
     */
    public static View creator(Context context, int drawabl, int text) {
        // The layout is inflated with no parent, so its root layout params from XML are dropped.
        // The next line sets match-parent params by hand so the view fills its container.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        TextView tvMessage = emptyView.findViewById(R.id.tv_message);
        ImageView imgIcon = emptyView.findViewById(R.id.img_icon);
        imgIcon.setImageResource(drawabl);
        tvMessage.setText(text);
        return emptyView;
    }

    /**
     * Same as the resource overload, but the message is given as a plain string.
     */
    public static View creator(Context context, int drawabl, String text) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        TextView tvMessage = emptyView.findViewById(R.id.tv_message);
        ImageView imgIcon = emptyView.findViewById(R.id.img_icon);
        imgIcon.setImageResource(drawabl);
        tvMessage.setText(text);
        return emptyView;
    }

    /**
     * Uses the default empty-list icon and a fixed message, so callers need only a context.
     */
    public static View creatorDef(Context context) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        TextView tvMessage = emptyView.findViewById(R.id.tv_message);
        ImageView imgIcon = emptyView.findViewById(R.id.img_icon);
        imgIcon.setImageResource(R.drawable.base_list_empty_ic_def);
        tvMessage.setText("没有找到相关信息");
        return emptyView;
    }

}
