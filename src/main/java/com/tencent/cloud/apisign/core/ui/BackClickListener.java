/*
 * Callback that ProtocolReadingFragment invokes when its back button is clicked.
 */
package com.tencent.cloud.apisign.core.ui;

/**
 * 返回按钮点击回调
 */

public interface BackClickListener {
    void onBackClicked();
}
