/*
 * Holds one waybill row for a carrier's waybill list. The row is either filled field by field
 * through its setters or copied from an OrderInfo by the second constructor. Besides plain
 * accessors it derives display values: the last quote's price text from isHaveInvoice and the two
 * price strings, the unit-price or whole-truck label from freightType, and a settlement state from
 * two settlement flags. It is Serializable, and the nested button bean it holds is Serializable
 * too.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import com.drasazo.zhwl_android.Model.OrderInfo;
import com.drasazo.zhwl_android.common.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CysUCMyYundanListBean extends MyYundanListTimerBean implements Serializable {
    /**
     * Wrapper Boolean, so it stays null until setIsCancel is called; code that unboxes the result
     * of getIsCancel must handle null.
     */
    private Boolean isCancel;

    public long getHaveinvoice() {
        return haveinvoice;
    }

    public Boolean getHaveinvoiceBoolean() {
        // True only when haveinvoice is exactly 1; 0, 2 or any other value gives false, and the
        // result is never null despite the Boolean return type.
        return haveinvoice == 1 ? true : false;
    }

    public void setHaveinvoice(long haveinvoice) {
        this.haveinvoice = haveinvoice;
    }

    public long getIsHaveInvoice() {
        return isHaveInvoice;
    }

    /**
     * Reads isHaveInvoice, the flag of the current quote, not haveinvoice from publishing; it is
     * true only for exactly 1.
     */
    public Boolean isLastBaojiaHaveinvoice() { //最后一条报价 是否带票
        return isHaveInvoice == 1 ? true : false;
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

    public String getLastBaojiaString() {
        // Picks the price through isLastBaojiaHaveinvoice: with isHaveInvoice 1 and taxPrice "350"
        // it gives "¥350元(带票)", otherwise noTaxPrice is used, for example "¥320元(不带票)". A null
        // price is concatenated as the text "null".
        return isLastBaojiaHaveinvoice() ? "¥" + taxPrice + "元(带票)" : "¥" + noTaxPrice + "元(不带票)";
    }

    private long orderId; //运单编号
    private String startAddress; //起始地
    private String endAddress; //目的地
    private String startDate;
    private long orderModel; //运单模式
    private String orderNo; //运单号
    private String orderTitle; //运单标题
    private String ownerName; //货主名称
    private long freightType; //运费类型 1-单价 其他-包车
    private String hangsPrice; //挂网价格(单价/包车)
    private String periodValidity; //有效期
    private String expectPeriodStr; //期望时间
    private CysUCMyYundanListButtonBean button; //承运商按钮列表

    private String bigcryState;
    private long queryType; //0、全部、1、干线、2、零担、3、整车

    private List<ExpectFormBean> expectForm;

    private long flagSelf; //是否可修改 大于0-不可修改过 小于1-可修改

    private long orderState; //运单状态
    private long orderClose; //是否关闭运单
    private String memoText;

    private long isSettlement;  //运单结算状态 1-已结算
    private long cySettlesSate; //承运商结算状态 1-已结算

    /**
     * Set by the OrderInfo constructor, while isHaveInvoice below is not, so a bean built that way
     * reports the last quote as without invoice until setIsHaveInvoice is called.
     */
    private long haveinvoice; //发布运单时是否有发票 1-有
    private String offerPrice; //最后一次报价的金额
    private String taxPrice;  //报价上 含票
    private String noTaxPrice;  //报价 不含票
    private long isHaveInvoice; //当前报价是否带发票（1-带）


    private List<CysUCMyYundanListCarDriverInfoBean> orderDeliverDetailForm; //配车信息

    private String remarkText;


    public CysUCMyYundanListBean() {
    }

    /**
     * Copies a subset of OrderInfo fields, and a null argument leaves every field at its default.
     * Each parse or format sits in its own try block, so one bad value leaves only that field at 0
     * or null and copying goes on. Fields not copied here, such as orderNo, button and the quote
     * prices, keep their defaults.
     */
    public CysUCMyYundanListBean(OrderInfo currentDetailBean) {
        if (currentDetailBean != null) {
            try {
                // A null or non-numeric order id throws NumberFormatException, which is swallowed,
                // leaving orderId 0.
                orderId = Long.parseLong(currentDetailBean.getOrderId());
            } catch (Exception e) {
            }
            startAddress = currentDetailBean.getStartAddress();
            endAddress = currentDetailBean.getEndAddress();

            try {
                if (StringUtils.isEmpty(currentDetailBean.getOrderTitle())) {
                    orderTitle = "";
                } else {
                    // Keeps the text after the first space, so "A B C" gives px 1 and orderTitle
                    // "B C". With no space px is -1, so the whole title is kept. A title whose
                    // first space is its last character, such as "ABC ", gives px+1 equal to the
                    // length and an empty title.
                    int px = currentDetailBean.getOrderTitle().indexOf(" ");
                    if (px + 1 < currentDetailBean.getOrderTitle().length()) {
                        String tmppStr = currentDetailBean.getOrderTitle().substring(px + 1);
                        orderTitle = tmppStr;
                    } else
                        orderTitle = "";
                }

            } catch (Exception e) {
            }

            ownerName = currentDetailBean.getOwnerName();
            try {
                freightType = Long.parseLong(currentDetailBean.getFreightType());
            } catch (Exception e) {
            }

            try {
                // The value from getExpectHours is passed to the Date constructor and formatted as
                // yyyy-MM-dd HH:mm in the device's default time zone; on any exception
                // expectPeriodStr stays null.
                Date objectDateObj = new Date(currentDetailBean.getExpectHours());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                expectPeriodStr = sdf.format(objectDateObj);
            } catch (Exception e) {
            }
            periodValidity = currentDetailBean.getPeriodValidity();
            startDate = currentDetailBean.getStartDate();
            hangsPrice = currentDetailBean.getHangsPrice();

            haveinvoice = currentDetailBean.getHaveinvoice();

        }
    }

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

    public long getFlagSelf() {
        return flagSelf;
    }

    public void setFlagSelf(long flagSelf) {
        this.flagSelf = flagSelf;
    }

    public String getBaochejiaOrDanjiaString() {
        // Only freightType 1 yields the unit-price label; any other value, including the default 0
        // of a bean not yet filled, yields the whole-truck label.
        return freightType == 1 ? "单价" : "包车价";
    }


    public boolean isJiesuanWancheng() { //运单是否结算完成
        // True when either the waybill flag or the carrier flag is exactly 1.
        return isSettlement == 1 || cySettlesSate == 1;
    }


    public String getJiesuanWanchengState() {
        // The waybill flag is checked first, so when both flags are 1 the result is "运单已结算"; the
        // carrier text appears only when isSettlement is not 1 and cySettlesSate is 1.
        return isSettlement == 1 ? "运单已结算" : cySettlesSate == 1 ? "承运商已结算" : "未结算";
    }

}
