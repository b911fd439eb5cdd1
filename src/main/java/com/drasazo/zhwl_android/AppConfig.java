/*
 * A process-wide helper over a private SharedPreferences file. It provides a persisted random
 * install id and can clear the stored login fields. The first getAppConfig call sets the Context
 * that all later callers share.
 */
package com.drasazo.zhwl_android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.drasazo.zhwl_android.common.StringUtils;

import java.io.File;
import java.util.UUID;

/**
 * 程序管理工具
 */
@SuppressLint("NewApi")
public class AppConfig {

    private final static String APP_CONFIG = "zwhlconfig";

    public static final String SAVE_IMAGE_PATH = "save_image_path";

    public static final String CONF_CHECKUP = "perf_checkup";

    public static final String CONF_USER_NAME = "CONF_USER_NAME";
    public static final String CONF_USER_PWD = "CONF_USER_PWD";
    public static final String CONF_USER_REALNAME = "CONF_USER_REALNAME";
    public static final String CONF_APP_UNIQUEID = "APP_UNIQUEID";


    /**
     * Evaluated once, when the class loads, and ends with a path separator.
     */
    @SuppressLint("NewApi")
    public static final String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator + "zhwl" + File.separator;
    private Context mContext;
    private static AppConfig appConfig;

    /**
     * Created lazily on the first call. Contexts passed on later calls are ignored.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored id. If it is empty, it makes a random UUID, saves it with commit, which
     * writes synchronously, and returns it, so every later call gets the same value.
     */
    public String setAppId() {
        SharedPreferences sp = getSharedPreferences();
        String uniqueID =sp.getString(CONF_APP_UNIQUEID, "");
        if(StringUtils.isEmpty(uniqueID)){
            uniqueID = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putString(CONF_APP_UNIQUEID, uniqueID);
            editor.commit();
        }
        return uniqueID;
    }

    /**
     * Delegates to setAppId, so the first read also creates and saves the id.
     */
    public String getAppId() {
        return setAppId();
    }



    public void onClick_ReadData(){
        SharedPreferences mySharedPreferences= mContext.getSharedPreferences(APP_CONFIG,
                Context.MODE_PRIVATE);
        String name=mySharedPreferences.getString("name","");
        String habit=mySharedPreferences.getString("habit","");
    }

    /**
     * Overwrites the three login keys with empty strings instead of removing them.
     */
    public void removeLoginInfo() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(CONF_USER_NAME, "");
        editor.putString(CONF_USER_PWD, "");
        editor.putString(CONF_USER_REALNAME, "");
        editor.commit();
    }
}
