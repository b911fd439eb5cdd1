package com.zalravo.lib_zshare.share;

/**
 * ZShare passes APP_ID as appId on every share; ShareManager registers it before each send.
 */
public class ShareConstants {
    /** 微信开放平台 appid */
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
