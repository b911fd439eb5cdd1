/*
 * Plain data holder for one delivery order as the server sends it. GetGoodsDetailActivity builds
 * it with Gson from the "deliveryOrderBean" JSON object, so each field name has to match its JSON
 * key. The getters then feed that screen's text views and its SMS message.
 */
package com.drasazo.zhwl_android.Activity.usercenter.getgoods;

import com.drasazo.zhwl_android.Model.OrderInfoFormList;

import java.util.List;

public class DeliveryOrderBean {

	/**
	 * Every field except orderInfoList is a String, so numbers, dates and totals arrive as text
	 * and are shown exactly as received. Renaming a field breaks its Gson mapping unless the JSON
	 * key changes with it.
	 */
	private String printDate;
	private String deliveryOrderNum;
	private String deliveryOrderLabel;
	private String shipperName;
	private String wayBillNum;
	private String shipperPhone;
	private String createDate;
	/**
	 * The consigner name, phone and warehouse address fill the sender block of the detail screen.
	 * consignerPhone is also the number the SMS is addressed to.
	 */
	private String consignerName;
	private String consignerPhone;
	private String wareHouseAddr;
	/**
	 * carrierName, plateNum and carrierPhone are shown in the carrier block. They are also
	 * substituted into the SMS text as {3}, {5} and {4}.
	 */
	private String carrierName;
	private String plateNum;
	
	private String driverLicense;
	/**
	 * initiationName and destinationName are the start and end place labels shown on the detail
	 * screen.
	 */
	private String initiationName;
	private String destinationName;
	
	private String carrierPhone;
	/**
	 * Substituted for {2} in the detail screen's SMS text. String.replace throws
	 * NullPointerException on a null replacement, so this and the other SMS fields must be present
	 * before the send button is used.
	 */
	private String despatchPwd;
	/**
	 * Order-level number used for {1} in the SMS text. It is separate from the per-item orderNum
	 * held inside each OrderInfoFormList.
	 */
	private String orderNum;
	/**
	 * The detail screen calls size() on this list directly and expects it to be present. Element 0
	 * fills the fixed goods fields, and each later element gets its own fragment.
	 */
	private List<OrderInfoFormList> orderInfoList;
	private String countAll;
	private String heavyAll;
	private String volumeAll;
	
	public String getCountAll() {
		return countAll;
	}

	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}

	public String getHeavyAll() {
		return heavyAll;
	}

	public void setHeavyAll(String heavyAll) {
		this.heavyAll = heavyAll;
	}

	public String getVolumeAll() {
		return volumeAll;
	}

	public void setVolumeAll(String volumeAll) {
		this.volumeAll = volumeAll;
	}

	public String getPrintDate() {
		return printDate;
	}

	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}

	

	public String getDeliveryOrderLabel() {
		return deliveryOrderLabel;
	}

	public void setDeliveryOrderLabel(String deliveryOrderLabel) {
		this.deliveryOrderLabel = deliveryOrderLabel;
	}

	public String getDeliveryOrderNum() {
		return deliveryOrderNum;
	}

	public void setDeliveryOrderNum(String deliveryOrderNum) {
		this.deliveryOrderNum = deliveryOrderNum;
	}

	public String getShipperName() {
		return shipperName;
	}

	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}

	public String getWayBillNum() {
		return wayBillNum;
	}

	public void setWayBillNum(String wayBillNum) {
		this.wayBillNum = wayBillNum;
	}

	public String getShipperPhone() {
		return shipperPhone;
	}

	public void setShipperPhone(String shipperPhone) {
		this.shipperPhone = shipperPhone;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getConsignerName() {
		return consignerName;
	}

	public void setConsignerName(String consignerName) {
		this.consignerName = consignerName;
	}

	public String getConsignerPhone() {
		return consignerPhone;
	}

	public void setConsignerPhone(String consignerPhone) {
		this.consignerPhone = consignerPhone;
	}

	public String getWareHouseAddr() {
		return wareHouseAddr;
	}

	public void setWareHouseAddr(String wareHouseAddr) {
		this.wareHouseAddr = wareHouseAddr;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getPlateNum() {
		return plateNum;
	}

	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

	public String getDriverLicense() {
		return driverLicense;
	}

	public void setDriverLicense(String driverLicense) {
		this.driverLicense = driverLicense;
	}

	public String getInitiationName() {
		return initiationName;
	}

	public void setInitiationName(String initiationName) {
		this.initiationName = initiationName;
	}

	public String getDestinationName() {
		return destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}

	public String getCarrierPhone() {
		return carrierPhone;
	}

	public void setCarrierPhone(String carrierPhone) {
		this.carrierPhone = carrierPhone;
	}

	public List<OrderInfoFormList> getOrderInfoList() {
		return orderInfoList;
	}

	public void setOrderInfoList(List<OrderInfoFormList> orderInfoList) {
		this.orderInfoList = orderInfoList;
	}

	/**
	 * @return the despatchPwd
	 */
	public String getDespatchPwd() {
		return despatchPwd;
	}

	/**
	 * @param despatchPwd the despatchPwd to set
	 */
	public void setDespatchPwd(String despatchPwd) {
		this.despatchPwd = despatchPwd;
	}

	/**
	 * @return the orderNum
	 */
	public String getOrderNum() {
		return orderNum;
	}

	/**
	 * @param orderNum the orderNum to set
	 */
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}


}
