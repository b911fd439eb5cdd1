/*
 * Upload result callback: success passes the UploadRequestInfo of the upload, while failure passes
 * nothing.
 */
package com.zalravo.lib_network_monitor.upload;

import com.zalravo.lib_network_monitor.upload.bean.request.UploadRequestInfo;

/**
 * <p>
 * 上传阿里云oss log成功回调
 */

public interface UploadFileWithInfoCallback {

    void uploadSuccess(UploadRequestInfo info);
    void uploadFailed();
}
