/*
 * Carries one receipt record tied to a waybill by orderId: who receives the receipt and their
 * phone, the route, departure date and carrier, the receipt number, date and password, a title,
 * and the uploaded image references. Every field is a nullable object with a direct getter and
 * setter. Limits noted beside the fields, such as the 32-character receipt ID or the comma-joined
 * image paths, are not checked here.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class RWayBillForm implements Serializable{
	
	private String receiptPhone;		//回单接收电话
	private String deliverDate;			//出发日期
	private String carrierName;			//承运人
	private String endAddress;			//目的地
	private String receiptMan;			//回单接收人
	private String orderId;				//运单ID
	private String receiptId;			//回单ID 长度：32
	private String imagePath;			//上传部分图片的路径，多张图片用逗号分隔
	/**
	 * A boxed Boolean, so it starts null rather than false; unboxing it in a condition before it
	 * is set throws a NullPointerException.
	 */
	private Boolean confirmedHuidan;
	private String receiptDate;
	private String receiptNo;
	private String imageId;
	private String receiptPass;
	private String startAddress;
	private String title;
	
	/**
	 * 签章时间
	 * @return
	 */
	public String getReceiptDate() {
		return receiptDate;
	}

	/**
	 * 签章时间
	 * @param receiptDate
	 */
	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}
	/**
	 * 回单接收电话
	 * @return
	 */
	public String getReceiptPhone() {
		return receiptPhone;
	}
	/**
	 * 回单接收电话
	 * @param receiptPhone
	 */
	public void setReceiptPhone(String receiptPhone) {
		this.receiptPhone = receiptPhone;
	}
	/**
	 * 出发日期
	 * @return
	 */
	public String getDeliverDate() {
		return deliverDate;
	}
	/**
	 * 出发日期
	 * @param deliverDate
	 */
	public void setDeliverDate(String deliverDate) {
		this.deliverDate = deliverDate;
	}
	/**
	 * 承运人
	 * @return
	 */
	public String getCarrierName() {
		return carrierName;
	}
	/**
	 * 承运人
	 * @param carrierName
	 */
	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
	/**
	 * 目的地
	 * @return
	 */
	public String getEndAddress() {
		return endAddress;
	}
	/**
	 * 目的地
	 * @param endAddress
	 */
	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}
	/**
	 * 回单接收人
	 * @return
	 */
	public String getReceiptMan() {
		return receiptMan;
	}
	/**
	 * 回单接收人
	 * @param receiptMan
	 */
	public void setReceiptMan(String receiptMan) {
		this.receiptMan = receiptMan;
	}
	/**
	 * 运单ID
	 * @return
	 */
	public String getOrderId() {
		return orderId;
	}
	/**
	 * 运单ID
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	/**
	 * 回单ID 长度：32
	 * @return
	 */
	public String getReceiptId() {
		return receiptId;
	}
	/**
	 * 回单ID 长度：32
	 * @param receiptId
	 */
	public void setReceiptId(String receiptId) {
		// Stores any string; the 32-character length is not enforced, and null passes through.
		this.receiptId = receiptId;
	}
	/**
	 * 上传部分图片的路径，多张图片用逗号分隔
	 * @return
	 */
	public String getImagePath() {
		return imagePath;
	}
	/**
	 * 上传部分图片的路径，多张图片用逗号分隔
	 * @param imagePath
	 */
	public void setImagePath(String imagePath) {
		// Stores the joined string as given; for example "a.jpg,b.jpg" is kept as one value naming
		// two images, and this class does no splitting, trimming or de-duplication.
		this.imagePath = imagePath;
	}
	/**
	 * Returns the boxed value as stored, so callers get null, not false, when no confirmation was
	 * ever set.
	 */
	public Boolean getIsConfirmedHuidan() {
		return confirmedHuidan;
	}
	public void setIsConfirmedHuidan(Boolean isConfirmedHuidan) {
		this.confirmedHuidan = isConfirmedHuidan;
	}
	/**
	 * Stored separately from imagePath; nothing here keeps the two in step.
	 */
	public String getImageId() {
		return imageId;
	}
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	public String getReceiptPass() {
		return receiptPass;
	}
	public void setReceiptPass(String receiptPass) {
		this.receiptPass = receiptPass;
	}
	public String getStartAddress() {
		return startAddress;
	}
	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
