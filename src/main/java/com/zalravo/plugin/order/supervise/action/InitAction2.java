package com.zalravo.plugin.order.supervise.action;

import android.app.Application;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;

import java.util.List;

/**
 * 设备初始化：按每个运单的货主子公司初始化平台SDK，成功后恢复该运单的定时上报
 */
public class InitAction2 extends BaseActionServer {

    private final Application application;
    private final List<ESDKInfoObj> list;

    public InitAction2(Application application, List<ESDKInfoObj> list) {
        this.application = application;
        this.list = list;
    }

    @Override
    public void start() {
        // A null list does nothing, and an empty list starts nothing.
        if (list == null) {
            return;
        }
        // Each item authenticates on its own. One failure does not stop the others.
        for (ESDKInfoObj info : list) {
            out(String.format("省货物平台系统2.0=Init=>初始化 sdkInfoObj:%s", info));
            auth(info.getConsignorSubsidiaryId(), new OnAuthListener() {
                @Override
                public void onAuthFailure(String orderId, String message) {
                    // A failure is only logged; it is not retried here.
                    out(String.format("省货物平台系统2.0=Init=>初始化[失败] sdkInfoObj:%s,msg:%s", info, message));
                }

                @Override
                public void onAuthSuccess(List<ShippingNoteInfo> result) {
                    out(String.format("省货物平台系统2.0=Init=>初始化[成功] sdkInfoObj:%s", info));
                    // Reporting resumes only for this item, and only after its auth succeeds.
                    new ReStartAction(info, "").start();
                }
            });
        }
    }
}
