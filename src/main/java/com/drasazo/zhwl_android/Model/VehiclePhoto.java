package com.drasazo.zhwl_android.Model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 车辆照片（行驶证等）：文件 id 与服务器上的路径。
 */
public class VehiclePhoto implements Serializable {
    private String id;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    /** 已上传过的照片：有 id 和路径 */
    public boolean isAvliableFile() {
        // Both must be non-empty; null and "" count as missing.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(filePath);
    }
}
