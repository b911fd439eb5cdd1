/*
 * Static settings for log upload: the upload server host and port, switches for compression and
 * OSS upload, and the OSS endpoint, bucket and STS service URL.
 */
package com.zalravo.lib_network_monitor;

import com.zalravo.comm.config.AppServer;

/**
 * <p>
 * 日志上传(阿里云OSS)相关配置参数
 */

public class NetWorkMonitorConfig {
    /**
     * Read only once, when the class initialises, to pick BASE_URL_PORT, so assigning it later
     * leaves that field unchanged.
     */
    public static boolean isDebug;
    // 服务器地址
    public static String BASE_URL_PORT = AppServer.host(isDebug ? "192.168.88.48:8090" : "203.0.113.10:8090");

    // 是否压缩
    public static boolean isOpenCompress = true;
    // 是否上传阿里云OSS Log压缩包
    public static boolean isUploadToAlibabaCloud = true;

    // ===================================阿里云OSS的相关配置
    public static final String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
    // bucketName
    public static final String bucketName = "log-bucket";
    //   阿里云OSS STS授权服务地址
    public static final String stsService = AppServer.url("http://203.0.113.20:4000");

}
