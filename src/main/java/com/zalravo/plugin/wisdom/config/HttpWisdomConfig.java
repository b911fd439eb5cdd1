/*
 * Gives the wisdom plugin the same base URL as HttpURLConfig.
 */
package com.zalravo.plugin.wisdom.config;

import com.zalravo.comm.config.HttpURLConfig;

public class HttpWisdomConfig {
    public static String getUrl() {
        return HttpURLConfig.getUrl();
    }
}
