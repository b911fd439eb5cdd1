package com.tencent.cloud.apisign.core.ui;

/**
 * Holder of a shared singleton instance.
 */
public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

}
