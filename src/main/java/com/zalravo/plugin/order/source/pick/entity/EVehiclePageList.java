/*
 * Extends PageList with two extra strings returned alongside a page of items of type E.
 * getBossCarrierDelistState turns null into an empty string, while getIsFreezeScrap returns its
 * value as stored.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.PageList;

public class EVehiclePageList<E> extends PageList<E> {

    public String bossCarrierDelistState;

    public void setBossCarrierDelistState(String bossCarrierDelistState) {
        this.bossCarrierDelistState = bossCarrierDelistState;
    }

    public String getBossCarrierDelistState() {
        // Null and empty both come back as "", so callers can compare the result without a null
        // check.
        return TextUtils.isEmpty(bossCarrierDelistState) ? "" : bossCarrierDelistState;
    }

    public String isFreezeScrap;


    public String getIsFreezeScrap() {
        return isFreezeScrap;
    }

    public void setIsFreezeScrap(String isFreezeScrap) {
        this.isFreezeScrap = isFreezeScrap;
    }
}
