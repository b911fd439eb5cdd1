/*
 * Holds up to seven coupon-expiry reminder texts, one per coupon kind, and turns them into one
 * message. isShow() tells whether any reminder is present, and getContentMessage() builds the text
 * to display from the same fields.
 */
package com.zalravo.home.main.model.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ECouponTimeOut extends ResultData {
    String tipMzq;      //	满足优惠券过期提醒-满折券
    String tipMjq;      //	满足优惠券过期提醒-满减券
    String tipZzq;      //	满足优惠券过期提醒-直折券
    String tipOilq;     //	满足优惠券过期提醒-中石油体验券
    String tipDyq;      //	满足优惠券过期提醒-添油券
    String tipServiceq; //	满足优惠券过期提醒-服务券,包含物联宝，充值软件服务券
    String tipBaoZhenq; //	满足优惠券过期提醒-包真券

    /**
     * Appends each non-empty tip in a fixed order: the first three each followed by a newline,
     * then the remaining four with no separator. Example: tipMzq "A", tipDyq "B", tipOilq "C"
     * gives "A\nBC". Returns "" when every tip is empty.
     */
    public String getContentMessage(){
        StringBuilder builder =new StringBuilder(50);
        if (!TextUtils.isEmpty(tipMzq)){
            builder.append(tipMzq).append("\n");
        }
        if (!TextUtils.isEmpty(tipMjq)){
            builder.append(tipMjq).append("\n");
        }
        if (!TextUtils.isEmpty(tipZzq)){
            builder.append(tipZzq).append("\n");
        }
        if (!TextUtils.isEmpty(tipDyq)){
            builder.append(tipDyq);
        }
        if (!TextUtils.isEmpty(tipOilq)){
            builder.append(tipOilq);
        }
        if (!TextUtils.isEmpty(tipBaoZhenq)){
            builder.append(tipBaoZhenq);
        }
        if (!TextUtils.isEmpty(tipServiceq)){
            builder.append(tipServiceq);
        }
        return builder.toString();
    }

    /**
     * True if at least one tip is non-empty, which is exactly when getContentMessage() returns a
     * non-empty string.
     */
    public boolean isShow(){
        return !TextUtils.isEmpty(tipMzq)||
                !TextUtils.isEmpty(tipMjq)||
                !TextUtils.isEmpty(tipZzq)||
                !TextUtils.isEmpty(tipDyq)||
                !TextUtils.isEmpty(tipOilq)||
                !TextUtils.isEmpty(tipBaoZhenq)||
                !TextUtils.isEmpty(tipServiceq);
    }
}
