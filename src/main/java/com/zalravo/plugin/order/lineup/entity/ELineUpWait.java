package com.zalravo.plugin.order.lineup.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 排队中的线路：起止地、排队状态、排队人数和待抢单车数
 */
public class ELineUpWait implements Serializable {

    String queueMemberId;
    String deliveryProvinceCode;
    String deliveryCityCode;
    String deliveryDistrictCode;
    String deliveryCityName;
    String deliveryDistrictName;
    String receiveProvinceCode;
    String receiveCityCode;
    String receiveDistrictCode;
    String receiveCityName;
    String receiveDistrictName;
    /**
     * -1：未排队 0：排队中 1：待抢单 2：已抢单 3：已结束
     */
    String status;
    String statusTxt;
    String queueTasks;
    String ownerCargo;
    String queueTime;
    String queueSort;
    String queueMembers;
    int inLineCount;
    int waitingListCount;

    public String getStartText() {
        StringBuilder builder = new StringBuilder(15);
        if (!TextUtils.isEmpty(deliveryCityName)) {
            builder.append(deliveryCityName);
        }
        if (!TextUtils.isEmpty(deliveryDistrictName)) {
            builder.append(deliveryDistrictName);
        }
        return builder.toString();
    }

    public String getEndText() {
        StringBuilder builder = new StringBuilder(15);
        if (!TextUtils.isEmpty(receiveCityName)) {
            builder.append(receiveCityName);
        }
        if (!TextUtils.isEmpty(receiveDistrictName)) {
            builder.append(receiveDistrictName);
        }
        return builder.toString();
    }

    public String getQueueMemberId() {
        return queueMemberId;
    }

    public void setQueueMemberId(String queueMemberId) {
        this.queueMemberId = queueMemberId;
    }

    public String getDeliveryProvinceCode() {
        return deliveryProvinceCode;
    }

    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public String getDeliveryDistrictCode() {
        return deliveryDistrictCode;
    }

    public String getReceiveProvinceCode() {
        return receiveProvinceCode;
    }

    public String getReceiveCityCode() {
        return receiveCityCode;
    }

    public String getReceiveDistrictCode() {
        return receiveDistrictCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getQueueTasks() {
        return queueTasks;
    }

    public String getOwnerCargo() {
        return ownerCargo;
    }

    public String getQueueTime() {
        return queueTime;
    }

    public String getQueueSort() {
        return queueSort;
    }

    public String getQueueMembers() {
        return queueMembers;
    }

    public int getInLineCount() {
        return inLineCount;
    }

    public int getWaitingListCount() {
        return waitingListCount;
    }
}
