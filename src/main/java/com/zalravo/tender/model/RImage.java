/*
 * Holds one attachment entry: its URL, display file name, tag, upload type, attachment id and
 * contract fields, plus a load status that moves between loading, success and fail through the
 * paired setters and getters. Equality and hashing both go by the URL alone, so two entries with
 * the same URL count as one in sets and lookups.
 */
package com.zalravo.tender.model;

import android.text.TextUtils;

public class RImage {

    private String showFileName;//显示文件名

    public String getShowFileName() {
        return showFileName;
    }

    public void setShowFileName(String showFileName) {
        this.showFileName = showFileName;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * The status codes double as load states: LOCAL_FILES (0) means loading and ONLINE_FILES (1)
     * means success. Fail is stored as -1, which has no named constant.
     */
    public static final int LOCAL_FILES = 0;
    public static final int ONLINE_FILES = LOCAL_FILES+1;

    // 本地图片
    public static final String LOCAL_PIC = "1";
    // 网络图片
    public static final String ONLINE_PIC = "2";
    // 网络文件
    public static final String ONLINE_FILE = "3";

    /**
     * Starts at LOCAL_FILES, so a new entry reports getLoading() as true until setSuccess or
     * setFail is called.
     */
    private int status = LOCAL_FILES;

    private String imagUrl;
    private String tag;
    private String uploadType;
    private String attachmentId;
    private String contractName;
    private String contractType;

    public String getTag() {
        return tag;
    }

    /**
     * Returns this so the tag can be set in a chained call.
     */
    public RImage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void setLoading() {
        status = LOCAL_FILES;
    }

    public boolean getLoading() {
        return status == LOCAL_FILES;
    }

    public boolean getSuccess() {
        return status == ONLINE_FILES;
    }

    public void setSuccess() {
        status = ONLINE_FILES;
    }

    public boolean getFail() {
        return status == (-1);
    }

    public void setFail() {
        status = (-1);
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    @Override
    public int hashCode() {
        return imagUrl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals treats two null URLs as equal. hashCode above must stay based on the
        // same field so that equal entries hash alike.
        return TextUtils.equals(imagUrl, ((RImage) obj).getImagUrl());
    }
}
