/*
 * Holds one process-wide list of bridge extension classes and hands each class to
 * MriverEngine.registerBridge when registerAll is called. The list is filled once, in the private
 * constructor, so a new bridge is added by appending its class there. registerAll walks the list
 * in insertion order.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import com.alibaba.ariver.kernel.api.extension.bridge.BridgeExtension;
import com.mpaas.mriver.api.engine.MriverEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序 Bridge 注册
 */
public class MriverBridgeRegister {
    
    /**
     * Marked volatile so that the double-checked lock in sharedInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile MriverBridgeRegister sharedInstance;
    
    private final List<Class<? extends BridgeExtension>> appBridgesInstList;

    /**
     * Lazy singleton. The first, unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from both constructing
     * one.
     */
    public static MriverBridgeRegister sharedInstance() {
        if (null == sharedInstance) {
            synchronized (MriverBridgeRegister.class) {
                if (null == sharedInstance) {
                    sharedInstance = new MriverBridgeRegister();
                }
            }
        }
        return sharedInstance;
    }
    
    private MriverBridgeRegister() {
        appBridgesInstList = new ArrayList<>();

        // Utils Start
        appBridgesInstList.add(SaveBridgeExtension.class);
        appBridgesInstList.add(GetDeviceIdBridgeExtension.class);
        appBridgesInstList.add(GetTinyAppVersionBridgeExtension.class);
        appBridgesInstList.add(PreAuthPermissionsBridgeExtension.class);
        appBridgesInstList.add(GetLocationBridgeExtension.class);
        appBridgesInstList.add(OpenLocationBridgeExtension.class);
        appBridgesInstList.add(OpenLocationSettingBridgeExtension.class);
        appBridgesInstList.add(FaceAuthBridgeExtension.class);
        appBridgesInstList.add(LaunchUrlBridgeExtension.class);
        appBridgesInstList.add(BangleEncryptBridgeExtension.class);
        appBridgesInstList.add(UploadFileBridgeExtension.class);
        appBridgesInstList.add(CacheBridgeExtension.class);
        appBridgesInstList.add(SysShareBridgeExtension.class);
        
        appBridgesInstList.add(SwitchTinyAppBridgeExtension.class);
        appBridgesInstList.add(CloseTinyAppBridgeExtension.class);


        // 用户、认证 相关
        appBridgesInstList.add(LogoutBridgeExtension.class);
    }

    /**
     * Each call passes every listed class to the engine again. The list itself is not changed
     * after construction.
     */
    public void registerAll(){
        for (Class<? extends BridgeExtension> bridgeClazz : appBridgesInstList) {
            MriverEngine.registerBridge(bridgeClazz);
        }
    }
}
