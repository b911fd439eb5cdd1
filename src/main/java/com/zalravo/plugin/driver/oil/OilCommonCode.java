/*
 * Two integer request codes, labelled start-point and end-point address.
 */
package com.zalravo.plugin.driver.oil;

public class OilCommonCode {
    /**
     * 起点
     */
    public static final int REQUEST_ADDRESS_START = 0x1011;
    /**
     * 终点
     */
    public static final int REQUEST_ADDRESS_END = 0x1012;
}
