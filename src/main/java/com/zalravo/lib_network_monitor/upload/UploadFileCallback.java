/*
 * Callback that reports whether a file upload succeeded or failed, with no details for either
 * result.
 */
package com.zalravo.lib_network_monitor.upload;

public interface UploadFileCallback {
    void uploadSuccess();
    void uploadFailed();
}
