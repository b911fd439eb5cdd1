/*
 * Callback that receives one String result.
 */
package com.tencent.cloud.apisign.core.ui;

public interface StringCallback {
    void onResult(String value);
}
