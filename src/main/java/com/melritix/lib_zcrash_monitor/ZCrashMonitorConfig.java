package com.melritix.lib_zcrash_monitor;

import com.zalravo.comm.config.AppServer;

/**
 * 崩溃日志上传(阿里云OSS)相关配置参数
 */
public class ZCrashMonitorConfig {

    // 服务器地址
    public static String BASE_URL_PORT = AppServer.host("203.0.113.10:8090");
    // 是否压缩
    public static boolean isOpenCompress = true;
    // 是否上传阿里云OSS 崩溃日志压缩包
    public static boolean isUploadToAlibabaCloud = true;
    // 最近一次上传成功的崩溃文件路径的存储 key
    public static final String LAST_UPLOAD_VALUE = "zcrash_last_upload_value";
}
