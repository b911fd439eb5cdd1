/*
 * Routes network-acceleration calls to one vendor helper chosen once, when the singleton is built.
 * It picks OlkNetHelper when VendorUtils.isOppoSystem() is true, otherwise LinkTurboHelper when
 * VendorUtils.isHonorSystem() is true, and no helper when MiscUtils.isInAlipayClient is false or
 * neither check matches. Every public method checks that helper: with none, the int getters return
 * VENDOR_CAPABILITY_NOT_ENABLE and the other methods do nothing. The helper never changes after
 * construction, so the choice is fixed at the first getInstance call.
 */
package com.alipay.mobile.common.transport.utils.vendors;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.alipay.mobile.common.transport.utils.vendors.base.VendorBaseNetCapability;
import com.alipay.mobile.common.transport.utils.vendors.base.VendorNetConstants;
import com.alipay.mobile.common.transport.utils.vendors.linkturbokit.LinkTurboHelper;
import com.alipay.mobile.common.transport.utils.vendors.olk.APScoreCallback;
import com.alipay.mobile.common.transport.utils.vendors.olk.OlkNetHelper;
import com.alipay.mobile.common.transport.utils.vendors.utils.VendorUtils;

/**
 * @ClassName: VendorNetManager
 * @Description: 手机厂商网络加速能力管理类
 */
public class VendorNetManager {


    private static VendorNetManager instance = null;
    private static boolean    initialized = false;

    // 系统加速能力类 如OPPO 、HONOR等
    private VendorBaseNetCapability capability  = null;

    public static VendorNetManager getInstance() {
        // initialized is set only after instance is assigned, so once it reads true the
        // constructor has run and later calls skip the lock.
        if (initialized) {
            return instance;
        }
        
        synchronized (VendorNetManager.class) {
            if (!initialized) {
                instance = new VendorNetManager();
                initialized = true;
            }
        }
        return instance;
    }

    
    private VendorNetManager() {
        // Returning early leaves capability null, which sends every method below down its fallback
        // path.
        if (!MiscUtils.isInAlipayClient(TransportEnvUtil.getContext())) {
            return;
        }

        // isOppoSystem is checked first, so a device matching both checks gets OlkNetHelper.
        if (VendorUtils.isOppoSystem()) {
            capability = OlkNetHelper.getInstance();
        } else if (VendorUtils.isHonorSystem()) {
            capability = LinkTurboHelper.getInstance();
        }
    }

    /**
     * 获取厂商提供的网络质量综合评分 - 仅作为参考评分
     * @return VENDOR_CAPABILITY_NOT_ENABLE 网络加速能力未打开
     */
    public int getNetworkScore() {
        if (capability != null) {
            return capability.getNetworkScore();
        }

        return VendorNetConstants.VENDOR_CAPABILITY_NOT_ENABLE;
    }

    /**
     * 获取厂商提供的网络质量变化评级
     * @return VENDOR_CAPABILITY_NOT_ENABLE 网络加速能力未打开
     */
    public int getNetQosLevel() {
        if (capability != null) {
            return capability.getNetQosLevel();
        }

        return VendorNetConstants.VENDOR_CAPABILITY_NOT_ENABLE;
    }


    /**
     * 获取厂商提供的当前app网络数据流是否被禁止
     * @return VENDOR_CAPABILITY_NOT_ENABLE 网络加速能力未打开
     */
    public int getAppDenyFlag() {
        if (capability != null) {
            return capability.getAppDenyFlag();
        }

        return VendorNetConstants.VENDOR_CAPABILITY_NOT_ENABLE;
    }

    /**
     * 设置socket提权
     */
    public void setSocketHighPriority(String dstIp, int dstPort, int bearinfo) {
        if (capability != null) {
            // The result code is only logged, so callers get no signal that raising the priority
            // failed.
            int res = capability.setSocketPriority(dstIp, dstPort, bearinfo);
            LogCatUtil.info("VendorNetManager", "[setSocketPriority] dstIp:"
                    + dstIp + ", dstPort:" + dstPort + ", res:" + res);
        }
    }

    /**
     * 清除socket提权
     */
    public void clearSocketHighPriority(String dstIp, int dstPort, int prio) {
        if (capability != null) {
            int res = capability.clearSocketPriority(dstIp, dstPort, prio);
            LogCatUtil.info("VendorNetManager", "[clearSocketPriority] dstIp:"
                    + dstIp + ", dstPort:" + dstPort + ", res:" + res);
        }
    }

    public void startSmartBandWidth() {
        if (capability != null) {
            // Start sends event 1 and stop sends event 2, and nothing here tracks whether a start
            // is still open, so unmatched calls pass straight through.
            int res = capability.setRealTimeEvent(1); // 通知低时延大包开始传输
            LogCatUtil.info("VendorNetManager", "[startSmartBandWidth] res:" + res);
        }
    }

    public void stopSmartBandWidth() {
        if (capability != null) {
            int res = capability.setRealTimeEvent(2); // 通知低时延大包传输结束
            LogCatUtil.info("VendorNetManager", "[stopSmartBandWidth] res:" + res);
        }
    }

    /**
     * 注册通道监听器
     *
     * @param netListener
     */
    public void registerListener(VendorNetListener netListener) {
        // 支持底层厂商通道的才注册监听器
        if (capability != null) {
            // The listener goes to APScoreCallback or LinkTurboHelper rather than to capability;
            // these branches repeat the constructor's checks in the same order, so the listener
            // reaches the same vendor path as the helper.
            if (VendorUtils.isOppoSystem()) {
                APScoreCallback.getInstance().registerListener(netListener);
            } else if (VendorUtils.isHonorSystem()) {
                LinkTurboHelper.getInstance().registerListener(netListener);
            }
        }
    }

    public void notifySystemAppSlow() {
        if (capability != null) {
            // This always passes true, and no method here reports the bad state as cleared.
            capability.setApState(true);
        }
    }
}
