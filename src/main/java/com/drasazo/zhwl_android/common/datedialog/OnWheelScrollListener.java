/*
 * Callbacks for when scrolling of a WheelView starts and finishes.
 */
package com.drasazo.zhwl_android.common.datedialog;

/**
 * 日期对话框中的滚轮监听
 * 
 * 
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
