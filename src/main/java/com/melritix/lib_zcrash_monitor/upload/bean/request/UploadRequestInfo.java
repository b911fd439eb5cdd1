package com.melritix.lib_zcrash_monitor.upload.bean.request;

/**
 * 崩溃日志上传信息；uploadLogFileToOSS 以它为请求体，每个字段都以字符串发送
 */
public class UploadRequestInfo {
    // 崩溃文件路径（压缩包为此路径加 .zip）
    public String crashFilePath;
    // 日志包大小
    public String logSize;
    // 日志OSS地址
    public String ossLogPath;
    /**
     * Every field here is public and starts null; callers fill what they have before sending.
     */
    public String appUserId;
    public String appVersionName;
    // 系统版本
    public String phoneOSVersion;
    // 手机型号
    public String phoneType;
    // 日志时间
    public String logCreateTime;
    // 请求ID
    public String msgId;
}
