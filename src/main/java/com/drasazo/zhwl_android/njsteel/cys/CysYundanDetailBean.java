/*
 * Holds one waybill's detail record as a serializable set of strings, flags, nested forms and an
 * order-info list, filled and read through plain accessors. Three getters do more than return a
 * field. getOrderState and getOrderNo replace a null with a fixed string and store it, and
 * getOrderInfoFormList swaps a null or empty list for a one-element list, so reading these can
 * change the bean. convertToListBean copies a subset of the fields into a new OldCyrYundanListBean
 * through these same getters, so the null defaults above also reach the list bean. No field is
 * validated on set, and every setter stores exactly what it is given.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import com.drasazo.zhwl_android.Model.RWayBillForm;
import com.drasazo.zhwl_android.Model.from.DWayBillForm;
import com.drasazo.zhwl_android.Model.from.DamageCargoBean;
import com.drasazo.zhwl_android.Model.from.DelistForm;
import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every non-transient field, including
 * the nested form objects and the list, so each of those types must itself be serializable or
 * writing the bean fails with NotSerializableException.
 */
public class CysYundanDetailBean implements Serializable {
    /**
     * Once read through getOrderNo this is never null, because that getter turns a null into an
     * empty string and keeps it.
     */
    private String orderNo;
    private String endAddress;
    private String endAddressId;
    private String endAddressDetails;
    private String startAddress;
    private String startAddressId;
    private String startAddressDetails;
    private String postcode;
    private String nodeName;
    private String cargoTypeName;
    private String cargoName;

    private String startDate;//装货的开始日期
    private String endDate;//装货的结束日期
    private String orderTitle;
    /**
     * Read through getOrderState, a null here becomes the literal "novalue" and stays that way
     * until the setter is called again.
     */
    private String orderState;
    /**
     * Primitive, so an unset value reads as false; convertToListBean copies it into the list bean.
     */
    private boolean contract;
    private String hangsPrice;
    private String haveInsurance;
    private String insuranceCompany;
    private String insuranceNumber;

    private String carrierMoblie;
    private String invoiceTitle;
    private String pairTimes;//配对次数
    private String orderId;

    private String hangsDate;

    /**
     * Several fields share one declaration; each still has its own getter and setter below, and
     * all start as null.
     */
    private String vehicleRequirements, vehicleRequirementsId, hangsName, releaseName, releaseDate,
            delistId, createName, createDate;

    private String consignorName, consigneeName, wayBillNo, consigneephone;

    // 发货人
    private String ownerId;
    private String ownerName;
    // 发货人电话
    private String ownerMoblie;
    //发货人固话
    private String ownerphone;
    // 车主
    private String carrierName;
    // 是否开发票
    private String haveinvoice;
    private String addQuote;//自己添加的参考运价
    /**
     * Raw status value; convertToListBean ignores it and copies stateStr instead.
     */
    private String state;//运价单状态
    /**
     * Display text paired with state; the two are set independently and nothing here keeps them in
     * step.
     */
    private String stateStr;
    private String delistType;
    private String ownerIdentity;

    /**
     * A primitive long, so it is 0 until set and never null; convertToListBean copies it
     * unchanged.
     */
    private long type;
    /**
     * All six flags are primitives and start false; convertToListBean copies each of them,
     * together with contract, into the list bean.
     */
    private boolean
            send,//是不是我发布的
            isfull,//计算运单进度的开关
            changeCarr,//是否有变更承运商
            receive, setDriver, end;
    private String freightMoney;

    /**
     * Stored raw here, but getOrderInfoFormList never hands out null or an empty list.
     */
    private List<OrderInfoFormList> orderInfoFormList;

    /**
     * The three nested forms and the claim bean below have no defaults and no null guard in their
     * getters, so callers must handle null themselves.
     */
    private DelistForm delistForm;
    private DWayBillForm dWayBillForm;
    private RWayBillForm rWayBillForm;
    private DamageCargoBean damageCargoBean;//理赔详情
    private String contactWay;
    private String mailAddress;
    private String specialTips;//特殊提示
    private String periodValidity;//运单有效时限
    private String shipperVersion;//多选标签字符串
    /**
     * Boxed Double, so unlike the primitive fields it stays null when the value was never set.
     */
    private Double agreeHeavy;//合同约定重量
    private String isDamage;//理赔状态 0 全在货 无理赔，1有货损，2全部丢失，3有货损，已理赔


    private String addresseeName;//收货人
    /**
     * Kept as a string; nothing in this class checks it against the listed codes, so any value is
     * accepted.
     */
    private String matchState;//0运价单默认值。1待添加运单和车辆，2待添加车辆，3待添加运单，4待装货，5已装货，6待卸货，7运输中
    private String matchStateStr;
    private String haveRecord;
    private String cargoDate;
    private String validityPeriod;

    private String sendTime;//发货窗口期
    private String consignorPhone;//上端确认中的发货人联系方式


    /**
     * Stored as text; nothing here parses it as a number of hours.
     */
    private String remainHours;
    private String nodeTags;
    private String isSettlement;


    /**
     * Primitive, false by default, and not copied by convertToListBean.
     */
    private boolean orderClose;



    public void setAddQuote(String addQuote) {
        this.addQuote = addQuote;
    }

    public String getAddQuote() {
        return addQuote;
    }

    public DamageCargoBean getDamageCargoBean() {
        return damageCargoBean;
    }

    public void setDamageCargoBean(DamageCargoBean damageCargoBean) {
        this.damageCargoBean = damageCargoBean;
    }

    public String getVehicleRequirementsId() {
        return vehicleRequirementsId;
    }

    public void setVehicleRequirementsId(String vehicleRequirementsId) {
        this.vehicleRequirementsId = vehicleRequirementsId;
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getHaveinvoice() {
        return haveinvoice;
    }

    public void setHaveinvoice(String haveinvoice) {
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

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    /**
     * The null check writes back to the field, so the default is a lasting change and not just a
     * return value; for example, after setOrderState(null), getOrderState() returns "novalue" and
     * a later serialization also stores "novalue".
     */
    public String getOrderState() {
        if (orderState == null) {
            orderState = "novalue";
        }
        return orderState;
    }

    /**
     * Stores null as given; the "novalue" default only appears on the next get.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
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

    /**
     * Guarantees callers at least one element, so index 0 can be read without a size check.
     */
    public List<OrderInfoFormList> getOrderInfoFormList() {
        // Both null and an empty list take this branch; a list with one or more entries is
        // returned unchanged as the same instance.
        if (orderInfoFormList == null || orderInfoFormList.size() < 1) {
            // A new list replaces the field, so an empty list passed to the setter is dropped
            // rather than filled; for example, setOrderInfoFormList(new ArrayList<>()) followed by
            // a get returns a list of size 1 that is a different instance.
            orderInfoFormList = new ArrayList<>();
            // The added element is built with the no-argument constructor, so its own fields hold
            // whatever that constructor leaves.
            orderInfoFormList.add(new OrderInfoFormList());
        }
        return orderInfoFormList;
    }

    public void setOrderInfoFormList(List<OrderInfoFormList> orderInfoFormList) {
        this.orderInfoFormList = orderInfoFormList;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStartAddressDetails() {
        return startAddressDetails;
    }

    public void setStartAddressDetails(String startAddressDetails) {
        this.startAddressDetails = startAddressDetails;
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

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEndAddressDetails() {
        return endAddressDetails;
    }

    public void setEndAddressDetails(String endAddressDetails) {
        this.endAddressDetails = endAddressDetails;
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

    public String getVehicleRequirements() {
        return vehicleRequirements;
    }

    public void setVehicleRequirements(String vehicleRequirements) {
        this.vehicleRequirements = vehicleRequirements;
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

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public DelistForm getDelistForm() {
        return delistForm;
    }

    public void setDelistForm(DelistForm delistForm) {
        this.delistForm = delistForm;
    }

    /**
     * Same write-back pattern as getOrderState, but the default is the empty string.
     */
    public String getOrderNo() {
        if (orderNo == null) {
            orderNo = "";
        }
        return orderNo;
    }

    /**
     * Stores null as given; the empty-string default only appears on the next get.
     */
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

    /**
     * The accessor name keeps the field's lower-case first letter after get/set, matching
     * dWayBillForm as spelled; anything that maps properties by accessor name sees that spelling.
     */
    public DWayBillForm getdWayBillForm() {
        return dWayBillForm;
    }

    public void setdWayBillForm(DWayBillForm dWayBillForm) {
        this.dWayBillForm = dWayBillForm;
    }

    public String getDelistId() {
        return delistId;
    }

    public void setDelistId(String delistId) {
        this.delistId = delistId;
    }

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

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getHangsDate() {
        return hangsDate;
    }

    public void setHangsDate(String hangsDate) {
        this.hangsDate = hangsDate;
    }

    /**
     * Same naming pattern as getdWayBillForm, applied to rWayBillForm.
     */
    public RWayBillForm getrWayBillForm() {
        return rWayBillForm;
    }

    public void setrWayBillForm(RWayBillForm rWayBillForm) {
        this.rWayBillForm = rWayBillForm;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean isChangeCarr() {
        return changeCarr;
    }

    public void setChangeCarr(boolean changeCarr) {
        this.changeCarr = changeCarr;
    }

    /**
     * The boolean field is itself named isfull, so the accessor reads as isIsfull.
     */
    public boolean isIsfull() {
        return isfull;
    }

    public void setIsfull(boolean isfull) {
        this.isfull = isfull;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public boolean isSetDriver() {
        return setDriver;
    }

    public void setSetDriver(boolean setDriver) {
        this.setDriver = setDriver;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isContract() {
        return contract;
    }

    public void setContract(boolean contract) {
        this.contract = contract;
    }

    /**
     * May return null; callers that unbox to a double must check first.
     */
    public Double getAgreeHeavy() {
        return agreeHeavy;
    }

    public void setAgreeHeavy(Double agreeHeavy) {
        this.agreeHeavy = agreeHeavy;
    }

    public boolean isOrderClose() {
        return orderClose;
    }

    public void setOrderClose(boolean orderClose) {
        this.orderClose = orderClose;
    }

    /**
     * Builds a fresh list-item bean on each call; values go across as primitive copies or String
     * references, so later setter calls on this bean do not alter the returned one.
     */
    public OldCyrYundanListBean convertToListBean() {
        OldCyrYundanListBean returnBean = new OldCyrYundanListBean();
        returnBean.setOrderId(getOrderId());
        returnBean.setType(getType());
        returnBean.setStartAddress(getStartAddress());
        returnBean.setEndAddress(getEndAddress());
        // Going through getOrderNo means a null order number arrives as "", and this bean's own
        // field is also set to "" as a side effect.
        returnBean.setOrderNo(getOrderNo());
        // The list bean's title comes from orderTitle.
        returnBean.setTitle(getOrderTitle());
        returnBean.setOwnerName(getOwnerName());
        returnBean.setOwnerMoblie(getOwnerMoblie());
        // A fixed dash string, not derived from startDate, endDate or any other date field here.
        returnBean.setDeiverDate("-------");
        // The state name is the display string stateStr, not the raw state or matchStateStr.
        returnBean.setStateName(getStateStr());
        returnBean.setSend(isSend());
        returnBean.setChangeCarr(isChangeCarr());
        returnBean.setIsfull(isIsfull());
        returnBean.setReceive(isReceive());
        returnBean.setSetDriver(isSetDriver());
        // Another fixed dash string; this bean has no vehicle number field to copy.
        returnBean.setVehicleNo("---------");
        returnBean.setEnd(isEnd());
        // contract is the last value copied; fields such as carrier, freight, address details, the
        // nested forms and the order-info list are not carried over.
        returnBean.setContract(isContract());
        return returnBean;
    }
}
