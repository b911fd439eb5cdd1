package com.melritix.lib_zcrash_monitor.upload;

import com.melritix.lib_zcrash_monitor.upload.bean.request.UploadRequestInfo;

/**
 * Upload file with msg Id callback
 */

public interface UploadFileWithInfoCallback {

    /**
     * Receives the info after logSize and ossLogPath are filled in.
     */
    void uploadSuccess(UploadRequestInfo uploadRequestInfo);

    void uploadFailed();
}
