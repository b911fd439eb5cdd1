package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 驾驶证照片（服务器上的文件路径）
 */
public class driverLicenseImgUrl implements Serializable {
    /**
     * Holds only the server path; a value never set stays null.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
