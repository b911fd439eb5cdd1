/*
 * Sets up the app's global logger from a small builder. Build copies its settings into
 * ZLogConfig's static fields and then calls init on the single ZLogInit instance. init derives a
 * log file path from the current time and a Base64 form of the device id. It then starts a
 * background thread that appends a block of developer-setting, device, CPU and package details
 * straight to that file. Finally it builds a console-level and a file appender that share one
 * interceptor, wraps them in a container logger and installs it through ZLog.setLogger.
 */
package com.zalravo.zlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.zalravo.zlog.appender.FileLogAppender;
import com.zalravo.zlog.appender.SimpleLogAppender;
import com.zalravo.zlog.appender.util.Util;
import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.formatter.DateFileFormatter;
import com.zalravo.zlog.interceptor.base.Interceptor;
import com.zalravo.zlog.loggercontainer.AppenderContainerLogger;
import com.zalravo.zlog.utils.AppUtils;
import com.zalravo.zlog.utils.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no instance state of its own; all configuration lives in ZLogConfig, so the singleton
 * exists only to reach init and its helpers.
 */
public class ZLogInit {
    /**
     * Holder idiom: the JVM initializes SingletonHolder on the first getInstance call, and class
     * initialization guarantees exactly one instance even if the first calls race.
     */
    private static class SingletonHolder {
        public static final ZLogInit instance = new ZLogInit();
    }

    public static ZLogInit getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * Reads ZLogConfig.deviceId, so it must run after Build.build has assigned it. Each call
     * builds fresh appenders and replaces the installed logger.
     */
    private void init(Context context) {
        File logDir = FileUtils.getLogDir(context);
        // The hidden buffer file sits beside the log files and is handed to FileLogAppender as its
        // buffer path.
        String bufferFilePath = logDir.getAbsolutePath() + File.separator + ".logCache";

        // 获取 deviceId 并处理（使用 Base64 编码）
        String rawDeviceId = ZLogConfig.deviceId != null ? ZLogConfig.deviceId : "";
        // Example: deviceId "abc" has the bytes 0x61 0x62 0x63 in the platform default charset,
        // which encode to "YWJj", and that string becomes part of the file path.
        String processedDeviceId;
        
        // 对 deviceId 进行 Base64 编码
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // java.util.Base64 exists only from API 26 (O), so older devices get an empty id
            // segment in the path instead.
            processedDeviceId = Base64.getEncoder().encodeToString(rawDeviceId.getBytes());
        } else {
            // Android 8.0 以下不支持，使用空字符串
            processedDeviceId = "";
        }

        // Declared final so the anonymous Runnable below can capture it; the device-info thread
        // and the file appender both target this same path.
        final String log_path = FileUtils.getLogAbsloutePath(context, Util.getTime(), processedDeviceId);
        Log.d("Reborn", "log_path = " + log_path);
        
        // 在子线程中收集设备信息
        new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on a new unnamed thread, so init returns without waiting for the device
                    // block to be written.
                    writeDeviceInfoToFile(context, log_path);
                }
            }).start();
        
        // One interceptor instance is shared by both appenders. It rewrites logData.tag in place
        // and always returns true, e.g. tag "Net" becomes " Net ### ".
        Interceptor interceptor = new Interceptor() {
            @Override
            public boolean intercept(LogData logData) {
                logData.tag = " " + logData.tag + " " + "### ";
                return true;
            }
        };

        // DEBUG threshold plus the shared tag interceptor; no formatter or file settings apply
        // here.
        SimpleLogAppender simpleLogAppender = new SimpleLogAppender.Builder()
                .setLevel(Log.DEBUG)
                .addInterceptor(interceptor)
                .create();



        // Buffered file output to log_path through bufferFilePath, sized by
        // ZLogConfig.BUFFER_SIZE, with compression switched off and DateFileFormatter formatting
        // each entry.
        FileLogAppender fileLogAppender = new FileLogAppender.Builder(context)
                .setLogFilePath(log_path)
                .setLevel(Log.DEBUG)
                .addInterceptor(interceptor)
                .setBufferFilePath(bufferFilePath)
                .setFormatter(new DateFileFormatter())
                .setCompress(false)
                .setBufferSize(ZLogConfig.BUFFER_SIZE)
                .create();


        // Both appenders are added to one container, so every ZLog call is offered to the console
        // and the file appender in the order they are added.
        Logger appenderContainerLogger = new AppenderContainerLogger.Builder()
                .addAppender(simpleLogAppender)
                .addAppender(fileLogAppender)
                .create();

        // Replaces whatever logger ZLog held before, so calling init again swaps in the new
        // appender set.
        ZLog.setLogger(appenderContainerLogger);
    }

    /**
     * 收集并写入设备信息到文件
     * @param context Context 对象
     * @param logFilePath 日志文件路径
     */
    private void writeDeviceInfoToFile(Context context, String logFilePath) {
        // The outer catch turns any failure while collecting details into a single Log.e entry, so
        // the background thread never dies with an uncaught exception.
        try {
            StringBuilder deviceInfo = new StringBuilder();
            deviceInfo.append("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n");
            deviceInfo.append("║ 设备信息收集\n");
            deviceInfo.append("║ 收集时间: ");
            // A new SimpleDateFormat per call in the default locale; it is not shared across
            // threads.
            deviceInfo.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date()));
            deviceInfo.append("\n║\n");
            
            // 开发者选项状态（多种检测方式）
            boolean globalDevOptions = ZLogConfig.isDeveloperOptionsEnabledGlobal(context);
            // Each setting is queried through separate ZLogConfig methods and printed side by side
            // so the different detection results can be compared.
            boolean secureDevOptions = ZLogConfig.isDeveloperOptionsEnabledSecure(context);
            boolean isAdbEnabled = ZLogConfig.isAdbEnabled(context);
            deviceInfo.append("║ --- 开发者选项状态 ---\n");
            deviceInfo.append("║ 开发者选项(Global): ").append(globalDevOptions ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ 开发者选项(Secure): ").append(secureDevOptions ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ ADB调试: ").append(isAdbEnabled ? "已启用" : "未启用").append("\n");
            
            // 不保留活动状态（多种检测方式）
            boolean bgDontKeepActivitiesGlobal = ZLogConfig.isDontKeepActivitiesEnabled(context);
            // Five independent checks are recorded, including a combined one, rather than one
            // chosen result.
            boolean bgDontKeepActivitiesSecure = ZLogConfig.isDontKeepActivitiesEnabledSecure(context);
            boolean bgDontKeepActivitiesDefault = ZLogConfig.isDontKeepActivitiesEnabledWithDefault(context);
            boolean bgDontKeepActivitiesReflection = ZLogConfig.isDontKeepActivitiesEnabledReflection(context);
            boolean bgDontKeepActivitiesComprehensive = ZLogConfig.isDontKeepActivitiesEnabledComprehensive(context);
            deviceInfo.append("║ --- 不保留活动状态 ---\n");
            deviceInfo.append("║ 不保留活动(Global): ").append(bgDontKeepActivitiesGlobal ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ 不保留活动(Secure): ").append(bgDontKeepActivitiesSecure ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ 不保留活动(Default): ").append(bgDontKeepActivitiesDefault ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ 不保留活动(Reflection): ").append(bgDontKeepActivitiesReflection ? "已启用" : "未启用").append("\n");
            deviceInfo.append("║ 不保留活动(综合结果): ").append(bgDontKeepActivitiesComprehensive ? "已启用" : "未启用").append("\n");
            
            // 设备基本信息
            deviceInfo.append("║\n");
            deviceInfo.append("║ --- 设备基本信息 ---\n");
            deviceInfo.append("║ 设备品牌: ").append(android.os.Build.BRAND).append("\n");
            deviceInfo.append("║ 设备制造商: ").append(android.os.Build.MANUFACTURER).append("\n");
            deviceInfo.append("║ 设备型号: ").append(android.os.Build.MODEL).append("\n");
            deviceInfo.append("║ 设备产品名: ").append(android.os.Build.PRODUCT).append("\n");
            deviceInfo.append("║ 设备硬件: ").append(android.os.Build.HARDWARE).append("\n");
            deviceInfo.append("║ 设备序列号: ").append(android.os.Build.SERIAL).append("\n");
            deviceInfo.append("║ Android版本: ").append(android.os.Build.VERSION.RELEASE).append("\n");
            deviceInfo.append("║ SDK版本: ").append(String.valueOf(android.os.Build.VERSION.SDK_INT)).append("\n");
            deviceInfo.append("║ 主板: ").append(android.os.Build.BOARD).append("\n");
            
            // CPU架构信息
            deviceInfo.append("║\n");
            deviceInfo.append("║ --- CPU架构信息 ---\n");
            deviceInfo.append("║ CPU架构: ").append(android.os.Build.CPU_ABI).append("\n");
            // SUPPORTED_ABIS is guarded for null and zero length; in that case the supported-ABI
            // line is simply left out.
            if (android.os.Build.SUPPORTED_ABIS != null && android.os.Build.SUPPORTED_ABIS.length > 0) {
                deviceInfo.append("║ 支持的CPU架构: ")
                        .append(TextUtils.join(", ", android.os.Build.SUPPORTED_ABIS))
                        .append("\n");
            }
            
            // 应用信息
            deviceInfo.append("║ --- 应用信息 ---\n");
            // An inner try lets a package lookup failure be recorded in the block while the
            // remaining lines and the file write still happen.
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                
                deviceInfo.append("║ 包名: ").append(packageInfo.packageName).append("\n");
                
                deviceInfo.append("║ 版本名: ").append(packageInfo.versionName != null ? packageInfo.versionName : "未知").append("\n");
                
                deviceInfo.append("║ 版本号: ").append(String.valueOf(packageInfo.versionCode)).append("\n");
                
                // Android 9 (API 28) 以上支持长版本号
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // getLongVersionCode needs API 28 (P); older devices get only the int
                    // versionCode line above.
                    deviceInfo.append("║ 长版本号: ")
                            .append(String.valueOf(packageInfo.getLongVersionCode()))
                            .append("\n");
                }
                
                // 首次安装时间
                deviceInfo.append("║ 首次安装时间: ")
                        .append(new Date(packageInfo.firstInstallTime).toString())
                        .append("\n");
                
                // 最后更新时间
                deviceInfo.append("║ 最后更新时间: ")
                        .append(new Date(packageInfo.lastUpdateTime).toString())
                        .append("\n");
            } catch (Exception e) {
                // 包信息获取失败时记录失败状态
                String errorMsg = e.getMessage();
                // Exception.getMessage may return null, so a fixed placeholder text is appended
                // instead of "null".
                if (errorMsg == null) {
                    errorMsg = "未知错误";
                }
                deviceInfo.append("║ 获取应用信息失败: ").append(errorMsg).append("\n");
            }

            // A second version name comes from AppUtils; a null result is replaced with the same
            // placeholder used for versionName.
            String globalVersionName = AppUtils.getVersionName(context);
            deviceInfo.append("║ 应用版本名: ").append(globalVersionName != null ? globalVersionName : "未知").append("\n");
            
            deviceInfo.append("║\n");
            deviceInfo.append("║ 信息收集完成\n");
            deviceInfo.append("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n\n\n");
            
            // 直接写入文件，不经过日志框架
            FileWriter writer = null;
            try {
                File logFile = new File(logFilePath);
                // 追加模式（true 表示追加到文件末尾），而不是覆盖
                writer = new FileWriter(logFile, true);
                writer.write(deviceInfo.toString());
                writer.flush();
            } catch (IOException e) {
                Log.e("Reborn", "写入设备信息失败", e);
            } finally {
                // The writer may still be null if the FileWriter constructor threw, hence the
                // check; a failing close is logged separately so it does not mask the write
                // result.
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        Log.e("Reborn", "关闭文件流失败", e);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Reborn", "收集设备信息失败", e);
        }
    }
    
    /**
     * 格式化文件大小
     */
    private String formatBytes(long bytes) {
        // Uses 1024-based thresholds: 500 gives "500 B", 1536 gives "1.50 KB" and 3145728 gives
        // "3.00 MB". The decimal separator follows the default locale.
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2f KB", bytes / 1024.0);
        } else {
            return String.format(Locale.getDefault(), "%.2f MB", bytes / (1024.0 * 1024.0));
        }
    }


    /**
     * Collects settings without side effects; nothing reaches ZLogConfig or the logger until build
     * is called, and isDebug defaults to false.
     */
    public static class Build{
        String appId;
        String deviceId;
        boolean isDebug = false;


        /**
         * Each setter returns this so calls can be chained before build.
         */
        public Build setDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }



        public Build setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Build setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * ZLogConfig fields are assigned before init because init reads ZLogConfig.deviceId while
         * it builds the log file name. A null deviceId is treated as an empty string there.
         */
        public void build(Context context){
            ZLogInit zLogInit = ZLogInit.getInstance();
            // These are process-wide static fields, so a second build overwrites the earlier
            // values and reinitializes the logger.
            ZLogConfig.isDebug = isDebug;
            ZLogConfig.appId = appId;
            ZLogConfig.deviceId = deviceId;
            zLogInit.init(context);
        }
    }


}
