package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 货主资质照片（服务器上的文件路径）
 */
public class shipperQualificationUrl implements Serializable {
    /**
     * Holds only the server path, with no file id.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
