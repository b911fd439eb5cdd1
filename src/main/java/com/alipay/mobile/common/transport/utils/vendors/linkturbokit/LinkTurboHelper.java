/*
 * Connects the transport layer to a vendor network kit that it reaches only through reflection, so
 * the app still loads on devices without the kit's classes. The lazily created singleton first
 * checks the strategy switch, API level 31 and whether both kit classes exist. It then resolves
 * those classes, starts a dedicated HandlerThread and registers with the kit, passing a handler
 * that receives its callbacks. The handler's registration-result message sets the auth flag, which
 * getNetQosLevel checks before it queries the kit's QoE level. Fence callbacks can pass lag
 * durations to a registered listener, and registration and fence outcomes are reported to
 * monitoring.
 */
package com.alipay.mobile.common.transport.utils.vendors.linkturbokit;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.alipay.mobile.common.transport.utils.vendors.VendorNetListener;
import com.alipay.mobile.common.transport.utils.vendors.base.VendorBaseNetCapability;
import com.alipay.mobile.common.transport.utils.vendors.base.VendorNetConstants;
import com.alipay.mobile.common.transport.utils.vendors.utils.VendorUtils;

/**
 * 荣耀 linkTurboKit
 */
public class LinkTurboHelper implements VendorBaseNetCapability {

    private static final String TAG = "LinkTurboHelper";
    /**
     * Built in initLinkTurboKit on the HandlerThread's looper and passed to the kit in
     * registerApp. It stays null when the kit is disabled.
     */
    private Handler kitHandler;
    /**
     * Written only on the handler thread when a registration result message arrives. It is false
     * until then, so getNetQosLevel answers OLK_AUTH_FAIL before the first result.
     */
    private boolean authSuccess = false;
    /**
     * Both class fields are set by initLinkTurboKit and stay null if the constructor skipped it.
     * Every reflective call below then throws, and each method catches and logs the failure.
     */
    private Class<?> constantsClass;
    private Class<?> emcomManagerClass;
    /**
     * Receives lag-fence durations. It is null until registerListener is called, and while it is
     * null the callback is skipped.
     */
    private VendorNetListener listener = null;

    // Double Check单例
    private static LinkTurboHelper instance;
    /**
     * Init must run before registration, because registration reads the constants class, the
     * manager class and the handler that init sets up. Any throwable is logged rather than
     * rethrown, so getInstance still returns an instance.
     */
    private LinkTurboHelper() {
        try {
            if (isNetCapabilityEnable()) {
                initLinkTurboKit();
                registerAppToLinkTurboKit();
            } else {
                LogCatUtil.info(TAG, "isNetCapabilityEnable false");
            }
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "LinkTurboHelper ex= " + e.toString());
        }
    }

    /**
     * The fast path returns the existing instance without locking. The second null check under the
     * class lock stops two first callers racing each other from both running the constructor and
     * registering twice.
     */
    public static LinkTurboHelper getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (LinkTurboHelper.class) {
            if (instance == null) {
                instance = new LinkTurboHelper();
            }
        }
        return instance;
    }

    @Override
    public boolean isNetCapabilityEnable() {
        boolean enableHonorPerf = TransportStrategy.enableHonorPerf();
        if (!enableHonorPerf) {
            return false;
        }

        if (Build.VERSION.SDK_INT < 31) {
            return false;
        }

        boolean isSupport =  isSupportLinkTurbo();
        if (!isSupport) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isAuthSuccess() {
        return authSuccess;
    }

    /**
     * This capability, like the socket, event and foreground ones below, is not mapped onto the
     * kit. Each of these returns VENDOR_CAPABILITY_UNKNOWN without any reflective call.
     */
    @Override
    public int getNetworkScore() {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    @Override
    public int getNetQosLevel() {
        // Maps the kit's raw QoE level onto transport constants: 4 becomes NET_QOS_GOOD and 5
        // becomes NET_QOS_BAD. Level 0, the -1 returned when no Bundle came back, any other level
        // and any exception all end at NET_QOS_FAIL.
        try {
            if (!isNetCapabilityEnable()) {
                return VendorNetConstants.VENDOR_CAPABILITY_NOT_ENABLE;
            }

            if (!isAuthSuccess()) {
                return VendorNetConstants.OLK_AUTH_FAIL;
            }

            int qoeLevel = getNetworkQoE();
            if (qoeLevel == 0) {
                return VendorNetConstants.NET_QOS_FAIL;
            } else if (qoeLevel == 4) {
                return VendorNetConstants.NET_QOS_GOOD;
            } else if (qoeLevel == 5) {
                return VendorNetConstants.NET_QOS_BAD;
            }
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "getNetQosLevel ex= " + e.toString());
        }
        return VendorNetConstants.NET_QOS_FAIL;
    }

    @Override
    public int getAppDenyFlag() {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    @Override
    public int setSocketPriority(String socketIp, int socketPort, int socketHashCode) {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    @Override
    public int clearSocketPriority(String socketIp, int socketPort, int socketHashCode) {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    @Override
    public int setRealTimeEvent(int eventType) {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    @Override
    public int setApState(boolean isForeground) {
        return VendorNetConstants.VENDOR_CAPABILITY_UNKNOWN;
    }

    /**
     * Static, so it can be checked before the singleton exists. Catching Throwable covers both
     * ClassNotFoundException and VerifyError.
     */
    public static boolean isSupportLinkTurbo() {
        if (!VendorUtils.isHonorSystem()) {
            return false;
        }

        try {
            // 若找不到代表不支持，VerifyError代表版本不兼容
            Class.forName("com.hihonor.android.emcom.EmcomManagerEx");
            Class.forName("com.hihonor.android.emcom.LinkTurboKitConstants");
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "IsSupportLinkTuro ex = " + e.toString());
            return false;
        }
        return true;
    }
    /**
     * 客户端根据云端下发的配置决定是否调用
     */
    private void initLinkTurboKit() {
        try {
            LogCatUtil.info(TAG, "initLinkTurboKit");
            // 该接口witKitHandler用于获取linkturboKit的回调信息，可以静态也可以动态，可创建其他线程用于异步接收消息。
            HandlerThread handlerThread = new HandlerThread("LinkTurboKitReflect");
            handlerThread.start();
            if (handlerThread.getLooper() != null) {
                LogCatUtil.info(TAG, "init reflect kitHandler");
                kitHandler = new kitHandler(handlerThread.getLooper());
            }
            try {
                // The classes are loaded again here because isSupportLinkTurbo only tests that
                // they exist. The Class objects are kept for the later reflective calls.
                emcomManagerClass = Class.forName("com.hihonor.android.emcom.EmcomManagerEx");
                //linkturbokit 常量
                constantsClass = Class.forName("com.hihonor.android.emcom.LinkTurboKitConstants");
            } catch (Throwable e) {
                LogCatUtil.error(TAG, "LinkTurboKitReflectProxy ex = " + e.toString());
            }
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "initLinkTurboKit ex= " + e.toString());
        }
    }

    /**
     * 注册LinkTurboKit
     * 使用参数：订阅能力，业务类型，业务名称，消息处理
     */
    private void registerAppToLinkTurboKit () {
        try {
            //订阅能力
            int capibility = getKitIntConstant("CAPIBILITY_LAGS_PREDICTION_NOTIFY") | getKitIntConstant("CAPIBILITY_QOE_INFO_NOTIFY");
            //业务类型
            int collaborativeMode = getKitIntConstant("COLLABORATIVE_MODE_APP_EXECUTE");
            // 业务名称
            int scene = getKitIntConstant("SCENE_SHORT_VIDEO");
            // kitHandler 为消息处理回调
            Object result = emcomManagerClass.getMethod("registerApp", int.class, int.class, int.class, Handler.class).invoke(null, capibility, collaborativeMode, scene, kitHandler);
            LogCatUtil.info(TAG, "registerAppToLinkTurboKitRefect result："+  ((result instanceof Integer) ? (int)result : -99));

        } catch (Throwable e) {
            LogCatUtil.error(TAG, "registerAppToLinkTurboKitRefect ex= " + e.toString());
        }
    }

    public void unregisterApp () {
        // -99 remains when the call fails or returns something other than an Integer. The result
        // is only logged, and authSuccess is left unchanged.
        int result =  -99;
        try {
            Object resultObj = emcomManagerClass.getMethod("unregisterApp").invoke(null);
            if(resultObj instanceof Integer) {
                result = (int)resultObj;
            }

        } catch (Throwable e) {
            LogCatUtil.error(TAG, "unregisterApp ex= " + e.toString());
        }
        LogCatUtil.info(TAG, "unregisterApp result= "+ result);
    }

    /**
     * 获取linkbokit 中Int型常量
     * @param field 字段名称
     */
    private int getKitIntConstant(String field) {
        // Reads a public static field from the constants class. A missing field, a non-Integer
        // value or an unloaded class all give -1.
        Object result = null;
        try {
            result = constantsClass.getField(field).get(null);
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "getKitIntConstant field= " + field + ", ex= " + e.toString());
        }

        if (result != null && result instanceof Integer) {
            return (int)result;
        }
        return -1;
    }

    /**
     * 查询联动引擎模块版本信息
     */
    public String getLinkTurboVersion () {
        // Returns an empty string when the kit call fails or returns a non-String. Callers pass
        // the result straight into the monitoring logs.
        String result = "";
        try {
            Object resultObj = emcomManagerClass.getMethod("getLinkTurboVersion").invoke(null);
            if(resultObj instanceof String) {
                result = (String) resultObj;
            }

        } catch (Throwable e) {
            LogCatUtil.error(TAG, "getLinkTurboVersion ex= " + e);
        }
        LogCatUtil.info(TAG, "getLinkTurboVersion " + result);
        return result;
    }

    /**
     * 查询LinkTurbo模块能力开关
     */
    public boolean getLinkTurboEnableState() {
        // Queried per app uid. It returns true only when the kit answers exactly Integer 1, so
        // failures and any other code count as disabled.
        int result = -1;
        try {
            int uid = VendorUtils.getUid(TransportEnvUtil.getContext());
            Object resultObj = emcomManagerClass.getMethod("getLinkTurboEnableState", int.class).invoke(null, uid);
            if(resultObj instanceof Integer) {
                result = (int)resultObj;
            }

        } catch (Throwable e) {
            LogCatUtil.error(TAG, "getLinkTurboEnableState ex= " + e);
        }
        LogCatUtil.info(TAG, "getLinkTurboEnableState result= " + result);

        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询无线链路Qoe
     */
    public int getNetworkQoE () {
        // The uid limits the query to this app. The inner method returns the Bundle's qoeLevel, or
        // -1 when the kit returns no Bundle.
        int uid = VendorUtils.getUid(TransportEnvUtil.getContext());
        return getNetworkQoEInner(uid);
    }

    private int getNetworkQoEInner(int uid) {
        Bundle queInfo = null;
        try {
            Object resultObj = emcomManagerClass
                .getMethod("getNetworkQoE", int.class).invoke(null, uid);
            if (resultObj instanceof Bundle) {
                queInfo = (Bundle) resultObj;
            }
        } catch (Throwable e) {
            LogCatUtil.error(TAG, "getNetworkQoEInner ex= " + e);
        }

        if(queInfo == null){

            LogCatUtil.warn(TAG, "qoeInfo is null");
            return -1;

        } else {

            // Bundle.getInt gives 0 for a missing key, and getNetQosLevel treats 0 as
            // NET_QOS_FAIL.
            int netIfaceId = queInfo.getInt("netIfaceId");
            int qoeLevel = queInfo.getInt("qoeLevel");
            LogCatUtil.info(TAG, "getNetworkQoEFromKit= "
                + netIfaceId + " ," + "qoeLevel= " + qoeLevel + " ," + "uid= " + uid);
            return qoeLevel;
        }
    }

    private void handleRegisterResult(Message msg) {
        if (msg == null) {
            LogCatUtil.error(TAG, "handleRegisterResultAndLinkTurboState failed as msg is null");
            return;
        }
        // arg1 selects the sub-event. 1 carries the registration result code in obj, where 0 means
        // success. 2 carries a turbo availability state that is only logged.
        int key = msg.arg1;
        LogCatUtil.info(TAG, "handleRegisterResultAndLinkTurboState msg= "+ msg.toString());
        switch (key) {
            case 1:
                int registerResultCode = (int)msg.obj;
                if (registerResultCode == 0) {
                    LogCatUtil.info(TAG, "linkturbo kit register success");
                    authSuccess = true;
                }else {
                    authSuccess = false;
                    LogCatUtil.info(TAG, "linkturbo kit register fail, code = " + registerResultCode);
                }
                // Reported for both success and failure. The version lookup makes one more
                // reflective call here, on the handler thread.
                LinkTurboPerfUtils.perfRegisterLog(registerResultCode, authSuccess, getLinkTurboVersion());
                break;

            case 2:
                int turboStateResult = (int)msg.obj;
                LogCatUtil.info(TAG, "linkturbo available state change, turboStateResult = " + turboStateResult);
                break;
            default:
                LogCatUtil.error(TAG, "state msg is unknown, msg:" + msg.what);
                break;
        }
    }

    /**
     * Acts only on arg1 201, and only by logging the interface id and the level. It does not touch
     * authSuccess or the listener.
     */
    private static void handleQoeStateChanged(Message msg) {
        if (msg == null) {
            LogCatUtil.warn(TAG, "handleQoeStateChanged failed as msg is null");
            return;
        }
        LogCatUtil.info(TAG, "handleQoeStateChanged msg= "+ msg.toString());
        int key = msg.arg1;
        Bundle qoeInfo = (Bundle)msg.obj;
        switch (key) {
            case 201:
                LogCatUtil.info(TAG, "handleQoeStateChanged, netIfaceId= "
                    + qoeInfo.getInt("netIfaceId")
                    + ", qoeLevel= "
                    + qoeInfo.getInt("qoeLevel"));
                break;

            default:
                break;
        }
    }

    private void handleFenceEventNotify(Message msg) {
        // Protects the Bundle cast below. When obj is not a Bundle, nothing is sent to monitoring.
        if (msg == null || !(msg.obj instanceof Bundle)) {
            LogCatUtil.error(TAG, "handleFenceEventNotify failed as msg is error");
            return;
        }

        int eventId = msg.arg1;
        Bundle fenceInfo = (Bundle) msg.obj;
        int fenceAction = fenceInfo.getInt("action"); // 0为退出围栏，1为到达预测范围，2为进入围栏
        LogCatUtil.info(TAG, "handleFenceEventNotify, eventId:" + eventId + ", fenceAction:" + fenceAction);

        // -1 means the value was not observed, and perfFenceEventLog leaves out values that are
        // not positive.
        int eventLagsInterval = -1;
        int eventLagsDuration = -1;
        switch (eventId) {
            // Only event 103 is interpreted. Action 1 reads estimatedInterval, action 2 reads
            // estimatedLagsDuration, and action 0 is only logged.
            case 103:
                if (fenceAction == 1) {
                    eventLagsInterval = fenceInfo.getInt("estimatedInterval");
                    LogCatUtil.info(TAG, "APPROACHING_LAGS_FENCE, interval = " + eventLagsInterval);
                }
                if (fenceAction == 2) {
                    //进入围栏
                    eventLagsDuration = fenceInfo.getInt("estimatedLagsDuration");
                    LogCatUtil.info(TAG, "ENTERING_LAGS_FENCE, duration = " + eventLagsDuration);
                    // Example: action 2 with estimatedLagsDuration 1500 calls onPreLoadChange(3,
                    // 1500). A missing key gives 0, which skips the listener.
                    if (null != listener && eventLagsDuration > 0) {
                        listener.onPreLoadChange(3, eventLagsDuration);
                    }
                }
                if (fenceAction == 0) {
                    LogCatUtil.info(TAG, "OUT_OF_LAGS_FENCE");
                }
                break;
        }
        // Runs for every well-formed fence message. Event ids other than 103 are reported with
        // both lag values at -1.
        LinkTurboPerfUtils.perfFenceEventLog(eventId, fenceAction, getLinkTurboVersion(), eventLagsInterval, eventLagsDuration);
    }

    // 消息处理器，继承自handler类
    public class kitHandler extends Handler {
        public kitHandler(Looper looper) {
            super(looper);
        }

        // 必须重写的handleMessage方法，用于接收消息
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogCatUtil.error(TAG, "handleMessage msg is illegal");
                return;
            }
            LogCatUtil.info(TAG, "kitHandler handleMessage, msg = " + msg.toString());
            // what selects the handler: 0 for registration and state, 1 for fences, 2 for QoE
            // changes. Within each, arg1 selects the sub-event.
            if (msg.what == 0) {
                /**
                 * 处理注册注销结果、无线链路状态消息
                 */
                handleRegisterResult(msg);
            } else if (msg.what == 1) {
                /**
                 * 处理条件围栏、业务围栏消息,扩展处理
                 * 上报埋点
                 */
                handleFenceEventNotify(msg);
            } else if (msg.what == 2) {
                /**
                 * 处理Qoe状态变化消息
                 */
                handleQoeStateChanged(msg);
            } else {
                LogCatUtil.error(TAG, "msg is unknown, msg:" + msg.what);
            }
        }
    }

    public void registerListener(VendorNetListener vendorNetListener) {
        LogCatUtil.info(TAG, "registerListener");
        // Replaces any earlier listener. The field is read on the handler thread when a fence
        // message arrives.
        listener = vendorNetListener;
    }
}
