/*
 * Carries one row of a carrier's waybill list, with getters and setters for fields that Gson fills
 * by name, plus fields inherited from MyYundanListTimerBean. A few methods turn numeric flags into
 * display text: the freight mode label, the last quote with or without invoice, and a settlement
 * state where the waybill flag outranks the carrier flag. A static helper copies a bean into an
 * InvoiceListModel by writing it to JSON and reading that JSON back as the other type, so only
 * fields with matching names carry over.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import com.google.gson.Gson;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListButtonBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListCarDriverInfoBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.ExpectFormBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.MyYundanListTimerBean;

import java.io.Serializable;
import java.util.List;

// 承运人运单列表数据bean
public class CyrYundanListBean extends MyYundanListTimerBean implements Serializable {
    /**
     * Numeric flags are primitive longs, so a key missing from the JSON leaves them at 0, which
     * each == 1 test below treats as no.
     */
    private long orderId;
    private String startAddress;
    private String startDate;
    private String endDate;
    private String endAddress;
    private String orderNo;
    private String orderTitle;
    private String ownerName;
    private long orderModel;
    private long freightType;// 运价方式，1单价，其他为包车价
    private String hangsPrice;
    private String expectPeriodStr;
    private String periodValidity;
    private List<ExpectFormBean> expectForm;
    private String bigcryState;

    private long queryType;// 查询状态
    private long orderClose;
    /**
     * Java serialization of this bean, for example as an Intent extra, works only if the objects
     * held in these lists and in button are Serializable too.
     */
    private List<CysUCMyYundanListCarDriverInfoBean> orderDeliverDetailForm;// 车辆信息
    private long orderState;// 运单状态
    private long isSettlement;// 运单是否已结算，1已结算，如果该字段不为1，则需要继续判断cySettlesSate
    private long cySettlesSate;// 承运商是否已结算，1已结算

    private String offerPrice;
    private CysUCMyYundanListButtonBean button;
    /**
     * Boolean wrappers such as isCancel and isfull stay null when absent from the JSON, and
     * unboxing null in a condition throws NullPointerException.
     */
    private Boolean isCancel;
    private String cysConpanyName;

    private long type;
    private Boolean isfull;
    private long flagSelf;
    private String delistType;
    private long haveinvoice;// 是否带票，1是
    private long isHaveInvoice;// 最近一次报价是否带票，1是
    private String taxPrice;// 含税价
    private String noTaxPrice;// 不含税价
    private String backState;

    // 以下字段仅参与Gson序列化
    private SUBdWayBillForm dWayBillForm;
    private String lllllllllllll;
    private String xxxxxxxxxxxxxxx;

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

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public List<ExpectFormBean> getExpectForm() {
        return expectForm;
    }

    public void setExpectForm(List<ExpectFormBean> expectForm) {
        this.expectForm = expectForm;
    }

    public String getBigcryState() {
        return bigcryState;
    }

    public void setBigcryState(String bigcryState) {
        this.bigcryState = bigcryState;
    }

    public long getQueryType() {
        return queryType;
    }

    public void setQueryType(long queryType) {
        this.queryType = queryType;
    }

    public long getOrderClose() {
        return orderClose;
    }

    public void setOrderClose(long orderClose) {
        this.orderClose = orderClose;
    }

    public List<CysUCMyYundanListCarDriverInfoBean> getOrderDeliverDetailForm() {
        return orderDeliverDetailForm;
    }

    public void setOrderDeliverDetailForm(List<CysUCMyYundanListCarDriverInfoBean> orderDeliverDetailForm) {
        this.orderDeliverDetailForm = orderDeliverDetailForm;
    }

    public long getOrderState() {
        return orderState;
    }

    public void setOrderState(long orderState) {
        this.orderState = orderState;
    }

    public long getIsSettlement() {
        return isSettlement;
    }

    public void setIsSettlement(long isSettlement) {
        this.isSettlement = isSettlement;
    }

    public long getCySettlesSate() {
        return cySettlesSate;
    }

    public void setCySettlesSate(long cySettlesSate) {
        this.cySettlesSate = cySettlesSate;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public CysUCMyYundanListButtonBean getButton() {
        return button;
    }

    public void setButton(CysUCMyYundanListButtonBean button) {
        this.button = button;
    }

    public Boolean getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(Boolean isCancel) {
        this.isCancel = isCancel;
    }

    public String getCysConpanyName() {
        return cysConpanyName;
    }

    public void setCysConpanyName(String cysConpanyName) {
        this.cysConpanyName = cysConpanyName;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public Boolean getIsfull() {
        return isfull;
    }

    public void setIsfull(Boolean isfull) {
        this.isfull = isfull;
    }

    public long getFlagSelf() {
        return flagSelf;
    }

    public void setFlagSelf(long flagSelf) {
        this.flagSelf = flagSelf;
    }

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    public long getHaveinvoice() {
        return haveinvoice;
    }

    /**
     * True only for exactly 1; 0, a missing value or any other code gives false.
     */
    public Boolean getHaveinvoiceBoolean() {
        return haveinvoice == 1;
    }

    public void setHaveinvoice(long haveinvoice) {
        this.haveinvoice = haveinvoice;
    }

    public long getIsHaveInvoice() {
        return isHaveInvoice;
    }

    /**
     * This reads isHaveInvoice, the flag of the last quote, not haveinvoice; getLastBaojiaString
     * depends on it.
     */
    public Boolean isLastBaojiaHaveinvoice() {
        return isHaveInvoice == 1;
    }

    public void setIsHaveInvoice(long isHaveInvoice) {
        this.isHaveInvoice = isHaveInvoice;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getNoTaxPrice() {
        return noTaxPrice;
    }

    public void setNoTaxPrice(String noTaxPrice) {
        this.noTaxPrice = noTaxPrice;
    }

    public String getBackState() {
        return backState;
    }

    public void setBackState(String backState) {
        this.backState = backState;
    }

    public String getLastBaojiaString() {
        // The price is chosen by the last quote's invoice flag: with isHaveInvoice 1 and taxPrice
        // "120" the text is "¥120元(带票)", and with 0 and noTaxPrice "110" it is "¥110元(不带票)".
        // Prices are joined as stored, with no number formatting.
        return isLastBaojiaHaveinvoice() ? "¥" + taxPrice + "元(带票)" : "¥" + noTaxPrice + "元(不带票)";
    }

    public String getBaochejiaOrDanjiaString() {
        // Only 1 gives "单价"; 0, 2 or any other value gives "包车价".
        return freightType == 1 ? "单价" : "包车价";
    }

    // 运单或承运商任一已结算即为结算完成
    public boolean isJiesuanWancheng() {
        // For example, isSettlement 0 with cySettlesSate 1 returns true; the result is false
        // exactly when getJiesuanWanchengState returns "未结算".
        return isSettlement == 1 || cySettlesSate == 1;
    }

    // 结算状态文字：先判断运单是否已结算，再判断承运商是否已结算
    public String getJiesuanWanchengState() {
        // When both flags are 1 the text is "运单已结算", because isSettlement is tested first;
        // isSettlement 0 with cySettlesSate 1 gives "承运商已结算"; any other pair gives "未结算".
        return isSettlement == 1 ? "运单已结算" : cySettlesSate == 1 ? "承运商已结算" : "未结算";
    }

    /**
     * 专用方法，将此对象里的值拷贝到InvoiceListModel中，转换失败时返回空的InvoiceListModel
     * @param pbean
     * @return
     */
    public static InvoiceListModel convertFromCyrYundanListBean(CyrYundanListBean pbean) {
        InvoiceListModel returnObj;
        try {
            // The round trip matches by JSON field name, including fields inherited from the
            // superclass. Fields this bean has but InvoiceListModel lacks are dropped, and
            // InvoiceListModel fields with no match are not set from the JSON.
            Gson tmpGsonObj = new Gson();
            String jsonStr = tmpGsonObj.toJson(pbean);
            returnObj = tmpGsonObj.fromJson(jsonStr, InvoiceListModel.class);
        } catch (Exception e) {
            // Any exception, such as a JsonSyntaxException when fields of the same name have
            // clashing types, is printed and replaced by a new empty InvoiceListModel.
            e.printStackTrace();
            returnObj = new InvoiceListModel();
        }

        return returnObj;
    }
}
