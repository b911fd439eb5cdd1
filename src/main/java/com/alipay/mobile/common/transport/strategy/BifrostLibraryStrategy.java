/*
 * Keeps one process-wide record of whether the Bifrost library loaded and decides from it whether
 * Bifrost may be used. The loader reports through setBifrostLoadSuccess and readers query the
 * record. canUseBifrost returns false only when this device is selected by the
 * GO_SYSTEM_BIFROST_LOAD_ERROR configuration and a failed load was recorded.
 */
package com.alipay.mobile.common.transport.strategy;

import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;

/**
 * @ClassName: BifrostLibraryStrategy
 * @Description: 彩虹库初始化相关策略管理
 */
public class BifrostLibraryStrategy {
    
    private static final String TAG = "bifrost_strategy";
    
    private static BifrostLibraryStrategy               instance;
    
    /**
     * There are three states: null until a result is reported, then true or false, with the last
     * setBifrostLoadSuccess call winning.
     */
    private Boolean bifrostLoadResult = null;//是否加载成功
    
    private BifrostLibraryStrategy() {
    }
    
    /**
     * 获取 BifrostLibraryStrategy 实例
     *
     * @return
     */
    public static BifrostLibraryStrategy getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (BifrostLibraryStrategy.class) {
            if (instance == null) {
                instance = new BifrostLibraryStrategy();
            }
        }
        return instance;
    }

    public boolean isBifrostLoadSuccess() {
        // While no result is reported, both this and isBifrostLoadFail return false, so false from
        // one does not mean the other outcome.
        if (bifrostLoadResult == null) {
            return false;
        }
        return bifrostLoadResult;
    }

    public boolean isBifrostLoadFail() {
        if (bifrostLoadResult == null) {
            return false;
        }
        return !bifrostLoadResult;
    }

    public void setBifrostLoadSuccess(boolean result) {
        bifrostLoadResult = result;
        LogCatUtil.warn(TAG, "setBifrostLoadSuccess result= " + result);
    }

    public boolean canUseBifrost() {
        // Worked cases: switch off gives true whatever the record; switch on with nothing reported
        // gives true; switch on with a recorded failure gives false.
        if (!isGoSystemBifrostLoadError()) {
            return true;
        }

        if (bifrostLoadResult == null) {
            return true;
        }

        return bifrostLoadResult;
    }

    /**
     * 降级开关
     * @return
     */
    private static boolean isGoSystemBifrostLoadError() {
        try {
            String strategy = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.GO_SYSTEM_BIFROST_LOAD_ERROR);
            return MiscUtils.grayscaleUtdid(DeviceInfoUtil.getDeviceId(), strategy);
        } catch (Throwable throwable) {
            // Any error reading the config or device id counts as switch off, so Bifrost stays
            // allowed.
            LogCatUtil.error(TAG, "goSystemBifrostLoadError ex= " + throwable.toString());
        }
        return false;
    }

}
