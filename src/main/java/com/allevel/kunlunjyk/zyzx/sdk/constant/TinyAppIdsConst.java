/*
 * Mini-program app IDs for login, driver and management; the SDK entry point opens the driver one
 * by default.
 */
package com.allevel.kunlunjyk.zyzx.sdk.constant;

public class TinyAppIdsConst {
    /**
     * 三方登录小程序
     */
    public static final String LOGIN_TINY_APP_ID = "YOUR_LOGIN_TINY_APP_ID";
    /**
     * 司机端小程序
     */
    public static final String DRIVER_TINY_APP_ID = "YOUR_DRIVER_TINY_APP_ID";
    /**
     * 管理端小程序
     */
    public static final String MANAGE_TINY_APP_ID = "YOUR_MANAGE_TINY_APP_ID";
}
