/*
 * Abstract entry point for certificate screens: getPluginServer asks BaseServer for the object
 * registered under a fixed name string and casts it, then callers invoke the abstract methods on
 * it, each taking a Context.
 */
package com.zalravo.comm.pluginserver;

import android.content.Context;

import java.util.HashMap;

public abstract class ACertificateServer extends BaseServer {

    private static final String ORDER_SERVER = "com.zalravo.certificate.CertificateServer";

    public static ACertificateServer getPluginServer() {
        // The cast throws ClassCastException if BaseServer hands back an object of another type.
        return (ACertificateServer) BaseServer.getPluginServer(ORDER_SERVER);
    }

    /**
     * 组合车辆证件跳转页面
     */
    public abstract void gotoTrailerVehicleActivity(Context context, HashMap params);

    /**
     * 调用新增车辆证件更新大组件
     */
    public abstract void skipCarCertificateUpdate(Context context, HashMap params);

    /**
     * 调用新增会员证件更新大组件
     */
    public abstract void skipMemberCertificateUpdate(Context context, HashMap params);

    /**
     * 启动证件过期页面
     */
    public abstract void startOverdueExpiredUI(Context context, String driverStr, String vechicleStr, String loadTransportStr);
}
