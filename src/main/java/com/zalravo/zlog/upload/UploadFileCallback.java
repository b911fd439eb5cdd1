package com.zalravo.zlog.upload;

/**
 * Result of a log file upload.
 */
public interface UploadFileCallback {

    void uploadSuccess();

    void uploadFailed();
}
