package com.zalravo.lead;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导层：全屏依次显示每一步的引导布局，点击“下一步”控件（未指定时点击任意处）进入下一步，最后一步后关闭
 */
public class ILeadDialog extends Dialog {

    private final List<DataItem> items;
    /**
     * Starts at -1 so the first next() shows step 0.
     */
    private int index = -1;

    private ILeadDialog(Context context, List<DataItem> items) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.items = items;
        Window window = getWindow();
        if (window != null) {
            // A semi-transparent black overlay sits behind every step's layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        }
    }

    private void next() {
        index++;
        // A click on the last step closes the dialog.
        if (index >= items.size()) {
            dismiss();
            return;
        }
        DataItem item = items.get(index);
        // Each step replaces the whole content view.
        View contentView = LayoutInflater.from(getContext()).inflate(item.layoutId, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Rect rect = new Rect();
        // Without a target view the rect stays empty, all zeros.
        if (item.view != null) {
            int[] xy = new int[2];
            // Screen coordinates; the target must already be laid out, or its width and height are
            // 0.
            item.view.getLocationOnScreen(xy);
            rect.set(xy[0], xy[1], xy[0] + item.view.getWidth(), xy[1] + item.view.getHeight());
        }
        if (item.listener != null) {
            // The listener positions the step's views itself; the dialog never reads
            // item.location.
            item.listener.onLayoutView(this, item, rect, contentView);
        }
        // With nextId 0, or an id not found in the layout, a tap anywhere advances.
        View nextView = item.nextId != 0 ? contentView.findViewById(item.nextId) : null;
        (nextView != null ? nextView : contentView).setOnClickListener(v -> next());
    }

    private void start() {
        // With no steps the dialog is never shown.
        if (items.isEmpty()) {
            return;
        }
        // The first step's content is set before show(), so it appears already filled.
        next();
        show();
    }

    public interface addViewListener {
        void onLayoutView(ILeadDialog dialog, DataItem dataItem, Rect rect, View contentView);
    }

    public static class DataItem {
        public final int layoutId;
        public final int nextId;
        public final EnumLocation location;
        public final View view;
        public final addViewListener listener;

        public DataItem(int layoutId, int nextId, EnumLocation location, View view, addViewListener listener) {
            this.layoutId = layoutId;
            this.nextId = nextId;
            this.location = location;
            this.view = view;
            this.listener = listener;
        }

        public DataItem(int layoutId, EnumLocation location, View view, addViewListener listener) {
            // nextId 0 means a tap anywhere advances.
            this(layoutId, 0, location, view, listener);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<DataItem> items = new ArrayList<>();

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder build(Context context) {
            return new Builder(context);
        }

        public Builder setData(DataItem item) {
            items.add(item);
            return this;
        }

        public ILeadDialog showLead() {
            ILeadDialog dialog = new ILeadDialog(context, items);
            dialog.start();
            return dialog;
        }
    }
}
