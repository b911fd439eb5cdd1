/*
 * Reports an HTTP failure to a logging endpoint. The constructor takes the failing URL and error
 * text, and buildParam fills in the device OS and model, the logged-in user's id and mobile
 * number, and the current time before the base class builds the parameters. The request uses a new
 * CommHttpClientService client and adds JSON and keep-alive headers. getUrl always returns a fixed
 * host, whatever path is passed in, and the parsed Result is printed when it is cached.
 */
package com.zalravo.home.main.req;

import android.os.Build;

import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.AppServer;
import com.zalravo.comm.data.entity.ELogin;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

/**
 * desc   : http请求出现错误日志上报
 */
public class ReqPostHttpError extends OutreachRequest<ReqPostHttpError.Result> {

    /**
     * These are assigned in the constructor and buildParam, except appVersionName, which stays
     * null unless setAppVersionName is called.
     */
    private String appUserId;
    private String phoneNum;
    private String phoneOSVersion;
    private String phoneType;
    private String appVersionName;
    private String appLogdate;
    private String requestUrl;
    private String errorInfo;

    @Override
    public IRxHttpClient getHttpService() {
        return CommHttpClientService.newInstance();
    }


    public ReqPostHttpError(String requestUrl, String errorInfo) {
        super("/exception/saveHttp");
        this.requestUrl = requestUrl;
        this.errorInfo = errorInfo;
    }

    @Override
    public Object buildParam() {
        // OS name and release are joined by two spaces, for example "Android  13".
        this.phoneOSVersion =
                "Android"
                        + "  " + Build.VERSION.RELEASE;  //设备的系统版本号
        this.phoneType =
                Build.BRAND + "  "
                        + Build.MODEL;

        // Without a login, appUserId and phoneNum keep their earlier values, which are null unless
        // a setter was called.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            appUserId = login.getUserId();
            phoneNum = login.getMobile();
        }

        // Device-local time at the moment parameters are built, to the second, in the default time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        appLogdate = simpleDateFormat.format(new Date());
        // The fields are assigned before this call so they are in place when the base class builds
        // the parameters.
        return super.buildParam();
    }

    @Override
    public void buildHeader(IRxHttpClient client, Request.Builder builder) {
        // Base headers go first. OkHttp's addHeader appends, so a name the base class already set
        // would be sent twice.
        super.buildHeader(client, builder);
        builder.addHeader("content-type", "application/json;charset=UTF-8");
        builder.addHeader("Connection", "keep-alive");


    }

    @Override
    public void cacheResponse(Result data) {
        super.cacheResponse(data);
        // Prints to standard output using Result.toString, which shows code, msg and data.
        System.out.println("上报==" + data);
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        this.phoneOSVersion = phoneOSVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public String getUrl(String url) {
        // The url argument is ignored. The fixed host is passed through AppServer.url.
        return AppServer.url("http://203.0.113.10:8090");
    }

    /**
     * Response body whose code, msg and data fields are all read as strings.
     */
    public static class Result {
        public String code;
        public String msg;
        public String data;

        @Override
        public String toString() {
            return "Result{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }
    }
}
