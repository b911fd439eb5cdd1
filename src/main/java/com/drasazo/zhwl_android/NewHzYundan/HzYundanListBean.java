/*
 * Holds one order row from the order list response, filled by Gson from the row's JSON fields,
 * with plain getters and setters plus a few derived getters. Those getters turn numeric codes into
 * display text or request values: freightType picks a price label, isVoiceRate picks the invoice
 * wording around freightMoney, and nodeTags maps to a cancel parameter type. queryType is written
 * through a long setter but read back only as a string.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListButtonBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.MyYundanListTimerBean;

import java.io.Serializable;

public class HzYundanListBean extends MyYundanListTimerBean implements Serializable {
    private long orderId;
    private String startAddress;
    private String startDate;
    private String endDate;
    private String endAddress;
    private String orderNo;
    private String orderTitle;
    private String orderTitleM;
    private String ownerName;
    private String bigCarrierNames;
    private long orderModel;
    /**
     * 单价还是包车价
     */
    private long freightType;
    private String hangsPrice;
    private String freightMoney;
    private String validityPeriodStr;
    private String expectPeriodStr;
    /**
     * Read as a flag only by geVisableMoneyString, where 1 means with invoice and any other value
     * means without.
     */
    private long isVoiceRate;//是否带票
    private long queryType;

    /**
     * Node status code; its only derived use is getQuxiaoParmamType, which maps it to a cancel
     * parameter type.
     */
    private long nodeTags;

    private CysUCMyYundanListButtonBean button;


    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getOrderTitleM() {
        return orderTitleM;
    }

    public void setOrderTitleM(String orderTitleM) {
        this.orderTitleM = orderTitleM;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(long orderModel) {
        this.orderModel = orderModel;
    }

    public long getFreightType() {
        return freightType;
    }

    public void setFreightType(long freightType) {
        this.freightType = freightType;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getHangsPrice() {
        return hangsPrice;
    }

    public void setHangsPrice(String hangsPrice) {
        this.hangsPrice = hangsPrice;
    }

    public String getExpectPeriodStr() {
        return expectPeriodStr;
    }

    public void setExpectPeriodStr(String expectPeriodStr) {
        this.expectPeriodStr = expectPeriodStr;
    }

    public String getValidityPeriodStr() {
        return validityPeriodStr;
    }

    public void setValidityPeriodStr(String validityPeriodStr) {
        this.validityPeriodStr = validityPeriodStr;
    }

    /**
     * Returns the decimal text of queryType by string concatenation, for example 3 becomes "3" and
     * an unset field becomes "0".
     */
    public String getQueryTypeString(){
        return queryType+"";
    }
    public void setQueryType(long queryType) {
        this.queryType = queryType;
    }
    public CysUCMyYundanListButtonBean getButton() {
        return button;
    }
    public void setButton(CysUCMyYundanListButtonBean button) {
        this.button = button;
    }

    public String getBigCarrierNames() {
        return bigCarrierNames;
    }

    public void setBigCarrierNames(String bigCarrierNames) {
        this.bigCarrierNames = bigCarrierNames;
    }

    public long getIsVoiceRate() {
        return isVoiceRate;
    }

    public void setIsVoiceRate(long isVoiceRate) {
        this.isVoiceRate = isVoiceRate;
    }
    /**
     * Example: freightType 1 gives "单价", while 0 or 2 gives "包车价".
     */
    public String getBaochejiaOrDanjiaString(){
        return freightType == 1 ? "单价":"包车价";
    }
    public String geVisableMoneyString(){
        // Builds the amount by concatenation, for example isVoiceRate 1 and freightMoney "1200"
        // give "¥1200元(带票)", and isVoiceRate 0 gives "¥1200元(不带票)"; a null freightMoney shows as
        // "null".
        return isVoiceRate == 1 ? "¥"+freightMoney+"元(带票)":"¥"+freightMoney+"元(不带票)";
    }

    public long getNodeTags() {
        return nodeTags;
    }

    public void setNodeTags(long nodeTags) {
        this.nodeTags = nodeTags;
    }

    /**
     * 按节点状态返回取消参数类型："1"、"2"，其余为空串
     */
    public String getQuxiaoParmamType(){
        String quxiaoType = "";
        // Node codes 14, 15, 17 and 19 give "1"; codes 22, 23, 25, 26, 27 and 55 give "2";
        // anything else, such as 16 or the default 0, leaves the empty string.
        if(nodeTags == 14 || nodeTags == 15 || nodeTags == 17 || nodeTags == 19){
            quxiaoType = "1";
        }else if(nodeTags == 22 ||
                nodeTags == 23||
                nodeTags == 25||
                nodeTags == 26||
                nodeTags == 27 ||
                nodeTags == 55
                ){
            quxiaoType = "2";
        }
        return quxiaoType;
    }
}
