/*
 * Installs preset mini-app packages bundled with the host when the local copy is not usable.
 * checkPresetInstalled reads the preset app infos and packages from RVResourcePresetProxy and
 * walks the packages by app id. For each one it looks up the local AppModel and hands the preset
 * model and package stream to InternalUtils.installApp. The package stream, app id and version are
 * read by reflection. A failure for one app is logged and the loop moves on to the next; a failure
 * before the loop is logged and ends the check.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.preset;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.ariver.resource.api.proxy.RVResourcePresetProxy;
import com.mpaas.mriver.api.resource.MriverResource;
import com.mpaas.mriver.resource.biz.util.InternalUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class MriverPreset {
    private static final String TAG = "MriverPreset";

    private MriverPreset(){}

    public static void checkPresetInstalled() {
        try {
            RVResourcePresetProxy presetExtension = RVProxy.get(RVResourcePresetProxy.class);
            Map<String, AppModel> presetAppInfos = presetExtension.getPresetAppInfos();
            Map<String, RVResourcePresetProxy.PresetPackage> presetPackageMap = presetExtension.getPresetPackage();

            // Without packages there is nothing to install; a missing info map only makes every
            // entry skip below.
            if (presetPackageMap == null)
                return;

            for (Map.Entry<String, RVResourcePresetProxy.PresetPackage> entry : presetPackageMap.entrySet()) {
                String appId = entry.getKey();
                Object presetPackage = entry.getValue();
                Object presetAppModel = presetAppInfos != null ? presetAppInfos.get(appId) : null;
                if (presetAppModel == null || presetPackage == null)
                    continue;

                try {
                    Method m = presetPackage.getClass().getMethod("getInputStream");
                    InputStream packageIs = (InputStream) m.invoke(presetPackage);
                    if (packageIs == null)
                        continue;

                    Method getAppId = presetAppModel.getClass().getMethod("getAppId");
                    String presetAppId = (String) getAppId.invoke(presetAppModel);
                    AppModel localApp = MriverResource.getAppModel(presetAppId);

                    RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);

                    // Install only when no usable local copy exists and the versions match
                    boolean needInstall = !resourceManager.isAvailable(localApp);

                    if (!needInstall) {
                        continue;
                    }

                    // The version getter is looked up on the preset model's class and invoked on
                    // both the local and the preset model; TextUtils.equals treats two null
                    // versions as equal.
                    Method getAppVersion = presetAppModel.getClass().getMethod("getAppVersion");
                    String localAppVersion = (String) getAppVersion.invoke(localApp);
                    getAppVersion = presetAppModel.getClass().getMethod("getAppVersion");
                    String offlineAppVersion = (String) getAppVersion.invoke(presetAppModel);

                    // Example: local 1.0.0 and preset 1.0.0 go on to install, while local 1.0.0
                    // and preset 1.0.1 skip this app.
                    if (!TextUtils.equals(localAppVersion, offlineAppVersion)) {
                        continue;
                    }

                    InternalUtils.installApp((AppModel) presetAppModel, packageIs);
                } catch (Exception e) {
                    Log.e(TAG, "checkPresetInstalled inner err: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkPresetInstalled err: " + e.getMessage());
        }
    }
}
