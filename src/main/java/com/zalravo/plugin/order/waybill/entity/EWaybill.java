/*
 * Holds one waybill record as raw strings and turns its string codes into booleans, labels, styled
 * text and formatted times for display. Most flag checks use TextUtils.equals against an exact
 * code such as "1", so null or any other value gives false or the default label. The driver and
 * plate shown for the order come from the first entry of transportDtos. The button state comes
 * from buttonDto, with a fresh EWaybillButton used when it is absent. Despatch times are reparsed
 * from "yyyy-MM-dd HH:mm:ss" into "MM.dd HH:mm" using SimpleDateFormat instances kept per thread.
 */
package com.zalravo.plugin.order.waybill.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Because the two formatter holders are static, they are not part of the serialized state; only
 * the instance fields travel with a serialized waybill.
 */
public class EWaybill extends ResultData implements Serializable {

    /**
     * 待处理
     */
    public static final String TYPE_DEALPENDING = "14";

    public static final String TYPE_BARGAIN = "10";
    public static final String TYPE_MIND = "12";
    public static final String TYPE_SETTLEMENT = "11";

    public static final String TYPE_ALL = "1";
    /**
     * 待提报
     */
    public static final String TYPE_DELAYDELIST = "2";
    /**
     * 待报价
     */
    public static final String TYPE_MAKEOFFERS = "3";
    /**
     * 待发运
     */
    public static final String TYPE_DELAYSHIPMENT = "4";
    public static final String TYPE_UNLOAD = "5";
    public static final String TYPE_COMPLETE = "7";
    public static final String TYPE_SELECT = "8";
    public static final String TYPE_MAP = "13";

    /**
     * 高溢价
     */
    public static final String TYPE_PREMIUM = "15";
    /**
     * Holds the same string as TYPE_DEALPENDING, so an equality check against either constant
     * matches the same query value.
     */
    public static final String API_QUERY_TYPE_PREMIUM = "14";


    String riskAuditFlag;
    private String businessSource;
    private String paymentTransactionId;

    private String tenderFlag;
    String receiveDateStr;

    //投保标记位
    private String policyFlag;

    //收回单指令
    String isReceipt;
    String receiptMoneyStr;

    //零担
    private String bulkCargoFlag;
    String orderPresetFlag;
    private String expectId;

    private String zeroType;
    private String goodsSource;
    private String orderMark;
    private String expectFlag;
    private String expectNameReal;
    private String vehicleWeightStr;
    private String dispatchOrderNumber;
    private String parkQueueRank;
    private String progressDescription;
    public String queryAdvanceInfoSource;
    public String orderCurrentStateId;
    public String shippingDisruptionFlag;

    String orderQueryType;
    String orderId;
    String sourceId;
    String yardId;
    String detailId;
    String consignorCompany;
    String consignorState;
    String consignorUserId;
    String consignorChildId;
    String consignorChildName;
    String orderModel;
    String specifyFlag;
    String selfComment;
    String expectTime;
    String expectTimeStr;
    String validityTime;
    String totalAmount;
    String cargoCategory;
    String allCargoName;
    String weight;
    String advanceFlag;
    String advanceState;
    String receiptFlag;
    String payType;
    String carrierMoney;
    String carrierUnitMoney;
    String pbBigCarrierMoney;
    String pbBigCarrierUnitMoney;
    String pbCarrierMoney;
    String pbCarrierUnitMoney;
    String carrierUserId;
    String carrierUserName;
    String carrierCustomerName;
    String carrierUserType;
    String carrierMobile;
    String carrierState;
    String delistType;
    String freightType;
    String haveInvoice;
    String expectMoney;
    String blockMoney;
    String orderCurrentState;
    String coderType;
    String despatchStartStr;
    String despatchEndStr;
    String advanceRatio;
    String promptOnTheWay;
    String interveneType;
    String despatchCity;
    String despatchDis;
    String despatchPlace;
    String modeType;
    String deliverCity;
    String deliverDis;
    String deliverPlace;
    String oilCardFlag;
    String invoiceFlag;
    String comparsionLevel;
    String backStatus;
    String createdTimeStr;
    String endTimeStr;
    EWaybillButton buttonDto;
    private boolean isVipSignCapacity;
    String bargainingFlag;
    String backRejectReason;

    String validityPeriod;
    String despatchEndPeriod;
    String despatchStartPeriod;
    String expectPeriod;
    String premiumPeriod;
    String passPremiumValidityFlag;
    //是否为预占订单
    private String beforeOrderFlag;
    String vehicleLength;
    String vehicleType;
    /**
     * Starts as the empty string rather than null, so getVehicleWeight returns "" when no value
     * was ever assigned.
     */
    String vehicleWeight = "";

    //押金确认状态
    private String bondConfirmState;
    private String dealState;
    private String dealFailReason;

    private String driverUserName;
    private String plateNumber;
    private String appointFlag;
    //未预约情况下是预付是否完成
    private String noAppointAdvanceApprovedFlag;
    private String safePolicyIsShow;

    String tag;


    /**
     * Stored as a float but exposed only through getDelistWeightProportion, which drops the
     * fractional part.
     */
    private float delistWeightProportion;
    private String priorSelectFlag;
    private String remainWeightDescription;
    private String setId;
    private String convertBiddingFlag;
    private String orderSourceType;
    String orderCarpoolingId;
    String sceneAdvance;
    private String coldChainTransportationType;

    //云平台下单字段
    private String openOrderSource;

    List<EExceptionInfo> exceptionInfoNew;
    private String operationResultMsg;

    private String signingContractFlag;

    //高溢价
    String displayMoney;
    String despatchtrTimeUI;

    private String restrictLoadingUnloadningFlag;
    private String dispatcherCustomerName;
    private String paymentState;

    private List<ETransportDto> transportDtos;

    /**
     * Starts false and changes only through setShowMoreException; it is not derived from any other
     * field.
     */
    private boolean showMoreException = false;
    public String getOpenOrderSource() {
        return openOrderSource;
    }

    public boolean isShowMoreException() {
        return showMoreException;
    }

    public void setShowMoreException(boolean showMoreException) {
        this.showMoreException = showMoreException;
    }

    public List<EExceptionInfo> getExceptionInfoNew() {
        return exceptionInfoNew;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public String getDealState() {
        return dealState;
    }

    public String getDealFailReason() {
        return dealFailReason;
    }

    public String getExpectRejectReason() {
        return expectRejectReason;
    }

    private String expectRejectReason;

    public String getBondConfirmState() {
        return bondConfirmState;
    }

    public String getRestrictLoadingUnloadningFlag() {
        return restrictLoadingUnloadningFlag;
    }

    /**
     * 冷链运输类型
     * @return
     */
    public String getColdChainTransportationType() {
        return coldChainTransportationType;
    }

    public void setColdChainTransportationType(String coldChainTransportationType) {
        this.coldChainTransportationType = coldChainTransportationType;
    }

    public String getDispatchOrderNumber() {
        return dispatchOrderNumber;
    }

    public void setDispatchOrderNumber(String dispatchOrderNumber) {
        this.dispatchOrderNumber = dispatchOrderNumber;
    }

    public String getVehicleWeightStr() {
        return vehicleWeightStr;
    }

    public String getParkQueueRank() {
        return parkQueueRank;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNoAppointAdvanceApprovedFlag() {
        return noAppointAdvanceApprovedFlag;
    }

    public String getSigningContractFlag() {
        return signingContractFlag;
    }

    public String getProgressDescription() {
        return progressDescription;
    }

    /**
     * 零担标识
     * @return
     * */
    public String getZeroType() {
        return zeroType;
    }

    public void setZeroType(String zeroType) {
        this.zeroType = zeroType;
    }

    public String getExpectId() {
        return expectId;
    }

    /**
     * 业务类型
     */
    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    /**
     * 是否可以由一口价转定价，为1可以转
     * @return
     */
    public String getConvertBiddingFlag() {
        return convertBiddingFlag;
    }

    public void setConvertBiddingFlag(String convertBiddingFlag) {
        this.convertBiddingFlag = convertBiddingFlag;
    }

    public String getSafePolicyIsShow() {
        return safePolicyIsShow;
    }

    public String getDispatcherCustomerName() {
        return dispatcherCustomerName;
    }

    public void setDispatcherCustomerName(String dispatcherCustomerName) {
        this.dispatcherCustomerName = dispatcherCustomerName;
    }

    public String getBeforeOrderFlag() {
        return beforeOrderFlag;
    }

    public void setBeforeOrderFlag(String beforeOrderFlag) {
        this.beforeOrderFlag = beforeOrderFlag;
    }

    public String getTenderFlag() {
        return tenderFlag;
    }

    public void setTenderFlag(String tenderFlag) {
        this.tenderFlag = tenderFlag;
    }

    public String getPolicyFlag() {
        return policyFlag;
    }

    public void setPolicyFlag(String policyFlag) {
        this.policyFlag = policyFlag;
    }

    public String getReceiptMoney() {
        return receiptMoneyStr;
    }

    public void setReceiptMoney(String receiptMoneyStr) {
        this.receiptMoneyStr = receiptMoneyStr;
    }

    public String getIsReceipt() {
        return isReceipt;
    }

    public void setIsReceipt(String isReceipt) {
        this.isReceipt = isReceipt;
    }

    /**
     * 剩余未提报重量的百分比
     *
     * @return
     */
    public int getDelistWeightProportion() {
        // The cast truncates toward zero, so a stored 37.9 is returned as 37 and 0.6 as 0.
        return (int) delistWeightProportion;
    }

    /**
     * 剩余未提货量
     */
    public String getRemainWeightDescription() {
        return remainWeightDescription;
    }

    public boolean priorSelectFlag() {
        // TextUtils.equals handles null, so an absent priorSelectFlag yields false; only the exact
        // string "1" yields true.
        return TextUtils.equals("1", priorSelectFlag);
    }

    /**
     * 是否显示用电子签约
     *
     * @return
     */
    public boolean isSafePolicyIsShowg() {
        // Only the exact string "1" counts as true; "0", null and any other value return false.
        return TextUtils.equals("1", safePolicyIsShow);
    }

    /**
     * 是否投保
     *
     * @return
     */
    public boolean ispolicyFlag() {
        return TextUtils.equals("1", policyFlag);
    }

    public List<ETransportDto> getTransportDtos() {
        return transportDtos;
    }

    public boolean isNoDriverUser() {
        // Covers both a missing list and an empty one, so callers can index element 0 only when
        // this returns false.
        return transportDtos == null || transportDtos.isEmpty();
    }

    /**
     * 司机
     * @return
     */
    public String getBossCysDriverUserName() {
        // Reads only the first transport entry; with no entries it returns "" instead of indexing
        // into an empty or null list.
        return isNoDriverUser() ? "" : transportDtos.get(0).getDriverUserName();
    }

    /**
     * 车牌号
     * @return
     */
    public String getBossCysPlateNumber() {
        // Mirrors getBossCysDriverUserName: the plate of the first transport entry, or "" when
        // there is none.
        return isNoDriverUser() ? "" : transportDtos.get(0).getPlateNumber();
    }


    /**
     * 司机
     *
     * @param driverUserName
     */
    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getDriverUserName() {
        return driverUserName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * 车牌号
     *
     * @param plateNumber
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setExceptionInfoNew(List<EExceptionInfo> exceptionInfoNew) {
        this.exceptionInfoNew = exceptionInfoNew;
    }

    public String getOrderSourceType() {
        return orderSourceType;
    }

    /**
     * 是否风险审核
     *
     * @return
     */
    public boolean riskAuditFlag() {
        return TextUtils.equals("1", riskAuditFlag);
    }

    public String getAddressSatrt() {
        // Joins city and district with two spaces; Java string concatenation turns a null part
        // into the text "null", so a missing district gives "Cityname  null".
        return despatchCity + "  " + despatchDis;
    }

    public String getAddressEnd() {
        return deliverCity + "  " + deliverDis;
    }

    public String getAddressEndInfo() {
        // Unlike getAddressEnd, the parts are joined with no separator, giving city, district and
        // place as one run of text.
        return deliverCity + deliverDis + deliverPlace;
    }

    public boolean biddingType() {
        return TextUtils.equals("1", orderModel);
    }

    public boolean oil() {
        return TextUtils.equals("1", oilCardFlag);
    }

    public boolean advance() {
        return TextUtils.equals("1", advanceFlag);
    }

    /**
     * 是否显示预占标签（值为1或2）
     *
     * @return
     */
    public boolean orderPresetFlag() {
        // The tag is shown for either value, while getorderPresetFlagIcon picks which drawable to
        // use.
        return TextUtils.equals("1", orderPresetFlag) || TextUtils.equals("2", orderPresetFlag);
    }

    public int getorderPresetFlagIcon() {
        // Any value other than "1", including "2" and null, yields order_list_comm_item_label_5.
        return TextUtils.equals("1", orderPresetFlag) ? R.drawable.order_list_comm_item_label_4 : R.drawable.order_list_comm_item_label_5;
    }

    public String advanceText() {
        // With advanceRatio "30" the label becomes "预付30%"; when advanceRatio is null or empty
        // only "预付" is returned.
        return TextUtils.isEmpty(advanceRatio) ? "预付" : "预付" + advanceRatio + "%";
    }

    public boolean receipt() {
        return TextUtils.equals("1", receiptFlag);
    }

    public boolean payType() {
        // True for any non-empty payType, whatever its code; payTypeContent decides the wording.
        return !TextUtils.isEmpty(payType);
    }

    public boolean risk() {
        // Reads orderRiskReceiveFlag, a field declared further down the class; only "1" counts.
        return TextUtils.equals("1", orderRiskReceiveFlag);
    }

    public boolean Backup() {
        return TextUtils.equals("1", backUpReceiveFlag);
    }

    public String payTypeContent() {
        // "1" maps to 手动结算 and "2" to 线下结算; any other value, including null, falls through to
        // 自动结算. Every result is prefixed with "收款方式 ".
        return "收款方式 ".concat(TextUtils.equals("1", payType) ? "手动结算" : TextUtils.equals("2", payType) ? "线下结算" : "自动结算");
    }

    public boolean pickCarrier() {
        // Compares carrierUserType with "2"; pickBoss checks "10", so the two can never both be
        // true.
        return TextUtils.equals("2", carrierUserType);
    }

    public boolean pickBoss() {
        return TextUtils.equals("10", carrierUserType);
    }

    public String getPickInfo() {
        // Concatenates name and mobile with two spaces; a null part appears as the text "null".
        return carrierCustomerName + "  " + carrierMobile;
    }

    public boolean showDelayShipmentIcon() {
        // The literals "2", "3" and "4" equal TYPE_DELAYDELIST, TYPE_MAKEOFFERS and
        // TYPE_DELAYSHIPMENT, and this compares the field orderQueryType, not a parameter.
        return TextUtils.equals("4", orderQueryType) || TextUtils.equals("2", orderQueryType) || TextUtils.equals("3", orderQueryType);
    }

    /**
     * 价格类型
     *
     * @return
     */
    public String getPriceTypeContent(String orderQueryType) {
        // The parameter shadows the field of the same name, so the label depends on the argument
        // passed in. For example, argument "1" with freightType "1" gives 单箱价, and argument "2"
        // with freightType "0" gives 包车价.
        if (TextUtils.equals("1", orderQueryType)) {
            return TextUtils.equals("1", freightType) ? "单箱价" : "包箱价";
        } else {
            return TextUtils.equals("1", freightType) ? "单价" : "包车价";
        }

    }

    public String getPremiumPriceTypeContent(String orderQueryType) {

        if(TextUtils.equals("1",haveInvoice)){
            //含票
        }else {
            //非含票
        }
        // The result is always the label from getPriceTypeContent for the same argument, so
        // haveInvoice does not change the returned text.
        return getPriceTypeContent(orderQueryType);
    }

    public String getPriceTypeContentV1(String orderQueryType) {
        // Same choice as getPriceTypeContent, except that a freightType other than "1" gives 总价 in
        // both branches.
        if (TextUtils.equals("1", orderQueryType)) {
            return TextUtils.equals("1", freightType) ? "单箱价" : "总价";
        } else {
            return TextUtils.equals("1", freightType) ? "单价" : "总价";
        }

    }

    public CharSequence getMoney() {
        // getButtons never returns null, so this check is safe even when buttonDto is absent; a
        // cancel-price state blanks the amount entirely.
        if (getButtons().isHaveCancelPrice()) {
            return "";
        }
        // For displayMoney "1200" this builds "1200" in colour #FF5E1C at size 16 followed by a
        // plain "元"; an empty or null displayMoney gives "".
        return TextUtils.isEmpty(displayMoney) ? "" : new SpannableHepler().append(new SpannableHepler.Txt(displayMoney, "#FF5E1C", 16)).append("元").builder();
    }

    public boolean haveSpecify() {
        return TextUtils.equals("1", specifyFlag);
    }

    public boolean ownerBack() {
        // True only for state ids "15", "16" and "18"; any other id, including null, gives false.
        return TextUtils.equals("15", orderCurrentStateId) || TextUtils.equals("16", orderCurrentStateId) || TextUtils.equals("18", orderCurrentStateId);
    }

    public boolean toastIcon() {
        return TextUtils.equals("28", orderCurrentStateId);
    }

    public boolean advanceStateOwnerBack() {
        return TextUtils.equals("2", advanceState);
    }

    public boolean isShowBargainingFlag() {
        // Accepts the same two codes that getShowHander maps to text, so it is true exactly when
        // getShowHander returns a non-empty label.
        return TextUtils.equals("1", bargainingFlag) || TextUtils.equals("2", bargainingFlag);
    }

    public CharSequence getInterveneUI() {
        if (TextUtils.equals("1", interveneType) || TextUtils.equals("2", interveneType)) {
            // For interveneType "1" or "2" this yields bold "货主调整" in #FB553C followed by plain
            // "：结算价格"; other values produce an empty string.
            return new SpannableHepler().append(SpannableHepler.Txt.TxtBold("货主调整", "#FB553C")).append("：结算价格").builder();
        }
        return "";
    }

    public String getShowHander() {
        // "1" maps to 去处理 and "2" to 去确认; every other value, including null, gives "" so nothing
        // is shown.
        if (TextUtils.equals("1", bargainingFlag)) {
            return "去处理";
        }
        if (TextUtils.equals("2", bargainingFlag)) {
            return "去确认";
        }
        return "";
    }

    public boolean getShowHanderV1() {
        // Gives the same answer as isShowBargainingFlag, written as two separate checks.
        if (TextUtils.equals("1", bargainingFlag)) {
            return true;
        }
        if (TextUtils.equals("2", bargainingFlag)) {
            return true;
        }
        return false;
    }

    public String getAllCargoNameCarType() {
        // Returns goodsDescription, not allCargoName; the two fields are independent.
        return goodsDescription;
    }

    public String getBackRejectReason() {
        // Both null and "" collapse to "无", so callers always get displayable text.
        if (TextUtils.isEmpty(backRejectReason)) {
            return "无";
        } else {
            return backRejectReason;
        }
    }

    public EWaybillButton getButtons() {
        // Returns a new default EWaybillButton on each call when buttonDto is null, which is
        // unlike getButtonDto, which can return null. The new object is not stored on the waybill.
        return buttonDto == null ? new EWaybillButton() : buttonDto;
    }

    public String getSceneAdvance() {
        return sceneAdvance;
    }

    /**
     * Returns this so calls can be chained right after construction or lookup.
     */
    public EWaybill setSceneAdvance(String sceneAdvance) {
        this.sceneAdvance = sceneAdvance;
        return this;
    }

    public boolean promptOnTheWay() {
        return TextUtils.equals("1", promptOnTheWay);
    }

    public String getReceiveDateStr() {
        return receiveDateStr;
    }

    public String getAdvanceState() {
        return advanceState;
    }

    public String getOrderId() {
        return orderId;
    }

    String goodsDescription;

    private String orderRiskReceiveFlag;

    private String backUpReceiveFlag;

    public String getYardId() {
        return yardId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getConsignorCompany() {
        return consignorCompany;
    }

    public String getConsignorState() {
        return consignorState;
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public String getConsignorChildId() {
        return consignorChildId;
    }

    public String getConsignorChildName() {
        return consignorChildName;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public String getSpecifyFlag() {
        return specifyFlag;
    }

    public String getSelfComment() {
        return selfComment;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public String getAdvanceFlag() {
        return advanceFlag;
    }

    public String getReceiptFlag() {
        return receiptFlag;
    }


    public String getCarrierMoney() {
        return carrierMoney;
    }

    public String getCarrierUnitMoney() {
        return carrierUnitMoney;
    }

    public String getCarrierUserId() {
        return carrierUserId;
    }

    public String getCarrierUserName() {
        return carrierUserName;
    }

    public String getCarrierCustomerName() {
        return carrierCustomerName;
    }

    public String getCarrierState() {
        return carrierState;
    }

    public String getCarrierUserType() {
        return carrierUserType;
    }

    public String getDelistType() {
        return delistType;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public String getOilCardFlag() {
        return oilCardFlag;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getComparsionLevel() {
        return comparsionLevel;
    }

    public String getExpectTimeStr() {
        return expectTimeStr;
    }

    public String getBackStatus() {
        return backStatus;
    }

    public String getCreatedTimeStr() {
        return createdTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public EWaybillButton getButtonDto() {
        return buttonDto;
    }

    public String getPromptOnTheWay() {
        return promptOnTheWay;
    }

    public String getInterveneType() {
        return interveneType;
    }

    public String getBargainingFlag() {
        return bargainingFlag;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public String getOrderPresetFlag() {
        return orderPresetFlag;
    }

    public String getBlockMoney() {
        return blockMoney;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getHaveInvoice() {
        return haveInvoice;
    }

    public String getDespatchStartStr() {
        return despatchStartStr;
    }

    public String getDespatchEndStr() {
        return despatchEndStr;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public String getWeight() {
        return weight;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public String getCoderType() {
        return coderType;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public String getOrderCurrentStateId() {
        return orderCurrentStateId;
    }

    public String getOrderCurrentState() {
        return orderCurrentState;
    }

    public void setOrderQueryType(String orderQueryType) {
        this.orderQueryType = orderQueryType;
    }

    public String getOrderQueryType() {
        return orderQueryType;
    }

    public String getPbBigCarrierMoney() {
        return pbBigCarrierMoney;
    }

    public String getPbBigCarrierUnitMoney() {
        return pbBigCarrierUnitMoney;
    }

    public String getPbCarrierMoney() {
        return pbCarrierMoney;
    }

    public String getPbCarrierUnitMoney() {
        return pbCarrierUnitMoney;
    }

    public String getExpectPeriod() {
        return expectPeriod;
    }

    public String getPremiumPeriod() {
        return premiumPeriod;
    }


    public String getExpectNameReal() {
        return expectNameReal;
    }

    public void setExpectNameReal(String expectNameReal) {
        this.expectNameReal = expectNameReal;
    }

    public String getExpectFlag() {
        return expectFlag;
    }

    public void setExpectFlag(String expectFlag) {
        this.expectFlag = expectFlag;
    }

    public String getBulkCargoFlag() {
        return bulkCargoFlag;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getPassPremiumValidityFlag() {
        return passPremiumValidityFlag;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public String getDespatchStartPeriod() {
        return despatchStartPeriod;
    }

    public String getDespatchEndPeriod() {
        return despatchEndPeriod;
    }

    public String getPayType() {
        return payType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getOrderCarpoolingId() {
        return orderCarpoolingId;
    }

    public void setOrderCarpoolingId(String orderCarpoolingId) {
        this.orderCarpoolingId = orderCarpoolingId;
    }


    public String getDisplayMoney() {
        return displayMoney;
    }

    public String getDespatchtrTimeUI() {
        return despatchtrTimeUI;
    }

    public void setDespatchtrTimeUI(String despatchtrTimeUI) {
        this.despatchtrTimeUI = despatchtrTimeUI;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public String getDespatchtrTimeUIV1() {
        // With only a start time the result is one formatted time. With both, it is "start~end",
        // each in "MM.dd HH:mm" form. An end that fails to parse becomes "", leaving "start~".
        if (TextUtils.isEmpty(despatchEndStr)) {
            return getTime(despatchStartStr);
        } else {
            return getTime(despatchStartStr) + "~" + getTime(despatchEndStr);
        }
    }

    private String getTime(String time) {
        // An empty input is returned as it came, so null stays null and "" stays "". In the range
        // branch of getDespatchtrTimeUIV1, a null start then appears as the text "null".
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        // Each thread gets its own pair of formatters from the holders below, so this method can
        // run on several threads without sharing parse state.
        SimpleDateFormat mSimpleDateFormat = FormatThreadLocal.get();
        SimpleDateFormat f = FormatThreadLocal_YY.get();
        try {
            // Parses using the full "yyyy-MM-dd HH:mm:ss" pattern, then reformats to "MM.dd
            // HH:mm", dropping the year and the seconds. Input in any other layout throws
            // ParseException and becomes "".
            return mSimpleDateFormat.format(f.parse(time));
        } catch (ParseException e) {
            return "";
        }
    }

    // 每个线程各自持有一个格式化实例
    private static final ThreadLocal<SimpleDateFormat> FormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        // SimpleDateFormat keeps mutable state while it parses and formats, so one shared instance
        // used from several threads could mix up results. initialValue builds a fresh instance the
        // first time each thread calls get.
        @Override
        protected SimpleDateFormat initialValue() {
            // Output pattern used by getTime: month.day and 24-hour time, with no year and no
            // seconds.
            return new SimpleDateFormat("MM.dd HH:mm");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> FormatThreadLocal_YY = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Input pattern that despatchStartStr and despatchEndStr must follow for getTime to
            // succeed.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    public void setAppointFlag(String appointFlag) {
        this.appointFlag = appointFlag;
    }

    public boolean isVipSignCapacity() {
        // Backed by a primitive boolean, so it reads false until setVipSignCapacity changes it.
        return isVipSignCapacity;
    }

    public void setVipSignCapacity(boolean isVipSignCapacity) {
        this.isVipSignCapacity = isVipSignCapacity;
    }

    public String getWarningInfo() {
        // Always returns the empty string and reads no field.
        return "";
    }
}
