/*
 * Request for the queueManagement/order path, typed to answer with a BaseRsp of ResultData. It
 * carries the queue member and task ids, the plate number, delivery and receive address ids,
 * carrier id and name, arrival time, maximum weight and a list of goods details. The no-argument
 * constructor sets only the path, so every field starts null until its setter is called.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.lineup.entity.EGoodsDetails;

import java.util.List;

public class ReqPick extends LineUpBaseReq<BaseRsp<ResultData>> {
    String queueMemberId;

    String taskId;

    String plateNumber;

    String deliveryAddressId;

    String receiveAddressId;

    String carrierId;

    String carrierName;

    /**
     * arrivalTime and maxWeight are plain strings, so their format and units are whatever the
     * caller supplies; nothing here parses or checks them.
     */
    String arrivalTime;

    String maxWeight;

    /**
     * The setter keeps the given list reference and the getter returns that same reference, so
     * changes made to the list after setting it show up in this request.
     */
    List<EGoodsDetails> goodsDetails;

    public ReqPick() {
        super("/vteam-mms/vteam-task-api/queueManagement/order");
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getQueueMemberId() {
        return queueMemberId;
    }

    public void setQueueMemberId(String queueMemberId) {
        this.queueMemberId = queueMemberId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public List<EGoodsDetails> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<EGoodsDetails> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
