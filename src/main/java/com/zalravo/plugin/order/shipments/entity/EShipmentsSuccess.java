/*
 * Result of a successful shipment submission: a request number and a discount message that is
 * shown only when a non-zero discount is present.
 */
package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class EShipmentsSuccess extends ResultData {

    String reqNo;
    //预付费立减金额
    String discountPrice;
    //实际预付的费用
    String realAdvanceServiceMoney;


    public String getReqNo() {
        return reqNo;
    }

    /**
     * Empty, null, "0", "0.0" and "0.00" all hide the message.
     */
    public boolean isShowMsg() {
        return !TextUtils.isEmpty(discountPrice) && !TextUtils.equals("0", discountPrice) && !TextUtils.equals("0.0", discountPrice) && !TextUtils.equals("0.00", discountPrice);
    }

    public String getRealAdvanceServiceMoneyMsg() {
        return "此单预付服务费立减" + discountPrice + "元! \n 实际服务费：" + realAdvanceServiceMoney + "元";
    }

}
