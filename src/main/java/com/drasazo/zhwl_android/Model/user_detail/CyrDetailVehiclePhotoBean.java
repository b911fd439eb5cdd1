package com.drasazo.zhwl_android.Model.user_detail;

public class CyrDetailVehiclePhotoBean {
    /**
     * Not Serializable, unlike the other photo classes, so it cannot go into Intent extras as is.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
