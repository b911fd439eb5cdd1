package com.drasazo.zhwl_android.utils;

import android.app.Activity;
import android.view.View;

/**
 * 在页面或某个布局里按 id 查找控件。
 */
public class ViewFinder {

    /**
     * Exactly one of activity and view is set, depending on the constructor; view is searched
     * first.
     */
    private final Activity activity;
    private final View view;

    public ViewFinder(Activity activity) {
        this.activity = activity;
        this.view = null;
    }

    public ViewFinder(View view) {
        this.activity = null;
        this.view = view;
    }

    public View find(int id) {
        return view != null ? view.findViewById(id) : activity.findViewById(id);
    }
}
