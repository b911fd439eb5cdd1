package com.drasazo.zhwl_android.update.download;

/**
 * Holds msg, versionNum and versionPath; plain getters and setters, any field may be null until
 * set.
 */
public class Update {
    private String msg;
    private String versionNum;
    private String versionPath;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }
}
