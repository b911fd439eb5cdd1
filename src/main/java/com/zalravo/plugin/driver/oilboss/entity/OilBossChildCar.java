package com.zalravo.plugin.driver.oilboss.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 托管子卡：所属母卡、车牌、可分配金额、已充值和待充值金额
 */
public class OilBossChildCar extends ResultData {

    String id;
    String threeCardNo;
    String plateNumber;
    /**
     * The parent card's id and number. assignmentMoney sends both of them together with this
     * child's id.
     */
    String entityCardId;
    String entityCardNo;
    String oilCardMoney;
    String alreadyPayMoney;
    String waitPayMoney;

    public String getId() {
        return id;
    }

    public String getThreeCardNo() {
        return threeCardNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getEntityCardId() {
        return entityCardId;
    }

    public String getEntityCardNo() {
        return entityCardNo;
    }

    public String getOilCardMoney() {
        return oilCardMoney;
    }

    public String getAlreadyPayMoney() {
        return alreadyPayMoney;
    }

    public String getWaitPayMoney() {
        return waitPayMoney;
    }
}
