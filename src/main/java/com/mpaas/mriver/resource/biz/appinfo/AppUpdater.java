/*
 * Fetches app metadata updates from the server and applies them to local storage. updateApp is the
 * entry point: it merges the main package and the requested apps into an appId-to-version map, and
 * makeAppReq turns that map into an AppReq. For online queries, makeAppReq goes through fillAppReq
 * and filterByUpdateRate, which drop apps queried too recently and swap in stored highest
 * versions. AppInfoRpc sends the request, then the result passes through checkRollback, discard
 * deletion and per-app update-time refresh, and the callback and prepare-state proxy are told of
 * success or failure. A shared-preference flag, set when the RPC fails with code "2", makes the
 * next rate check use limitReqRate; queryValidPlugins is a separate static plugin query.
 */
package com.mpaas.mriver.resource.biz.appinfo;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.kernel.common.utils.RVTraceUtils;
import com.alibaba.ariver.kernel.common.utils.TypeUtils;
import com.alibaba.ariver.resource.api.RVResourceUtils;
import com.alibaba.ariver.resource.api.appinfo.UpdateAppCallback;
import com.alibaba.ariver.resource.api.appinfo.UpdateAppException;
import com.alibaba.ariver.resource.api.appinfo.UpdateAppParam;
import com.alibaba.ariver.resource.api.appinfo.UpdateAppPluginsCallback;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppInfoQuery;
import com.alibaba.ariver.resource.api.models.AppInfoScene;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.prepare.PrepareStatus;
import com.alibaba.ariver.resource.api.prepare.RVPrepareStateProxy;
import com.alibaba.ariver.resource.api.proxy.RVAppInfoManager;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.mriver.resource.api.MRResourceBizProxy;
import com.mpaas.mriver.resource.api.appinfo.AppInfoUtil;
import com.mpaas.mriver.resource.api.appinfo.AppReq;
import com.mpaas.mriver.resource.api.appinfo.AppRes;
import com.mpaas.mriver.resource.api.config.ResourceConfigs;
import com.mpaas.mriver.resource.api.util.MRResourceSharedPref;
import com.mpaas.mriver.resource.api.util.MRResourceUtil;
import com.mpaas.mriver.resource.storage.dbdao.AppInfoStorage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppUpdater {
    /**
     * Looked up once per instance and used both to read locally stored app models and to read and
     * refresh each app's last update timestamp.
     */
    private final RVAppInfoManager appInfoManager = RVProxy.get(RVAppInfoManager.class);

    /**
     * Returns the request to send, or null when rate filtering removed every app the caller asked
     * for; updateApp treats null as a too-frequent request.
     */
    final AppReq makeAppReq(UpdateAppParam updateAppParam, Map<String, String> map) {
        try {
            AppReq appReq = new AppReq();
            // Request-all is decided here, before any filtering, so a map that rate filtering
            // later empties never becomes a request-all query; fillAppReq returns false for it
            // instead.
            appReq.setRequestAll(map.size() == 0);
            if (updateAppParam.getQueryScene() != null) {
                appReq.setScene(updateAppParam.getQueryScene());
            }
            // Scenes other than ONLINE send the ids and versions exactly as given, with no rate
            // filtering and no stored-version substitution.
            if (appReq.getScene() != AppInfoScene.ONLINE) {
                appReq.setRequestAppIds(map);
            } else {
                boolean experienceQuery = true;
                // An experience query happens only when AppInfoRpc enables it and the param asks
                // for experienceRequired == 1; it bypasses rate filtering but still carries
                // forceVersion and experienceRequired.
                if (!(AppInfoRpc.isExperienceQueryEnabled() && updateAppParam.getExperienceRequired() == 1)) {
                    experienceQuery = false;
                }
                if (experienceQuery) {
                    appReq.setRequestAppIds(map);
                    appReq.setForceVersion(updateAppParam.getForceVersion());
                    appReq.setExperienceRequired(updateAppParam.getExperienceRequired());
                } else {
                    RVTraceUtils.traceBeginSection("NXAppUpdater_makeReq_fillAppReq");
                    boolean fillAppReq = fillAppReq(updateAppParam, map, appReq);
                    RVTraceUtils.traceEndSection("NXAppUpdater_makeReq_fillAppReq");
                    if (!fillAppReq) {
                        RVLogger.d("MRV.AriverRes:AppUpdater", "timeDiff < updateRate, this req is not send");
                        return null;
                    }
                }
            }
            return appReq;
        } catch (Throwable th) {
            RVLogger.e("MRV.AriverRes:AppUpdater", "makeAppReq error!", th);
            // Any failure is rethrown as code "1"; updateApp calls this method outside its try
            // block, so the exception reaches updateApp's caller rather than the callback.
            throw new UpdateAppException("1", th.getMessage());
        }
    }

    // Drops apps from the map whose last update is more recent than their update rate (in seconds).
    private void filterByUpdateRate(UpdateAppParam updateAppParam, Map<String, String> map) {
        // Default rate is 1800 seconds unless configured; channelRates maps a channel number, or
        // "common", to a rate in seconds.
        int defaultUpdateRate = TypeUtils.parseInt(ResourceConfigs.get("updateReqRate", "1800"));
        JSONObject channelRates = JSONUtils.parseObject(ResourceConfigs.get("asyncReqRate", null));
        Set tooRecentAppIds = new HashSet();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String appId = entry.getKey();
            String version = entry.getValue();
            // A forced update keeps every app, so nothing is removed and no timestamps are
            // touched.
            if (!updateAppParam.isForce()) {
                AppModel appModel = this.appInfoManager.getAppModel(AppInfoQuery.make(appId).version(version));
                long lastUpdateTime = this.appInfoManager.getLastUpdateTime(appId);
                // Apps with no locally stored model for the requested version are always kept,
                // since there is nothing to pick a rate from.
                if (appModel != null) {
                    int updateRate;
                    // While the limiting flag from a previous code "2" failure is set, every app
                    // uses limitReqRate (600 by default), ignoring per-app and channel rates.
                    if (MRResourceSharedPref.getBoolean("NX_KEY_APP_UPDATE_LIMITING", false)) {
                        updateRate = TypeUtils.parseInt(ResourceConfigs.get("limitReqRate", "600"));
                    } else {
                        // Rate precedence: launchParams asyncReqRate, then launchParams "ar", then
                        // the channel-specific rate, then "common", and the default only when
                        // channelRates is absent or empty.
                        JSONObject launchParams = JSONUtils.getJSONObject(appModel.getExtendInfos(), "launchParams", null);
                        String appRate = (launchParams == null || launchParams.isEmpty()) ? "" : JSONUtils.getString(launchParams, "asyncReqRate");
                        if (TextUtils.isEmpty(appRate)) {
                            appRate = launchParams != null ? JSONUtils.getString(launchParams, "ar") : appRate;
                        }
                        if (!TextUtils.isEmpty(appRate)) {
                            updateRate = TypeUtils.parseInt(appRate);
                        } else if (channelRates == null || channelRates.isEmpty()) {
                            updateRate = defaultUpdateRate;
                        } else {
                            int appChannel = AppInfoUtil.getAppChannel(appModel);
                            if (channelRates.containsKey(String.valueOf(appChannel))) {
                                updateRate = TypeUtils.parseInt(JSONUtils.getString(channelRates, String.valueOf(appChannel)));
                            } else {
                                updateRate = TypeUtils.parseInt(JSONUtils.getString(channelRates, "common"));
                            }
                        }
                    }
                    // A non-positive last update time means no recorded update, so the app is
                    // kept.
                    if (lastUpdateTime > 0) {
                        // Example: last update 600 s ago with rate 1800 gives elapsedSeconds 600 <
                        // 1800, so the app is dropped; after 1800 s or more it is kept and its
                        // time refreshed.
                        long elapsedSeconds = (System.currentTimeMillis() - lastUpdateTime) / 1000;
                        RVLogger.d("MRV.AriverRes:AppUpdater", appId + ":diff(秒):" + elapsedSeconds + " updateRate(秒):" + updateRate);
                        if (elapsedSeconds < updateRate) {
                            RVLogger.d("MRV.AriverRes:AppUpdater", "appId:" + entry.getKey() + " timeDiff < updateRate, not to attach query");
                            tooRecentAppIds.add(entry.getKey());
                        } else {
                            RVLogger.d("MRV.AriverRes:AppUpdater", "appId:" + entry.getKey() + " match time to attach query");
                            // The timestamp is refreshed here, before the request is sent, so the
                            // next call measures its interval from this moment.
                            this.appInfoManager.refreshUpdateTime(appId, System.currentTimeMillis());
                        }
                    }
                }
            }
        }
        // Removal waits until after the loop because removing from the map while iterating its
        // entry set would throw ConcurrentModificationException.
        Iterator it = tooRecentAppIds.iterator();
        while (it.hasNext()) {
            String appId = (String) it.next();
            RVLogger.d("MRV.AriverRes:AppUpdater", "appId:" + appId + " timeDiff < updateRate, removed from appMap");
            map.remove(appId);
        }
    }

    /**
     * Returns false only when the caller named apps and all were filtered out; otherwise fills
     * appReq with the surviving ids mapped to their versions.
     */
    private boolean fillAppReq(UpdateAppParam updateAppParam, Map<String, String> map, AppReq appReq) {
        boolean hadRequestedApps;
        // A null map is replaced by an empty one; the new map is the one that ends up in the
        // request.
        if (map == null) {
            map = new HashMap();
        }
        if (map.size() > 0) {
            hadRequestedApps = true;
        } else {
            hadRequestedApps = false;
        }
        if (!map.isEmpty()) {
            filterByUpdateRate(updateAppParam, map);
        }
        // Example: two apps requested, both queried within their rate, so the map empties and no
        // request is sent; an initially empty map still proceeds as request-all.
        if (hadRequestedApps && map.isEmpty()) {
            return false;
        }
        // Each stored app's highest version replaces the caller's version; apps with no stored
        // entry keep the version they came with.
        Map allHighestAppVersion = AppInfoStorage.getInstance().getAllHighestAppVersion();
        if (allHighestAppVersion != null && !allHighestAppVersion.isEmpty()) {
            for (Object object : allHighestAppVersion.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                if (!(TextUtils.isEmpty((CharSequence) entry.getValue()) || TextUtils.isEmpty((CharSequence) entry.getKey()))) {
                    String appId = (String) entry.getKey();
                    String highestVersion = (String) entry.getValue();
                    // In request-all mode every stored app is added; otherwise only apps still
                    // present after filtering are updated, and none are added.
                    if (appReq.isRequestAll() || map.containsKey(appId)) {
                        map.put(appId, highestVersion);
                    }
                }
            }
        }
        appReq.setForceVersion(updateAppParam.getForceVersion());
        appReq.setExperienceRequired(updateAppParam.getExperienceRequired());
        appReq.setRequestAppIds(map);
        return true;
    }

    /**
     * Runs the whole cycle synchronously; the callback, when non-null, receives exactly one of
     * onSuccess or onError unless makeAppReq itself throws.
     */
    final void updateApp(UpdateAppParam updateAppParam, UpdateAppCallback updateAppCallback) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean limiting = false;
        Map hashMap = new HashMap();
        Pair requestMainPackage = updateAppParam.getRequestMainPackage();
        if (!(requestMainPackage == null || requestMainPackage.first == null)) {
            // With no explicit version, the main package's version comes from the wallet config
            // for that app id.
            String version = requestMainPackage.second != null ? (String) requestMainPackage.second : ((MRResourceBizProxy) RVProxy.get(MRResourceBizProxy.class)).getWalletConfigVersion((String) requestMainPackage.first);
            hashMap.put(requestMainPackage.first, version);
        }
        Map requestApps = updateAppParam.getRequestApps();
        if (requestApps != null) {
            // Entries in requestApps override the main package entry when they share an app id.
            hashMap.putAll(requestApps);
        }
        RVTraceUtils.traceBeginSection("NXAppUpdater_makeReq");
        AppReq makeAppReq = makeAppReq(updateAppParam, hashMap);
        RVTraceUtils.traceEndSection("NXAppUpdater_makeReq");
        if (makeAppReq != null) {
            try {
                AppRes appRes = AppInfoRpc.queryAppInfo(makeAppReq);
                // Rollback cleanup runs before the callback sees the data, so stored versions
                // newer than a rolled-back one are already deleted.
                checkRollback(appRes);
                RVLogger.d("MRV.AriverRes:AppUpdater", "updateApp total getResult cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime));
                if (updateAppCallback != null) {
                    // The prepare-state message lists the param's requestApps, not the merged map,
                    // so a main package given only through getRequestMainPackage is not listed.
                    notifyPrepareSuccess(appRes.data, updateAppParam.getRequestApps());
                    updateAppCallback.onSuccess(appRes.data);
                }
                // Timestamps are refreshed for every requested id and every returned id, even when
                // the callback is null.
                Set<String> hashSet = new HashSet<String>(hashMap.keySet());
                if (appRes.data != null) {
                    for (AppModel appModel : appRes.data) {
                        hashSet.add(appModel.getAppId());
                    }
                }
                // discardData maps an app id to a list of versions; each listed version is deleted
                // from storage.
                if (appRes.discardData != null) {
                    for (Object object : appRes.discardData.entrySet()) {
                        Map.Entry entry = (Map.Entry) object;
                        List<String> list = (List) entry.getValue();
                        for (String version : list) {
                            RVLogger.d("MRV.AriverRes:AppUpdater", "updateApp discard " + ((String) entry.getKey()) + " " + version);
                            AppInfoStorage.getInstance().deleteAppInfo((String) entry.getKey(), version);
                        }
                    }
                }
                for (String appId : hashSet) {
                    this.appInfoManager.refreshUpdateTime(appId, System.currentTimeMillis());
                }
                limiting = false;
            } catch (UpdateAppException e) {
                if (updateAppCallback != null) {
                    notifyPrepareFailure(updateAppParam.getRequestApps());
                    updateAppCallback.onError(e);
                }
                // Only an RPC failure with code "2", the same code used for a too-frequent
                // request, turns limiting on; any other code clears the flag below.
                limiting = TextUtils.equals(e.getCode(), "2");
                RVLogger.e("MRV.AriverRes:AppUpdater", "updateApp error code: " + e.getCode() + ", message: " + e.getMessage() + " cause: " + e.getCause());
            }
        } else {
            RVLogger.w("MRV.AriverRes:AppUpdater", "too frequent request, not send");
            if (updateAppCallback != null) {
                updateAppCallback.onError(new UpdateAppException("2", "too frequent request"));
            }
        }
        // Note that the "too frequent" branch leaves limiting false, so the flag is cleared even
        // though code "2" is reported to the callback.
        if (limiting) {
            MRResourceSharedPref.setBoolean("NX_KEY_APP_UPDATE_LIMITING", true);
        } else {
            MRResourceSharedPref.setBoolean("NX_KEY_APP_UPDATE_LIMITING", false);
        }
    }

    /**
     * For each returned app flagged with nebulaRollbackFlag, deletes every locally stored version
     * newer than the returned one within the same scene.
     */
    private static void checkRollback(AppRes appRes) {
        if (appRes != null && appRes.data != null) {
            for (AppModel appModel : appRes.data) {
                if (appModel != null) {
                    JSONObject extendInfos = appModel.getExtendInfos();
                    if (extendInfos != null) {
                        boolean rollback = JSONUtils.getBoolean(extendInfos, "nebulaRollbackFlag", false);
                        if (rollback) {
                            // The scene comes from the model's extendInfos and defaults to ONLINE,
                            // so versions are looked up in the matching scene's store.
                            String scene = JSONUtils.getString(appModel.getExtendInfos(), "scene", AppInfoScene.ONLINE.name());
                            List<String> sortedAppVersions = AppInfoStorage.getInstance().getSortedAppVersions(appModel.getAppId(), MRResourceUtil.parseScene(scene));
                            if (sortedAppVersions != null) {
                                RVLogger.d("MRV.AriverRes:AppUpdater", "checkRollback: " + String.valueOf(rollback));
                                for (int size = sortedAppVersions.size() - 1; size >= 0; size--) {
                                    String storedVersion = sortedAppVersions.get(size);
                                    // Example: stored 1.0.0, 1.2.0 and 1.3.0 with returned 1.2.0
                                    // deletes only 1.3.0, since compareVersion returns 1 only when
                                    // the stored version is greater.
                                    if (RVResourceUtils.compareVersion(storedVersion, appModel.getAppVersion()) == 1) {
                                        RVLogger.d("MRV.AriverRes:AppUpdater", "checkRollback deleteVer: " + String.valueOf(storedVersion));
                                        AppInfoStorage.getInstance().deleteAppInfo(appModel.getAppId(), storedVersion, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronously queries which of the given plugins are valid; with a null callback both the
     * result and any UpdateAppException are discarded.
     */
    static void queryValidPlugins(List<String> list, UpdateAppPluginsCallback updateAppPluginsCallback) {
        try {
            List validPluginInfos = AppInfoRpc.queryValidPluginInfo(list).validPluginInfos;
            if (updateAppPluginsCallback != null) {
                updateAppPluginsCallback.onSuccess(validPluginInfos);
            }
        } catch (UpdateAppException e) {
            if (updateAppPluginsCallback != null) {
                updateAppPluginsCallback.onError(e);
            }
        }
    }

    /**
     * Reports failure to the prepare-state proxy with a minimal model carrying only the first app
     * id the map's iterator yields, or a null model when the map is null or empty.
     */
    private static void notifyPrepareFailure(Map<String, String> map) {
        AppModel appModel = null;
        if (!(map == null || map.keySet() == null)) {
            Iterator<String> iterator = map.keySet().iterator();
            if (iterator.hasNext()) {
                String appId = iterator.next();
                appModel = new AppModel();
                AppInfoModel appInfoModel = new AppInfoModel();
                appInfoModel.setAppId(appId);
                appModel.setAppInfoModel(appInfoModel);
            }
        }
        // The failure message is fixed and names no apps, unlike the success message.
        PrepareStatus prepareStatus = new PrepareStatus(1, "3");
        prepareStatus.msg = "^step=fail^err=[-1]^";
        ((RVPrepareStateProxy) RVProxy.get(RVPrepareStateProxy.class)).notifyStatus(appModel, prepareStatus);
    }

    /**
     * The model is passed only when exactly one app came back; zero or several returned apps
     * produce a null model, with the apps listed only in the message.
     */
    private static void notifyPrepareSuccess(List<AppModel> list, Map<String, String> map) {
        PrepareStatus prepareStatus = new PrepareStatus(1, "3");
        prepareStatus.msg = buildStatusMessage(list, map);
        AppModel appModel = null;
        if (list != null && list.size() == 1) {
            appModel = list.get(0);
        }
        ((RVPrepareStateProxy) RVProxy.get(RVPrepareStateProxy.class)).notifyStatus(appModel, prepareStatus);
    }

    /**
     * Builds the success message from returned id/version pairs and requested id/version pairs; a
     * null list or map yields empty braces for that part.
     */
    private static String buildStatusMessage(List<AppModel> list, Map<String, String> map) {
        String returnedApps;
        String requestedApps = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (AppModel appModel : list) {
                stringBuilder.append("\"");
                stringBuilder.append(appModel.getAppId());
                stringBuilder.append("\":\"");
                stringBuilder.append(appModel.getAppVersion());
                stringBuilder.append("\" ");
            }
            returnedApps = stringBuilder.toString();
            if (!TextUtils.isEmpty(returnedApps)) {
                try {
                    // Each pair is appended with a trailing space, so only the final one is
                    // trimmed to keep the separators between pairs.
                    if (' ' == returnedApps.charAt(returnedApps.length() - 1)) {
                        returnedApps = returnedApps.substring(0, returnedApps.length() - 1);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // requestedApps is still empty here, so a null list gives an empty data part.
            returnedApps = requestedApps;
        }
        if (map != null) {
            stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                stringBuilder.append("\"");
                stringBuilder.append(entry.getKey());
                stringBuilder.append("\":\"");
                stringBuilder.append(entry.getValue());
                stringBuilder.append("\" ");
            }
            requestedApps = stringBuilder.toString();
            if (!TextUtils.isEmpty(requestedApps)) {
                try {
                    if (' ' == requestedApps.charAt(requestedApps.length() - 1)) {
                        requestedApps = requestedApps.substring(0, requestedApps.length() - 1);
                    }
                } catch (Exception e2) {
                }
            }
        }
        // Example: returned app a at 1.0 and requested a at 0.9 give
        // ^step=success^data={"a":"1.0"}^list={"a":"0.9"}.
        return "^step=success^data={" + returnedApps + "}^list={" + requestedApps + "}";
    }
}
