/*
 * Sends two kinds of monitoring records about the vendor kit: the registration outcome and each
 * lag-fence event. Outside the main process both methods return early. Otherwise they build a
 * MonitorLoggerModel with fixed type fields and event-specific extras on the IO executor and
 * record it.
 */
package com.alipay.mobile.common.transport.utils.vendors.linkturbokit;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.common.transport.monitor.networkqos.AlipayQosService;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

/** LinkTurboKit日志类*/
public class LinkTurboPerfUtils {

    // base稳定性埋点
    public static void perfRegisterLog(final int registerResultCode,
        final boolean isAuthSuccess,
        final String sdkVer) {
        try {
            // Processes other than the main one return here, before anything is scheduled.
            if (!MiscUtils.isMainProcess(TransportEnvUtil.getContext())){
                return;
            }

            // Building and recording the model run on the IO executor, so the calling handler
            // thread is not blocked. The surrounding try catches only failures in the process
            // check and in scheduling, not exceptions thrown inside run.
            NetworkAsyncTaskExecutor.executeIO(new Runnable() {
                @Override
                public void run() {
                    MonitorLoggerModel rpcMonitorModel = new MonitorLoggerModel();
                    // BizType, subType and the three params together classify the record.
                    // VENDOR_AUTH separates it from the FenceEvent records below.
                    rpcMonitorModel.setBizType("MISC");
                    rpcMonitorModel.setSubType("VENDOR_AUTH");
                    rpcMonitorModel.setParam1("MISC");
                    rpcMonitorModel.setParam2("FATAL");
                    rpcMonitorModel.setParam3("http");

                    rpcMonitorModel.getExtPramas().put("VENDOR", "HONOR");
                    rpcMonitorModel.getExtPramas().put("RS_CODE", String.valueOf(registerResultCode));
                    // RS_CODE is the raw code from the kit, where 0 meant success, and RESULT
                    // repeats that outcome as T or F.
                    rpcMonitorModel.getExtPramas().put("RESULT", isAuthSuccess?"T":"F");
                    rpcMonitorModel.getExtPramas().put("VER", sdkVer);

                    LogCatUtil.debug("LinkTurboHelper", rpcMonitorModel.toString());
                    MonitorInfoUtil.record(rpcMonitorModel);

                }
            });

        } catch (Throwable throwable) {
            LogCatUtil.error("LinkTurboHelper", "perfLog ex= " + throwable.toString());
        }
    }

    public static void perfFenceEventLog(final int eventId,
        final int fenceAction,
        final String sdkVer,
        final int lagInterval,
        final int lagsDuration) {
        try {
            if (!MiscUtils.isMainProcess(TransportEnvUtil.getContext())){
                return;
            }

            NetworkAsyncTaskExecutor.executeIO(new Runnable() {
                @Override
                public void run() {
                    MonitorLoggerModel rpcMonitorModel = new MonitorLoggerModel();
                    rpcMonitorModel.setBizType("MISC");
                    rpcMonitorModel.setSubType("FenceEvent");
                    rpcMonitorModel.setParam1("MISC");
                    rpcMonitorModel.setParam2("FATAL");
                    rpcMonitorModel.setParam3("http");

                    rpcMonitorModel.getExtPramas().put("VENDOR", "HONOR");
                    rpcMonitorModel.getExtPramas().put("VER", sdkVer);
                    rpcMonitorModel.getExtPramas().put("eventId", String.valueOf(eventId));
                    rpcMonitorModel.getExtPramas().put("fenceAction", String.valueOf(fenceAction));
                    // Only positive values are added, so the -1 placeholders from the fence
                    // handler and zero values are left out. For example, an approaching event with
                    // interval 30 adds lagInterval 30 and no lagsDuration.
                    if (lagInterval > 0) {
                        rpcMonitorModel.getExtPramas().put("lagInterval", String.valueOf(lagInterval));
                    }
                    if (lagsDuration > 0) {
                        rpcMonitorModel.getExtPramas().put("lagsDuration", String.valueOf(lagsDuration));
                    }
                    // Both QoS levels are read when the task runs on the IO thread, not at the
                    // moment the fence event arrived.
                    rpcMonitorModel.getExtPramas().put("qos",
                        String.valueOf(AlipayQosService.getInstance().getQosLevel()));
                    rpcMonitorModel.getExtPramas().put("sys_qos",
                        String.valueOf(AlipayQosService.getInstance().getVendorQosLevel()));

                    LogCatUtil.debug("LinkTurboHelper", rpcMonitorModel.toString());
                    MonitorInfoUtil.record(rpcMonitorModel);
                }
            });
        } catch (Throwable throwable) {
            LogCatUtil.error("LinkTurboHelper", "perfFenceEventLog ex= " + throwable.toString());
        }
    }
}
