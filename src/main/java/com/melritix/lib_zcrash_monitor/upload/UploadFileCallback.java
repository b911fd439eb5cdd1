/*
 * Reports only whether an upload succeeded or failed, carrying no detail.
 */
package com.melritix.lib_zcrash_monitor.upload;

/**
 * Upload file callback
 */

public interface UploadFileCallback {

    void uploadSuccess();

    void uploadFailed();
}
