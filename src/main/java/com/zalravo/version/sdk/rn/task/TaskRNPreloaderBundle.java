/*
 * Picks which React Native bundle to preload and hands it to ZReactNativeHost. It reads the stored
 * RNVersion and keeps it only if its version code is positive, its bundle file exists and that
 * file passes BundleIntegrityChecker. In every other case it uses a fresh RNVersion, which the
 * logging treats as the assets version. The finally block always preloads, calls
 * nextAction.next(), and run() returns true.
 */
package com.zalravo.version.sdk.rn.task;

import android.content.Context;

import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.rn.ZReactNativeHost;
import com.zalravo.version.sdk.tasks.NextAction;
import com.zalravo.version.sdk.tasks.TaskRun;
import com.zalravo.version.sdk.utils.BundleFileValidator;
import com.zalravo.version.sdk.utils.BundleIntegrityChecker;

import java.io.File;

/**
 * RN预载
 */
public class TaskRNPreloaderBundle extends TaskRun {


    public TaskRNPreloaderBundle(Context context) {
        super(context, "[RN预载]");
    }

    @Override
    public boolean run(NextAction nextAction) {
        log("=========RN预载开始=========");
        // Starts as null so the finally block can tell when nothing was resolved before an
        // exception.
        RNVersion version = null;
        try {
            version = RNUtils.readRNVersion(context);
            log("预载准备Bundle:"+version);
            // 校验：即使有版本信息，也要检查实际文件是否存在
            if(null != version && version.getVersionCode() > 0){
                // 检查bundle文件是否实际存在
                File bundleFile = version.getJSBundleFile(context);
                // Stored version info alone is not trusted; a missing file falls back to a fresh
                // RNVersion.
                if(bundleFile == null || !bundleFile.exists()){
                    log("新Bundle文件不存在，预载Assets版本");
                    version = new RNVersion();
                } else {
                    // 完整性检查
                    BundleIntegrityChecker.CheckResult integrityResult = BundleIntegrityChecker.checkIntegrity(bundleFile);
                    // A corrupt file is deleted and the stored version record is cleaned too, so
                    // the damaged bundle is not chosen from the saved info again.
                    if(!integrityResult.valid){
                        log("新Bundle完整性检查失败: " + integrityResult.reason + "，预载Assets版本");
                        // 删除损坏的Bundle文件
                        BundleFileValidator.deleteInvalidFile(bundleFile);
                        // 同时清除版本信息
                        RNUtils.cleanRNVersion(context);
                        version = new RNVersion();
                    }
                    // After a failed check, version is the fresh RNVersion, whose code is not
                    // above zero, so this logs the assets label.
                    log("进入预载流程Bundle:"+(version.getVersionCode()>0?version:"Assets版本"));
                }
            } else {
                log("版本信息无效，预载Assets版本");
                version = new RNVersion();
            }
        }catch (Throwable throwable) {
            log("预载失败："+throwable.getMessage());
        }finally {
            // Only a null version is replaced here, which covers an exception thrown while reading
            // the stored version.
            if(null == version){
                version = new RNVersion();
                log("兜底，预载Assets版本");
            }
            ZReactNativeHost.preloaderReactNative(version);
            log("=========RN预载结束=========");
            // Runs whether or not an exception occurred, so the task chain always advances.
            nextAction.next();
        }
        return true;
    }

}
