package com.drasazo.zhwl_android.Model;

public class UpLoadModel {
    private String id;
    private String fileId;
    private String filePath;
    /**
     * Success is text, not a boolean.
     */
    private String success;
    private String msg;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** 回单列表里的图片以 id 给出文件 id，统一到 fileId */
    public void unitTheIdSame() {
        // Only fills an empty fileId; an existing fileId wins, and a null id leaves fileId null.
        if (fileId == null || fileId.length() == 0) {
            fileId = id;
        }
    }
}
