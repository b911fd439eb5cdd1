package com.zalravo.plugin.order.supervise;

import androidx.work.WorkManager;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;
import com.zalravo.plugin.order.supervise.action.BaseActionServer;
import com.zalravo.plugin.order.supervise.action.InitAction2;
import com.zalravo.plugin.order.supervise.action.ReStartAction;
import com.zalravo.plugin.order.supervise.action.StartAction;
import com.zalravo.plugin.order.supervise.action.StopAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 省货物平台运单定位上报：按操作类型分派给各个操作
 */
public class SuperviseManager {

    /**
     * Eager singleton: the constructor is private, so getInstance is the only way in.
     */
    private static final SuperviseManager INSTANCE = new SuperviseManager();

    public static SuperviseManager getInstance() {
        return INSTANCE;
    }

    private SuperviseManager() {
    }

    /**
     * 承运人进入首页时调用：保证定时上报任务的调度器已就绪
     */
    public void initApp() {
        BaseActionServer.out("省货物平台系统2.0=initApp");
        // Calling getInstance makes WorkManager initialize now; the returned instance is not kept.
        WorkManager.getInstance(AppCacheManager.getApplication());
    }

    public void postOrderInfo(ActionType type, String orderId, ESDKInfoObj sdkInfoObj) {
        // Without SDK info nothing is done for any type, Pause included.
        if (sdkInfoObj == null) {
            return;
        }
        // The order id is written into the caller's object, not into a copy.
        sdkInfoObj.setOrderId(orderId);
        switch (type) {
            case Start:
                new StartAction(sdkInfoObj).start();
                break;
            case Stop:
                new StopAction(sdkInfoObj).start();
                break;
            case Pause:
                // 暂停：取消该运单的定时上报
                WorkManager.getInstance(AppCacheManager.getApplication()).cancelUniqueWork(orderId);
                break;
            case ReStart:
                new ReStartAction(sdkInfoObj, "").start();
                break;
            case Init:
            // Init and any other value wrap the one object in a one-item list for InitAction2.
            default:
                List<ESDKInfoObj> list = new ArrayList<>(1);
                list.add(sdkInfoObj);
                new InitAction2(AppCacheManager.getApplication(), list).start();
                break;
        }
    }
}
