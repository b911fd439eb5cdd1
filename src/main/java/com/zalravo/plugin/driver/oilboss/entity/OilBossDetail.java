package com.zalravo.plugin.driver.oilboss.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 托管子卡充值（待充值）明细
 */
public class OilBossDetail extends ResultData {

    String title;
    /**
     * Kept as text. OilBossDetailAdapter may prefix it with "+".
     */
    String money;
    String state;
    String createTime;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }
}
