/*
 * Holds order badge counts. These are abnormal, waiting to load, waiting to unload, and vehicle
 * management, plus shipper counts for orders, changes, handling, breaches and express orders. The
 * five shipper getters turn null or empty into "", while the other getters return the raw field.
 */
package com.zalravo.user.model.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 订单角标数量
 */

public class EOrderCornerMarker extends ResultData {
    String abnormalNum;                        //异常订单数量
    String loadingNum;                              //待装货订单数量
    String unloadingNum;                             //待卸货订单数量
    String myOrderCount;//货主订单数量
    String vehicleManageNum;//运单数量

    /**
     * These four shipper counts and myOrderCount are read only through the normalising getters
     * below. None of the five has a setter.
     */
    String myChangeCount;//货主变更数量
    String myHandlingCount;//货主处置数量
    String myBreakCount;//货主违约数量
    String myExpressCount;//货主快递订单数量

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getLoadingNum() {
        return loadingNum;
    }

    public String getUnloadingNum() {
        return unloadingNum;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so these five getters never return null. For
     * example, an unset myOrderCount yields "". getAbnormalNum, getLoadingNum, getUnloadingNum and
     * getVehicleManageNum can still return null.
     */
    public String getMyOrderCount() {
        return TextUtils.isEmpty(myOrderCount) ? "" : myOrderCount;
    }

    public String getMyChangeCount() {
        return TextUtils.isEmpty(myChangeCount) ? "" : myChangeCount;
    }

    public String getMyHandlingCount() {
        return TextUtils.isEmpty(myHandlingCount) ? "" : myHandlingCount;
    }

    public String getMyBreakCount() {
        return TextUtils.isEmpty(myBreakCount) ? "" : myBreakCount;
    }

    public String getMyExpressCount() {
        return TextUtils.isEmpty(myExpressCount) ? "" : myExpressCount;
    }

    public String getVehicleManageNum() {
        return vehicleManageNum;
    }
}
