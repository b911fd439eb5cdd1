/*
 * Carries one extra price string with a getter; nothing in the class assigns it.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EOrderInfoToDelist extends ResultData{
    private String extraPrice;

    public String getExtraPrice() {
        return extraPrice;
    }
}
