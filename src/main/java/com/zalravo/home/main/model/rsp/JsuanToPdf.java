/*
 * Response to the settlement PDF request. It gives two file locations, filePath and
 * fileOssSignPath, both read-only.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class JsuanToPdf extends ResultData {
    String fileOssSignPath;
    String filePath;

    public String getFilePath() {
        return filePath;
    }

    public String getFileOssSignPath() {
        return fileOssSignPath;
    }
}
