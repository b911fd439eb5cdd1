/*
 * Declares one callback taking an opLevel value and a boolean result.
 */
package com.alipay.mobile.nebula.provider;

public interface H5WebCoreInitProvider {

    void initResult(int opLevel, boolean result);
}
