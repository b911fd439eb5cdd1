/*
 * Vehicle exception record that pairs a vehicle id and exception name with a needHandle status
 * code, and uses that code to decide whether the exception is shown.
 */
package com.zalravo.plugin.order.waybill.entity;

import android.text.TextUtils;

public class EExceptionInfo {

    String vehicleId;
    String exceptionName;
    /**
     * 0正常，1警告 2异常 3锁死 4离线 5未安装 6车辆状态异常(车辆被注销或者车辆被启用)
     * 7：解绑车辆（运单途中车辆变更） 8：车辆所属公司变更非本公司
     */
    String needHandle;

    public String getVehicleId() {
        return vehicleId;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getNeedHandle() {
        return needHandle;
    }

    /**
     * True only for codes 1 to 5, 7 and 8. Codes 0 and 6, null and any other value give false,
     * since TextUtils.equals compares exact strings; for example "6" returns false.
     */
    public boolean isShow() {
        return TextUtils.equals("1", needHandle)
                || TextUtils.equals("2", needHandle)
                || TextUtils.equals("3", needHandle)
                || TextUtils.equals("4", needHandle)
                || TextUtils.equals("5", needHandle)
                || TextUtils.equals("7", needHandle)
                || TextUtils.equals("8", needHandle);
    }

}
