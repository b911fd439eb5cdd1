/*
 * Version record for an app update, filled from a server response by Gson and also serialized back
 * to JSON so it can travel in an intent extra. ReqVersion adds the local file name, the
 * FileProvider authority and the loanUpdate flag after parsing.
 */
package com.zalravo.apk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalravo.comm.http.entity.ResultData;

public class EVersion extends ResultData {

    String fileName;
    String versionName;
    String versionNum;
    String versionPath;
    String updateInformation;
    /**
     * forcedUpdate is true only for the exact string "1"; null, "0" or any other value means not
     * forced, and noForcedUpdate always returns the opposite.
     */
    String v3forcedUpdate;
    boolean loanUpdate;
    String auth;

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getAuth() {
        return auth;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isLoanUpdate() {
        return loanUpdate;
    }

    public void setLoanUpdate(boolean have) {
        this.loanUpdate = have;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getUpdateInformation() {
        return updateInformation;
    }

    public boolean forcedUpdate() {
        return TextUtils.equals("1", v3forcedUpdate);
    }
    public boolean noForcedUpdate() {
        return !TextUtils.equals("1", v3forcedUpdate);
    }

    /**
     * Gson writes every non-transient field, including auth and fileName set after parsing, so
     * toJsonObject gets them back inside the service.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static EVersion toJsonObject(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, EVersion.class);
    }
}
