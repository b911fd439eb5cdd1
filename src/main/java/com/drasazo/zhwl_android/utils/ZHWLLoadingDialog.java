package com.drasazo.zhwl_android.utils;

import android.app.Activity;
import android.content.Context;

import com.drasazo.zhwl_android.common.LoadingDialog;

/**
 * 网络请求时的加载中对话框，每个页面各建一个。
 */
public class ZHWLLoadingDialog extends LoadingDialog {

    private ZHWLLoadingDialog(Context context) {
        super(context);
    }

    /**
     * Makes a new dialog on every call; nothing is shared between calls.
     */
    public static ZHWLLoadingDialog getInstance(Activity activity) {
        return new ZHWLLoadingDialog(activity);
    }

    @Override
    public void show() {
        // show() always makes it cancelable again, even after showUnCancelable was used.
        setCancelable(true);
        super.show();
    }

    /** 显示且不能按返回键取消 */
    public void showUnCancelable() {
        setCancelable(false);
        super.show();
    }
}
