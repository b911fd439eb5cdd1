/*
 * Plain data holder for one log-upload request: device model, OS version, log size and date, the
 * stored log path, plus user, app version and request id; ApiService sends it as the body of
 * uploadLogFileToOSS.
 */
package com.zalravo.lib_network_monitor.upload.bean.request;

public class UploadRequestInfo {


    public String requestUrl;

    public String phoneNum;

    //手机型号
    public String phoneType;

    //系统版本
    public String phoneOSVersion;

    //日志包大小
    public String logSize;

    //日志时间
    public String appLogdate;

    //日志OSS地址
    public String ossLogPath;

    public String appUserId;

    public String appVersionName;

    //请求ID
    public String msgId;


}
