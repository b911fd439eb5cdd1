package com.zalravo.plugin.driver;

/**
 * RSA keys (Base64) of the fuel QR code exchange, set for a run through the system properties
 * oil.public_key and oil.private_key.
 */
public class OilConfig {
    /**
     * 合作方公钥：加密二维码请求
     */
    public static final String PUBLIC_KEY = System.getProperty("oil.public_key", "");
    /**
     * 应用私钥：解密返回数据
     */
    public static final String PRIVATE_KEY = System.getProperty("oil.private_key", "");
}
