/*
 * Checks at startup whether a newer React Native bundle is available, downloads it, and records
 * it. It reads the cached RNVersion and skips the check when its version code is not positive.
 * Otherwise it posts the cached bundle version and the app version code to the rNCheck endpoint.
 * It stops when the response fails or has no data, when the app is below the returned minimum app
 * version, or when the cached code is not lower than the offered one. Otherwise it downloads into
 * the RN cache directory. The listener saves the new RNVersion only after the downloaded file
 * passes the integrity check. Errors are caught and logged, nextAction.next() is always called,
 * and run() returns true.
 */
package com.zalravo.version.sdk.rn.task;

import android.content.Context;
import android.text.TextUtils;

import com.zalravo.comm.config.AppServer;
import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.tasks.NextAction;
import com.zalravo.version.sdk.tasks.OkHttp3Helper;
import com.zalravo.version.sdk.tasks.TaskRun;
import com.zalravo.version.sdk.tasks.download.HttpDownHelper;
import com.zalravo.version.sdk.tasks.download.LoadListener;
import com.zalravo.version.sdk.tasks.model.Plugin;
import com.zalravo.version.sdk.tasks.model.response.UninstallPlugin;
import com.zalravo.version.sdk.utils.BundleFileValidator;
import com.zalravo.version.sdk.utils.BundleIntegrityChecker;
import com.zalravo.version.sdk.utils.PackageUtils;

import java.io.File;

/**
 * 升级检查
 */
public class TaskRNSigleBundle extends TaskRun {


    public TaskRNSigleBundle(Context context) {
        super(context, "[RN启检]");
    }

    @Override
    public boolean run(NextAction nextAction) {
        log("=========RN启检开始=========");
        try {
            RNVersion rnVersion = RNUtils.readRNVersion(context);
            // A missing record is treated like a fresh RNVersion, so the version-code check below
            // covers both cases.
            if(null == rnVersion){
                rnVersion = new RNVersion();
            }
            log("缓存:"+rnVersion);
            // A version code of zero or less means no downloaded bundle is recorded, so no update
            // is requested.
            if(rnVersion.getVersionCode() <= 0){
                log("无RN缓存,不检查更新。原因：首次安装或卸载之后重新安装");
                return true;
            }
            UninstallPlugin uninstallPlugin = new OkHttp3Helper(UninstallPlugin.class)
                    .setUrl(SDKConfig.APK_URL + "/app-plugin/app/plugin/rNCheck")
                    .putParams("appId", SDKConfig.APP_ID)
                    .putParams("aliasName", "bundle")
                    .putParams("versionCode", rnVersion.getVersionCode())
                    .putParams("minAppVersion", PackageUtils.getVersionCode(context))
                    .post();
            log("接口返回:" + uninstallPlugin);
            // Both an unsuccessful response and an empty payload are treated as "no update".
            if (!uninstallPlugin.isSuccess() || null == uninstallPlugin.getData()) {
                log("接口检查，当前已是最新版本无更新");
                return true;
            }
            Plugin rnBundle = uninstallPlugin.getData();
            // 检查最小App版本限制
            int minAppVersion = TextUtils.isEmpty(rnBundle.getMinAppVersion()) ? 0 : Integer.parseInt(rnBundle.getMinAppVersion());
            int currentAppVersion = PackageUtils.getVersionCode(context);
            if (currentAppVersion < minAppVersion) {
                log("当前App版本小于最小版本限制，不更新");
                return true;
            }
            // 略过低版本
            if(rnVersion.getVersionCode() >= rnBundle.getVersionCode()){
                log("RN版本已是最新版本");
                return true;
            }
            // 下载bundle文件
            String bundleFileName = "bundle"+rnBundle.getVersionCode()+".bundle";
            File bundleFile = new File(RNUtils.getCacheFile(context),bundleFileName);
            startDownLoadBundle(rnBundle,bundleFile);

        } catch (Throwable throwable) {
            log("检查失败："+throwable.getMessage());
        }finally {
            log("=========RN启检结束=========");
            nextAction.next();
        }
        return true;
    }

    /**
     * 下载bundle文件
     */
    private void startDownLoadBundle(Plugin rnBundle, File bundleFile) {
        log("开始下载Bundle新版本:" + rnBundle);
        // The plugin's src is passed through AppServer.url before downloading.
        new HttpDownHelper(AppServer.url(rnBundle.getSrc()))
                .setTagFile(bundleFile)
                .setListener(new LoadListener() {
                    @Override
                    public void onComplete(boolean isS, String msg, File file) {
                        if (isS) {
                            log("Bundle文件下载成功:" + rnBundle);

                            // 完整性检查：校验下载的Bundle文件
                            BundleIntegrityChecker.CheckResult checkResult =
                                BundleIntegrityChecker.checkIntegrity(file);
                            log("Bundle完整性检查:" + checkResult.reason);

                            // Returning before the version is saved leaves the stored record
                            // pointing at the previous bundle.
                            if (!checkResult.valid) {
                                log("Bundle文件完整性检查失败:" + checkResult.reason + "，删除下载文件");
                                BundleFileValidator.deleteInvalidFile(file);
                                return;
                            }

                            // 检验通过，保存版本信息
                            RNVersion rnVersion = new RNVersion();
                            // Only the file name is stored, not the full path.
                            rnVersion.setBundleFile(file.getName());
                            rnVersion.setVersionCode(rnBundle.getVersionCode());
                            rnVersion.setAliasName(rnBundle.getAliasName());
                            rnVersion.setPluginPackageName(rnBundle.getPackageName());

                            // The new version is saved only after the download succeeded and
                            // passed the integrity check.
                            RNUtils.updateRNVersion(context, rnVersion);
                            log("保存最新RN文件版本信息:" + rnVersion);
                        } else {
                            log("Bundle文件下载失败:" + msg + ","+rnBundle);
                        }
                    }
                }).start();
    }
}
