/*
 * Body for the /log/saveoss call; every field, even the size and times, is a String.
 */
package com.zalravo.zlog.upload.bean.request;

public class UploadRequestInfo {

    public String msgId;
    public String ossLogPath;
    public String appUserId;
    public String phoneNum;
    public String phoneOSVersion;
    public String phoneType;
    public String appVersionName;
    public String logSize;
    public String logCreateTime;
    public String appLogdate;
}
