/*
 * Persists app settings and session data in one MMKV store that getKv opens on first use under a
 * fixed ID. Every public accessor goes through getKv. Token fields are kept together as one JSON
 * string: saveTokenInfo merges new fields into it and getTokenInfo parses it back. Each string
 * getter reads one field from that parsed object and turns a missing field into an empty string.
 * logout wipes the whole store but carries the first-use and privacy-agreement flags across the
 * wipe.
 */
package com.allevel.kunlunjyk.zyzx.sdk.storage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;

/**
 * 持久化存储
 * - 依赖 com.tencent:mmkv
 */
public final class DataStorage {

    /**
     * Names the MMKV store; a different ID opens a separate store, and values saved under the old
     * ID are no longer read.
     */
    private static final String MMAP_ID = "dataStorage";
    private static final String KEY_OPEN_DEBUG_TOAST = "openDebugToast";
    private static final String KEY_FIRST_USE_APP = "firstUseApp";
    private static final String KEY_IS_AGREE_PRIVACY = "isAgreePrivacy";
    private static final String KEY_TOKEN_INFO = "tokenInfo";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_LAUNCHED_TINY_APP = "launchedTinyApp";

    /**
     * Set on the first getKv call and reused for the rest of the process.
     */
    private static MMKV kv;

    private DataStorage() {}

    private static MMKV getKv() {
        if(kv == null) {
            kv = MMKV.mmkvWithID(MMAP_ID);
        }
        return kv;
    }

    /**
     * 调试Toast开关
     */
    public static void saveOpenDebugToast(boolean ret) {
        getKv().encode(KEY_OPEN_DEBUG_TOAST, ret);
    }

    public static boolean getOpenDebugToast() {
        // MMKV's decodeBool without a default returns false for a key never written, so this reads
        // false until the toggle is saved.
        return getKv().decodeBool(KEY_OPEN_DEBUG_TOAST);
    }

    /**
     * 首次使用App
     */
    public static void saveFirstUseApp(boolean ret) {
        getKv().encode(KEY_FIRST_USE_APP, ret);
    }

    public static boolean getFirstUseApp() {
        // Defaults to true, so a fresh install reports first use until saveFirstUseApp(false) is
        // written.
        return getKv().decodeBool(KEY_FIRST_USE_APP, true);
    }

    /**
     * 「用户隐私协议」
     * saveTokenInfo接口返回了，也会保存是否同意
     */
    public static void saveIsAgreePrivacy(boolean ret) {
        getKv().encode(KEY_IS_AGREE_PRIVACY, ret);
    }

    public static boolean getIsAgreePrivacy() {
        return getKv().decodeBool(KEY_IS_AGREE_PRIVACY);
    }

    /**
     * 「Token」
     */
    public static void saveTokenInfo(JSONObject jsonObj) {
        // Merges rather than replaces: keys in jsonObj overwrite the same keys and absent keys
        // keep their old values, e.g. {"accessToken":"b"} over stored
        // {"accessToken":"a","userId":"7"} gives {"accessToken":"b","userId":"7"}.
        JSONObject oldTokenInfo = getTokenInfo();

        for (String key : jsonObj.keySet()) {
            oldTokenInfo.put(key, jsonObj.get(key));
        }
        getKv().encode(KEY_TOKEN_INFO, oldTokenInfo.toJSONString());

        // The privacy flag is also copied to its own key so getIsAgreePrivacy sees it;
        // KEY_IS_AGREE_PRIVACY doubles as the JSON field name, and fastjson's getBooleanValue
        // yields false for a null value.
        if (jsonObj.containsKey(KEY_IS_AGREE_PRIVACY)) {
            saveIsAgreePrivacy(jsonObj.getBooleanValue(KEY_IS_AGREE_PRIVACY));
        }
    }

    public static JSONObject getTokenInfo() {
        String tokenInfoJson = getKv().decodeString(KEY_TOKEN_INFO);
        // A missing, empty or unparseable stored value gives a new empty object instead of an
        // exception.
        if (tokenInfoJson == null || tokenInfoJson.isEmpty())
            return new JSONObject();
        try {
            return JSON.parseObject(tokenInfoJson);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String getTinyAppType() {
        // This and the getters below parse storage again on every call, so each sees the latest
        // saveTokenInfo; a missing field becomes "".
        String ret = getTokenInfo().getString("tinyAppType");
        return ret == null ? "" : ret;
    }

    public static String getAccessToken() {
        String accessToken = getTokenInfo().getString("accessToken");
        return accessToken == null ? "" : accessToken;
    }

    public static String getRefreshToken() {
        String refreshToken = getTokenInfo().getString("refreshToken");
        return refreshToken == null ? "" : refreshToken;
    }

    public static String getGsmsToken() {
        String gsmsToken = getTokenInfo().getString("gsmsToken");
        return gsmsToken == null ? "" : gsmsToken;
    }

    public static String getUserId() {
        String userId = getTokenInfo().getString("userId");
        return userId == null ? "" : userId;
    }

    public static String getMemberNo() {
        String gui = getTokenInfo().getString("memberNo");
        return gui == null ? "" : gui;
    }

    public static String getPhone() {
        String mobile = getTokenInfo().getString("phone");
        return mobile == null ? "" : mobile;
    }

    public static String getOrgCode() {
        String orgCode = getTokenInfo().getString("orgCode");
        return orgCode == null ? "" : orgCode;
    }

    public static String getPetroChinaNo() {
        String code = getTokenInfo().getString("petroChinaNo");
        return code == null ? "" : code;
    }

    /**
     * 「设备Id」
     */
    public static void saveDeviceId(String deviceId) {
        getKv().encode(KEY_DEVICE_ID, deviceId);
    }

    public static String getDeviceId() {
        String did = getKv().decodeString(KEY_DEVICE_ID);
        return did == null ? "" : did;
    }

    /**
     * 「已启动tinyApp」
     */
    public static void saveLaunchedTinyApp(String path) {
        getKv().encode(KEY_LAUNCHED_TINY_APP, path);
    }

    public static String getLaunchedTinyApp() {
        String dVal = getKv().decodeString(KEY_LAUNCHED_TINY_APP);
        return dVal == null ? "" : dVal;
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // Both flags are read before clearAll erases them and written back after, so only these
        // two survive logout while tokens, device ID and the launched path are removed.
        boolean firstUseApp = getFirstUseApp();
        boolean isAgreePrivacy = getIsAgreePrivacy();
        getKv().clearAll();
        saveFirstUseApp(firstUseApp);
        saveIsAgreePrivacy(isAgreePrivacy);
    }

    public static void resetOnReopen() {
    }
}
