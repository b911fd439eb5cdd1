/*
 * Holds one freight order as a flat, mutable bean. Each piece of order data is a field with a
 * plain getter and setter. No method checks, converts or links values except
 * getHaveinvoiceBoolean, which turns the numeric invoice flag into a Boolean. Most codes, amounts
 * and dates are kept as strings exactly as they were set. The class implements Serializable, and
 * its cargo-line list holds OrderInfoFormList objects, which are Serializable too, so a whole
 * order with its lines and bidder list can go through Java serialization as one object graph.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {
    private static final  String TAG = "OrderInfo";
    /**
     * Fixed at 1, so a stream written before fields are added or removed still reads back, with
     * absent fields left at their defaults. Changing this number makes such streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive long, so it reads 0 until set. getHaveinvoiceBoolean treats only the value 1 as
     * true, so any other number, such as 2 or -1, reads as no invoice.
     */
    private long haveinvoice;//是否开票0 无票 1 有票
    /**
     * The setter keeps the caller's list reference, not a copy, so later changes to that list show
     * through getBidders. It is null until set. Serializing the order needs the list object itself
     * to be serializable, as ArrayList is.
     */
    private List<Long> bidders;
    private String cargoName;//货物名称
    private String invoiceTitle;//发票抬头
    /**
     * Amount held as text. Nothing here parses or checks it, so a caller doing arithmetic must
     * parse it and handle null or non-numeric values.
     */
    private String freightMoney;//运费
    private String pairTimes;//配对次数
    private String releaseDate;//发布时间
    private String ownerName;//货主名称
    private String ownerMoblie;//货主手机号
    /**
     * Codes are strings, so compare with "1" via equals rather than with the number 1. Nothing
     * here restricts the value to the listed codes.
     */
    private String delistType;//0：失效,1：主动下架，2：系统下架
    private String createName;
    private String state;
    private String orderState;
    private String createDate;
    /**
     * Same string-code rule as delistType: match "2" with equals. No other value is rejected.
     */
    private String goodsType;//货物类型,1 普通零担/2 整车
    private String hangsPrice;//吊装费用/元/小时
    private String hangsName;//是否需要吊装服务 0无需吊装/1需要吊装
    private String cargoTypeName;//货物类型名称
    private String haveInsurance;//是否需要购买保险:0无需/1需要
    private String insuranceNumber;//保险单号
    private String insuranceCompany;//保险公司
    /**
     * Primitive long, so an order whose value was never set and one set to zero both read as 0.
     */
    private long expectHours;//货物预计时长(小时)
    /**
     * Numeric state, with a separate display text in matchStateStr. The two are set independently,
     * and nothing here keeps them in step.
     */
    private long matchState;
    private String isCollected;//是否回执:0:不需回执,1：需要回执

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    /**
     * Reads freightType, which is declared further down; Java lets methods use fields declared
     * after them.
     */
    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    private String freightType;
    /**
     * This class never reads a clock. The value is only what setNowTime stored, and 0 until then.
     */
    private long nowTime;
    private String zpTime;
    /**
     * Primitive int, so it reads 0 until set, and getOrderModel cannot tell that from an explicit
     * 0.
     */
    private int orderModel;

    private String wayBillNo;//运单号
    /**
     * Paired with isDeviateStr below. The two are stored independently, and no method derives one
     * from the other.
     */
    private String isDeviate;//是否商改
    private String nodeTags;//订单状态
    private String consignorName;//发货人(短)
    /**
     * Kept apart from consignorPhone below, which carries a similar label. Each has its own
     * setter, and neither is copied into the other.
     */
    private String ownerphone;//发货人电话
    private String isDeviateStr;//是否提示商改
    /**
     * Public, so code can write it directly or through setConsignorPhone. Both reach the same
     * field, and no check runs either way.
     */
    public String consignorPhone;//发货人电话

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    private String consigneeName;//收货人(短)
    private String consigneephone;//收货人 电话
    private String orderTitle;//订单名称
    /**
     * Public, like several fields below. Direct writes and setOrderId change the same value, and
     * it is null until one of them runs.
     */
    public String orderId;
    private String cargoDate;//门到门日期
    private String carriageLengthName;//车长要求
    /**
     * Held alongside vehicleRequirements. Setting one never updates the other, so the id and the
     * text can disagree if only one is set.
     */
    private String vehicleRequirementsId;//车型要求
    public String vehicleRequirements;//车型要求
    /**
     * The text address and the id for each end of the trip are separate fields. The text fields
     * are public while the ids are private, and no link is kept between them.
     */
    public String startAddress;//发货地址
    private String startAddressId;//发货地址
    public String endAddress;//收货地址
    private String endAddressId;//收货地址
    public String endAddressDetails;//收货地址明细
    public String startAddressDetails;//发货地址明细
    /**
     * Primitive booleans default to false. Their getters use the is prefix (isPassDelist,
     * isPassValidity) instead of get.
     */
    private boolean passDelist;
    private boolean passValidity;
    private String isLoad;
    private String validityPeriod;//订单有效期
    public String startDate;//提货时间
    public String endDate;//送到时间
    private String hangsDate;
    public String specialTips;
    public String periodValidity;//周期有效期
    /**
     * Cargo lines of the order. Each element is an OrderInfoFormList, which is Serializable, so
     * serializing the order writes every line too. The setter stores the given list itself, and
     * the getter returns null until it is set.
     */
    private List<OrderInfoFormList> orderInfoFormList;//明细列表
    private String stateStr;
    private String carrierId;//承运方ID
    private String carrierName;//承运方名称
    private String addresseeName;//收货企业
    private String isUrgent;//是否紧急.
    /**
     * Also text, like freightMoney. The two amounts are separate, and nothing here sums or
     * compares them.
     */
    private String cargoMoney;//货物款
    private String carrierMoblie;//司机手机号
    private String nodeName;//路由信息
    private String orderNo;
    private String hzComplayName;
    private String receiptStart;
    private String receiptEnd;
    private String matchStateStr;
    private String sendTime;//装车时间
    private String mailAddress;//邮寄地址
    private String isDamage;
    private String haveRecord;//备案状态
    /**
     * Held as a String, while expectHours is a long. Nothing here computes one from the other or
     * from nowTime.
     */
    private String remainHours;//剩余时长
    private String isSettlement;//是否申请发票  0未申请 1已申请 2已回复
    private String postcode;//邮编
    private String contactWay;//联系方式
    /**
     * Identity codes are strings such as "0" or "1". Nothing rejects other values, so callers
     * comparing with equals should handle null and unexpected codes.
     */
    private String ownerIdentity;//用户身份 0：司机 1：货主
    private String shipperVersion;//用户货主版本类型

    /**
     * Boxed Boolean, so besides true and false it is null when never set. Unboxing it into a
     * boolean, as in if (info.getTimeOut()), then throws NullPointerException.
     */
    public Boolean timeOut;

    public Boolean getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(Boolean timeOut) {
        this.timeOut = timeOut;
    }

    public int getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(int orderModel) {
        this.orderModel = orderModel;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getExpectHours() {
        return expectHours;
    }

    public void setExpectHours(long expectHours) {
        this.expectHours = expectHours;
    }

    public String getHzComplayName() {
        return hzComplayName;
    }

    public void setHzComplayName(String hzComplayName) {
        this.hzComplayName = hzComplayName;
    }

    public String getReceiptStart() {
        return receiptStart;
    }

    public void setReceiptStart(String receiptStart) {
        this.receiptStart = receiptStart;
    }

    public String getReceiptEnd() {
        return receiptEnd;
    }

    public void setReceiptEnd(String receiptEnd) {
        this.receiptEnd = receiptEnd;
    }

    public String getCargoMoney() {
        return cargoMoney;
    }

    public void setCargoMoney(String cargoMoney) {
        this.cargoMoney = cargoMoney;
    }

    public String getCarriageLengthName() {
        return carriageLengthName;
    }

    public void setCarriageLengthName(String carriageLengthName) {
        this.carriageLengthName = carriageLengthName;
    }

    public String getIsLoad() {
        return isLoad;
    }

    public void setIsLoad(String isLoad) {
        this.isLoad = isLoad;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getVehicleRequirementsId() {
        return vehicleRequirementsId;
    }

    public void setVehicleRequirementsId(String vehicleRequirementsId) {
        this.vehicleRequirementsId = vehicleRequirementsId;
    }

    public String getIsDeviate() {
        return isDeviate;
    }

    public void setIsDeviate(String isDeviate) {
        this.isDeviate = isDeviate;
    }

    public String getCargoDate() {
        return cargoDate;
    }

    public void setCargoDate(String cargoDate) {
        this.cargoDate = cargoDate;
    }


    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getCarrierMoblie() {
        return carrierMoblie;
    }

    public void setCarrierMoblie(String carrierMoblie) {
        this.carrierMoblie = carrierMoblie;
    }

    public boolean isPassDelist() {
        return passDelist;
    }

    public void setPassDelist(boolean passDelist) {
        this.passDelist = passDelist;
    }

    public boolean isPassValidity() {
        return passValidity;
    }

    public void setPassValidity(boolean passValidity) {
        this.passValidity = passValidity;
    }

    public long getMatchState() {
        return matchState;
    }

    public void setMatchState(long matchState) {
        this.matchState = matchState;
    }

    /**
     * Static, so it can be called without an instance. It always returns 1, the stream version
     * that serialization checks.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public long getHaveinvoice() {
        return haveinvoice;
    }

    /**
     * Maps the numeric flag to a Boolean. A haveinvoice of 1 gives true, while 0 (also the value
     * before any set) or any other number such as 2 gives false. Unlike getTimeOut, the result is
     * never null.
     */
    public Boolean getHaveinvoiceBoolean() {
        if(haveinvoice == 1){
            return true;
        }
        return false;
    }


    public void setHaveinvoice(long haveinvoice) {
        this.haveinvoice = haveinvoice;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public String getMatchStateStr() {
        return matchStateStr;
    }

    public void setMatchStateStr(String matchStateStr) {
        this.matchStateStr = matchStateStr;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public String getRemainHours() {
        return remainHours;
    }

    public void setRemainHours(String remainHours) {
        this.remainHours = remainHours;
    }

    public String getIsSettlement() {
        return isSettlement;
    }

    public void setIsSettlement(String isSettlement) {
        this.isSettlement = isSettlement;
    }

    public String getNodeTags() {
        return nodeTags;
    }

    public void setNodeTags(String nodeTags) {
        this.nodeTags = nodeTags;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getStartAddressId() {
        return startAddressId;
    }

    public void setStartAddressId(String startAddressId) {
        this.startAddressId = startAddressId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getHangsName() {
        return hangsName;
    }

    public void setHangsName(String hangsName) {
        this.hangsName = hangsName;
    }

    public String getIsDamage() {
        return isDamage;
    }

    public void setIsDamage(String isDamage) {
        this.isDamage = isDamage;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getIsDeviateStr() {
        return isDeviateStr;
    }

    public void setIsDeviateStr(String isDeviateStr) {
        this.isDeviateStr = isDeviateStr;
    }

    public String getShipperVersion() {
        return shipperVersion;
    }

    public void setShipperVersion(String shipperVersion) {
        this.shipperVersion = shipperVersion;
    }

    public String getOwnerIdentity() {
        return ownerIdentity;
    }

    public void setOwnerIdentity(String ownerIdentity) {
        this.ownerIdentity = ownerIdentity;
    }

    public String getHaveRecord() {
        return haveRecord;
    }

    public void setHaveRecord(String haveRecord) {
        this.haveRecord = haveRecord;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Reads ownerId, which is declared just after this pair of accessors. releaseName and delistId
     * below follow the same layout.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    private String ownerId;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getPairTimes() {
        return pairTimes;
    }

    public void setPairTimes(String pairTimes) {
        this.pairTimes = pairTimes;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getOwnerMoblie() {
        return ownerMoblie;
    }

    public void setOwnerMoblie(String ownerMoblie) {
        this.ownerMoblie = ownerMoblie;
    }

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    private String releaseName;//发货人名称

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getHangsPrice() {
        return hangsPrice;
    }

    public void setHangsPrice(String hangsPrice) {
        this.hangsPrice = hangsPrice;
    }

    public String getHaveInsurance() {
        return haveInsurance;
    }

    public void setHaveInsurance(String haveInsurance) {
        this.haveInsurance = haveInsurance;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }


    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getZpTime() {
        return zpTime;
    }

    public void setZpTime(String zpTime) {
        this.zpTime = zpTime;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getConsigneephone() {
        return consigneephone;
    }

    public void setConsigneephone(String consigneephone) {
        this.consigneephone = consigneephone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEndAddressId() {
        return endAddressId;
    }

    public void setEndAddressId(String endAddressId) {
        this.endAddressId = endAddressId;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getOwnerphone() {
        return ownerphone;
    }

    public void setOwnerphone(String ownerphone) {
        this.ownerphone = ownerphone;
    }

    public String getDelistId() {
        return delistId;
    }

    public void setDelistId(String delistId) {
        this.delistId = delistId;
    }

    private String delistId;

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getHangsDate() {
        return hangsDate;
    }

    public void setHangsDate(String hangsDate) {
        this.hangsDate = hangsDate;
    }

    /**
     * Public orderId has this getter, and its setter sits further down, after the consignorPhone
     * pair. Both act on the same field that direct writes use.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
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

    public String getStartAddressDetails() {
        return startAddressDetails;
    }

    public void setStartAddressDetails(String startAddressDetails) {
        this.startAddressDetails = startAddressDetails;
    }

    public String getEndAddressDetails() {
        return endAddressDetails;
    }

    public void setEndAddressDetails(String endAddressDetails) {
        this.endAddressDetails = endAddressDetails;
    }

    public String getVehicleRequirements() {
        return vehicleRequirements;
    }

    public void setVehicleRequirements(String vehicleRequirements) {
        this.vehicleRequirements = vehicleRequirements;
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

    public String getSpecialTips() {
        return specialTips;
    }

    public void setSpecialTips(String specialTips) {
        this.specialTips = specialTips;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through the result changes this
     * order's lines. Returns null when no list was ever set.
     */
    public List<OrderInfoFormList> getOrderInfoFormList() {
        return orderInfoFormList;
    }

    public void setOrderInfoFormList(List<OrderInfoFormList> orderInfoFormList) {
        this.orderInfoFormList = orderInfoFormList;
    }

    /**
     * Same sharing rule as the item list: the returned list is the stored one, and it is null
     * until setBidders runs.
     */
    public List<Long> getBidders() {
        return bidders;
    }

    public void setBidders(List<Long> bidders) {
        this.bidders = bidders;
    }
}
