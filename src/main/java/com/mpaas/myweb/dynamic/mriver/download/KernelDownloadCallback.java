/*
 * Callback contract that reports a kernel download's success, or its failure with an error code
 * and message.
 */
package com.mpaas.myweb.dynamic.mriver.download;

public interface KernelDownloadCallback {

    void onSuccess();

    void onFailed(int err, String errMsg);

}
