/*
 * Response entity that adds one read-only driver account flag string to ResultData, with no
 * setter.
 */
package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * @function: 司机账号验证表
 */

public class EUserAccountFlag extends ResultData {

    String carryUserAccountFlag;

    public String getCarryUserAccountFlag() {
        return carryUserAccountFlag;
    }
}
