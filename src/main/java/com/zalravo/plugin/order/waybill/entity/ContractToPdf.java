/*
 * Result payload extending ResultData that exposes a file path and a fileOssSignPath, both
 * read-only.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ContractToPdf extends ResultData {

    String filePath;
    String fileOssSignPath;

    public String getFilePath() {
        return filePath;
    }

    public String getFileOssSignPath() {
        return fileOssSignPath;
    }

}
