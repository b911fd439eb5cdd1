/*
 * Callback that receives one int value when an index changes.
 */
package com.tencent.cloud.apisign.core.ui;

public interface IntCallback {
    void onIndexChanged(int value);
}
