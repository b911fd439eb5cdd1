/*
 * Carries the detail of one order record: ids, names and mobiles for the cyr and hz sides, quote,
 * waybill number, title, settlement, finish time, money totals and four lists of entries. Every
 * money value is a string and no method computes anything, so a total such as cyrIncomeMoney is
 * never checked against the entries in cyrIncomeLlist. Each list holds
 * OrderRecordDetailLlistChildBean items, which may nest further through their own childList.
 */
package com.drasazo.zhwl_android.Model.orderRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 详情
 */

public class OrderRecordDetailPageBean implements Serializable {
    /**
     * Fixed, so the serialized form stays readable across compatible field changes. The same
     * number appears in other classes, which has no effect because the value is only compared for
     * the same class.
     */
    private static final long serialVersionUID = -6355094654706349037L;

    /**
     * The ids are primitive ints, so an unset id reads 0 and cannot be told apart from a real 0.
     */
    private int orderId;
    private int cyrId;
    private int hzId;
    private String quote;
    private String hzName;
    private String waybillNumber;
    private String cyrName;
    /**
     * cyrInOutMoney, cyrIncomeMoney and cyrOutcomeMoney are three independent strings with none
     * computed from the others, and the matching hz fields follow the same rule.
     */
    private String cyrInOutMoney;
    private String hzInOutMoney;
    private String title;
    private String cyrMobile;
    private String cyrIncomeMoney;
    private String hzIncomeMoney;
    private String cyrOutcomeMoney;
    private String hzOutcomeMoney;
    /**
     * settlementStr and the int settlement are separate fields, and neither setter updates the
     * other, so a caller must set both to keep the text and the number in step.
     */
    private String settlementStr;
    private int settlement;
    /**
     * Kept as text with no parsing, so its format is whatever the sender supplied.
     */
    private String finshTime;
    private String hzMobile;
    /**
     * All four lists start null, so a reader must handle null as well as empty. List is only an
     * interface, so serialization succeeds only if the concrete list stored here is serializable.
     */
    private List<OrderRecordDetailLlistChildBean> cyrIncomeLlist;
    private List<OrderRecordDetailLlistChildBean> hzIncomeLlist;
    private List<OrderRecordDetailLlistChildBean> cyrOutcomeLlist;
    private List<OrderRecordDetailLlistChildBean> hzOutcomeLlist;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean. The same holds for the other list getters, and each setter keeps the caller's own
     * list rather than copying it.
     */
    public List<OrderRecordDetailLlistChildBean> getCyrIncomeLlist() {
        return cyrIncomeLlist;
    }

    public void setCyrIncomeLlist(List<OrderRecordDetailLlistChildBean> cyrIncomeLlist) {
        this.cyrIncomeLlist = cyrIncomeLlist;
    }

    public List<OrderRecordDetailLlistChildBean> getHzIncomeLlist() {
        return hzIncomeLlist;
    }

    public void setHzIncomeLlist(List<OrderRecordDetailLlistChildBean> hzIncomeLlist) {
        this.hzIncomeLlist = hzIncomeLlist;
    }

    public List<OrderRecordDetailLlistChildBean> getHzOutcomeLlist() {
        return hzOutcomeLlist;
    }

    public void setHzOutcomeLlist(List<OrderRecordDetailLlistChildBean> hzOutcomeLlist) {
        this.hzOutcomeLlist = hzOutcomeLlist;
    }

    public String getHzInOutMoney() {
        return hzInOutMoney;
    }

    public void setHzInOutMoney(String hzInOutMoney) {
        this.hzInOutMoney = hzInOutMoney;
    }

    public String getHzName() {
        return hzName;
    }

    public void setHzName(String hzName) {
        this.hzName = hzName;
    }

    public String getSettlementStr() {
        return settlementStr;
    }

    public void setSettlementStr(String settlementStr) {
        this.settlementStr = settlementStr;
    }

    public String getCyrOutcomeMoney() {
        return cyrOutcomeMoney;
    }

    public void setCyrOutcomeMoney(String cyrOutcomeMoney) {
        this.cyrOutcomeMoney = cyrOutcomeMoney;
    }

    public String getHzOutcomeMoney() {
        return hzOutcomeMoney;
    }

    public void setHzOutcomeMoney(String hzOutcomeMoney) {
        this.hzOutcomeMoney = hzOutcomeMoney;
    }

    public String getCyrMobile() {
        return cyrMobile;
    }

    public void setCyrMobile(String cyrMobile) {
        this.cyrMobile = cyrMobile;
    }

    public String getCyrInOutMoney() {
        return cyrInOutMoney;
    }

    public void setCyrInOutMoney(String cyrInOutMoney) {
        this.cyrInOutMoney = cyrInOutMoney;
    }

    public String getCyrIncomeMoney() {
        return cyrIncomeMoney;
    }

    public void setCyrIncomeMoney(String cyrIncomeMoney) {
        this.cyrIncomeMoney = cyrIncomeMoney;
    }

    public String getCyrName() {
        return cyrName;
    }

    public void setCyrName(String cyrName) {
        this.cyrName = cyrName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHzIncomeMoney() {
        return hzIncomeMoney;
    }

    public void setHzIncomeMoney(String hzIncomeMoney) {
        this.hzIncomeMoney = hzIncomeMoney;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getHzMobile() {
        return hzMobile;
    }

    public void setHzMobile(String hzMobile) {
        this.hzMobile = hzMobile;
    }

    public String getFinshTime() {
        return finshTime;
    }

    public void setFinshTime(String finshTime) {
        this.finshTime = finshTime;
    }

    public List<OrderRecordDetailLlistChildBean> getCyrOutcomeLlist() {
        return cyrOutcomeLlist;
    }

    public void setCyrOutcomeLlist(List<OrderRecordDetailLlistChildBean> cyrOutcomeLlist) {
        this.cyrOutcomeLlist = cyrOutcomeLlist;
    }

    public int getHzId() {
        return hzId;
    }

    public void setHzId(int hzId) {
        this.hzId = hzId;
    }

    public int getSettlement() {
        return settlement;
    }

    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }

    public int getCyrId() {
        return cyrId;
    }

    public void setCyrId(int cyrId) {
        this.cyrId = cyrId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
