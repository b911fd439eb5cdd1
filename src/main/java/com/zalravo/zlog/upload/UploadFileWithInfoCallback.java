package com.zalravo.zlog.upload;

public interface UploadFileWithInfoCallback {

    /**
     * Receives the info that was submitted.
     */
    void uploadSuccess(UploadRequestInfo info);
}
