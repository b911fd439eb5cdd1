package com.drasazo.zhwl_android.Activity.usercenter.car;

import java.io.File;

/**
 * 表单上传的文件：文件名、文件、表单字段名、内容类型（为空时按二进制流）。
 */
public class FormFile {

    private final String filname;
    private final File file;
    private final String parameterName;
    private final String contentType;

    /**
     * filname is what the server receives as filename and need not match the name of file.
     */
    public FormFile(String filname, File file, String parameterName, String contentType) {
        this.filname = filname;
        this.file = file;
        this.parameterName = parameterName;
        // Only null falls back to application/octet-stream; an empty string is kept as given.
        this.contentType = contentType == null ? "application/octet-stream" : contentType;
    }

    public String getFilname() {
        return filname;
    }

    public File getFile() {
        return file;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getContentType() {
        return contentType;
    }
}
