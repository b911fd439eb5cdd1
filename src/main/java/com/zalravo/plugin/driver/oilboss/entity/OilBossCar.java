package com.zalravo.plugin.driver.oilboss.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 托管母卡：卡号、余额和子卡数量
 */
public class OilBossCar extends ResultData {

    /**
     * All fields are strings taken from the response and are kept as text for display. Nothing
     * here parses them.
     */
    String id;
    String entityCardNo;
    String oilCardMoney;
    String threeCardCount;

    public String getId() {
        return id;
    }

    public String getEntityCardNo() {
        return entityCardNo;
    }

    public String getOilCardMoney() {
        return oilCardMoney;
    }

    public String getThreeCardCount() {
        return threeCardCount;
    }
}
