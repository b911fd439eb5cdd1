/*
 * Holds one order or waybill record as a flat set of String properties, one list of cargo lines
 * and four nested form objects, all reached through plain getters and setters that do no
 * validation. Three getters behave differently: getOrderState, getOrderNo and getOrderInfoFormList
 * replace a missing value with a default and store it back in the field. So the first read changes
 * the object, and later reads or serialization carry the default. Because the class is
 * Serializable, Java serialization writes every non-static field. Any nested object it holds at
 * that moment must also be serializable, or writing fails.
 */
package com.drasazo.zhwl_android.Model.from;

import com.drasazo.zhwl_android.Model.RWayBillForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FormModel implements Serializable {
	/**
	 * Static, so Java serialization skips it and it holds no per-instance state.
	 */
	private static final String TAG = "FormModel";
	/**
	 * Cargo lines of this order, each an OrderInfoFormList that works out its own master quantity.
	 * The setter accepts null or an empty list, but getOrderInfoFormList never returns either.
	 */
	private List<OrderInfoFormList> orderInfoFormList;
	private String ownerId;

	private String orderId;
	/**
	 * Read through getOrderState, which turns null into the text novalue. Code that compares
	 * states should expect that text rather than null once the getter has run.
	 */
	private String orderState;
	private String orderTitle;
	private String wayBillNo;

	private String specialTips;
	private String orderNo;
	private String startAddressId;
	private String cargoDate;
	private String ownerName;
	private String createName;
	private String ownerphone;
	private String createDate;
	private String endAddressId;
	private String startDate;
	private String endDate;
	private String startAddress;
	private String hangsDate;
	private String endAddress;

	private String vehicleRequirements;
	private String pairTimes;
	private String hangsPrice;
	private String hangsName;
	/**
	 * Money, price, count and time values such as freightMoney, hangsPrice, pairTimes and
	 * remainHours are kept as raw text. Nothing here parses them, so callers must convert them and
	 * handle malformed input themselves.
	 */
	private String freightMoney;
	private String cargoName;
	private String cargoTypeName;

	private String consigneeName;
	private String consigneephone;
	private String startAddressDetails;
	private String invoiceTitle;
	private String endAddressDetails;
	private String carrierName;
	private String carrierMoblie;

	private String releaseDate;
	private String releaseName;

	private String vehicleRequirementsId;

	private String postcode;

	private String nodeName;

	private String contactWay;
	private String mailAddress;

	private String matchState;
	private String matchStateStr;

	private String addresseeName;

	private String consignorName;
	private String consignorPhone;

	/**
	 * Yes/no style fields such as isSettlement, isDamage, haveInsurance, haveinvoice and
	 * haveRecord are free text. This class does not limit them to any set of values.
	 */
	private String isSettlement;

	private String nodeTags;

	private String validityPeriod;

	private String remainHours;

	private String delistType;

	private String stateStr;
	private String isDamage;

	private String shipperVersion;
	private String haveRecord;

	private String sendTime;

	private String ownerIdentity;
	private String periodValidity;
	private String state;

	private String ownerMoblie;

	private String haveinvoice;
	private String delistId;

	private String haveInsurance;
	private String insuranceNumber;
	private String insuranceCompany;

	/**
	 * The nested forms here and on the next lines are kept by reference: each setter stores the
	 * object passed in, and each getter returns that same object. Changes made through a returned
	 * form therefore change this record.
	 */
	private DelistForm delistForm;

	private DWayBillForm dWayBillForm;
	private DamageCargoBean damageCargoBean;
	private RWayBillForm rWayBillForm;

	/**
	 * The addQuote field is declared below its accessors. Java lets a member be used anywhere in
	 * the class body, so that placement changes nothing.
	 */
	public void setAddQuote(String addQuote) {
		this.addQuote = addQuote;
	}

	public String getAddQuote() {
		return addQuote;
	}

	private String addQuote;
	public  DamageCargoBean getDamageCargoBean() {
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

	public String getOrderState() {
		// The default is written into the field, so the field stays non-null until
		// setOrderState(null) clears it. Example: on a fresh instance, getOrderState() returns
		// novalue and the field now holds novalue too.
		if (orderState == null)
			orderState = "novalue";
		return orderState;
	}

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
	 * The returned list is the stored field itself, so adding or removing entries through it
	 * changes this record. Example: after setOrderInfoFormList(new ArrayList()), this getter
	 * returns a new list of size 1 whose entry has all fields null, not the list that was passed
	 * in.
	 */
	public List<OrderInfoFormList> getOrderInfoFormList() {
		// never hand out an empty list: fall back to a single blank entry
		if (orderInfoFormList == null || orderInfoFormList.size() < 1) {
			// A new list replaces the caller's empty list instead of being added to it. The list
			// handed to the setter therefore stays empty and is no longer referenced by this
			// record.
			orderInfoFormList = new ArrayList<OrderInfoFormList>();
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

	public String getOrderNo() {
		// Same write-back pattern as getOrderState, but the default is the empty string.
		// Concatenation or equals calls on the result therefore never receive null from this
		// getter.
		if (orderNo == null)
			orderNo = "";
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

	public RWayBillForm getrWayBillForm() {
		return rWayBillForm;
	}

	public void setrWayBillForm(RWayBillForm rWayBillForm) {
		this.rWayBillForm = rWayBillForm;
	}

}
