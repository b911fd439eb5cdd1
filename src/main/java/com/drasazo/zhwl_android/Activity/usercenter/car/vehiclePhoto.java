package com.drasazo.zhwl_android.Activity.usercenter.car;

import java.io.Serializable;

/**
 * 车辆照片：文件 id 与服务器上的路径。
 */
public class vehiclePhoto implements Serializable {
    /**
     * Both fields stay null unless filled from outside this class.
     */
    private String id;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
