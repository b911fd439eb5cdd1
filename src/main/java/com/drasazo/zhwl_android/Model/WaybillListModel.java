/*
 * Describes one waybill list entry and is Serializable. It covers title, dates, order and waybill
 * numbers, addresses, carrier name, node name and tags, state text, a timeout flag, a page total,
 * a message, owner identity and an attached DWayBillForm. Fields are public and are also reachable
 * through getters and setters, so both routes read and write the same storage. No accessor adds
 * any logic.
 */
package com.drasazo.zhwl_android.Model;

import com.drasazo.zhwl_android.Model.from.DWayBillForm;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping members changes it, and data serialized before such a change will then fail
 * to deserialize.
 */
public class WaybillListModel implements Serializable{
    /**
     * 订单标题
     */
    public String orderTitle;
    /**
     * 接单时间
     */
    public String createDate;

    public String nodeName;
    /**
     * 代发单批次ID
     */
    public String orderId;
    /**
     * 交车时间
     */
    public String deiverDate;
    /**
     * 订单编号
     */
    public String orderNo;
    /**
     * 到达地
     */
    public String endAddress;

    public String carrierName;

    public String wayBillNo;

    public String startAddress;

    /**
     * Held per instance as a String, so a caller must parse it before using it as a page count and
     * must handle null or non-numeric text.
     */
    public String totalPage;

    public String msg;

    public String nodeTags;

    /**
     * A boxed Boolean, so it is null when never set. Unboxing it directly, for example as an if
     * condition, then throws NullPointerException, so compare with Boolean.TRUE or check for null
     * first.
     */
    public Boolean timeOut;

    /**
     * This accessor comes before the field it reads. Java resolves fields regardless of
     * declaration order, so the placement has no effect.
     */
    public String getOwnerIdentity() {
        return ownerIdentity;
    }

    public void setOwnerIdentity(String ownerIdentity) {
        this.ownerIdentity = ownerIdentity;
    }

    /**
     * 货主身份
     */
    public String ownerIdentity;

    public String stateStr;

    /**
     * Not transient, so serializing a model whose form is non-null requires the form's runtime
     * class to be Serializable as well, or writeObject throws NotSerializableException.
     */
    public DWayBillForm dWayBillForm;

    public Boolean getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(Boolean timeOut) {
        this.timeOut = timeOut;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * The getter keeps the lowercase d of the field name, so code that matches accessors by name
     * must use getdWayBillForm and setdWayBillForm exactly.
     */
    public DWayBillForm getdWayBillForm() {
        return dWayBillForm;
    }

    public void setdWayBillForm(DWayBillForm dWayBillForm) {
        this.dWayBillForm = dWayBillForm;
    }

    public String getNodeTags() {
        return nodeTags;
    }

    public void setNodeTags(String nodeTags) {
        this.nodeTags = nodeTags;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeiverDate() {
        return deiverDate;
    }

    public void setDeiverDate(String deiverDate) {
        this.deiverDate = deiverDate;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }
}
