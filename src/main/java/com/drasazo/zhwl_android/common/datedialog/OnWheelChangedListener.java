/*
 * Callback for a WheelView value change, given the old and new values.
 */
package com.drasazo.zhwl_android.common.datedialog;

/**
 * *日期对话框滚轮中的滑动监听接口
 *
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
