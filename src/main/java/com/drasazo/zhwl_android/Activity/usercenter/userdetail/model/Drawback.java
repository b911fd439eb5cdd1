/*
 * Serializable bean that holds one drawback record, made of order and waybill identifiers, time
 * strings, invoice and tax amounts, and audit and payment ids and dates, with a plain getter and
 * setter per field. Number fields use boxed Long and Double, so any field that was never set reads
 * as null rather than zero. toString builds a one-line dump of the fields for logging.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write the whole object. No serialVersionUID is
 * declared, so the runtime computes one from the class shape, and adding, removing or retyping a
 * field changes it.
 */
public class Drawback implements Serializable {

	/**
	 * orderNo is a String while orderId below is a Long. The two are stored and set independently,
	 * and nothing here keeps them in step.
	 */
	private String orderNo;
	/**
	 * Unboxing any of the Long or Double getters into a primitive, for example long id =
	 * getOrderId(), throws NullPointerException while the field is still null.
	 */
	private Long orderId;
	private String waybillNumber;
	private String title;
	private String startTime;
	private String endTime;
	private String createTime;
	private String onwnerName;
	/**
	 * hangPrice is kept as text, not a number, so callers must parse it before doing arithmetic.
	 */
	private String hangPrice;
	private Long invoiceTaxId;
	private Double invoiceMemory;
	private String invoiceCode;
	private Double invoiceTax;
	private Double taxMemory;
	private Long carryId;
	private String applyDate;
	private Long auditId;
	private String auditDate;
	/**
	 * state is a bare numeric code. No meaning for its values is defined in this class.
	 */
	private Long state;
	private String remark;
	private Long zhifuId;
	private String zhifuIdName;
	/**
	 * The zhifu fields hang together as an id, a display name for that id, and a date string. Each
	 * is set separately.
	 */
	private String zhifuDate;
	
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getWaybillNumber() {
		return waybillNumber;
	}
	public void setWaybillNumber(String waybillNumber) {
		this.waybillNumber = waybillNumber;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getOnwnerName() {
		return onwnerName;
	}
	public void setOnwnerName(String onwnerName) {
		this.onwnerName = onwnerName;
	}
	public String getHangPrice() {
		return hangPrice;
	}
	public void setHangPrice(String hangPrice) {
		this.hangPrice = hangPrice;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public Long getInvoiceTaxId() {
		return invoiceTaxId;
	}
	public void setInvoiceTaxId(Long invoiceTaxId) {
		this.invoiceTaxId = invoiceTaxId;
	}
	public Double getInvoiceMemory() {
		return invoiceMemory;
	}
	public void setInvoiceMemory(Double invoiceMemory) {
		this.invoiceMemory = invoiceMemory;
	}
	public Double getInvoiceTax() {
		return invoiceTax;
	}
	public void setInvoiceTax(Double invoiceTax) {
		this.invoiceTax = invoiceTax;
	}
	public Double getTaxMemory() {
		return taxMemory;
	}
	public void setTaxMemory(Double taxMemory) {
		this.taxMemory = taxMemory;
	}
	public Long getCarryId() {
		return carryId;
	}
	public void setCarryId(Long carryId) {
		this.carryId = carryId;
	}
	public Long getAuditId() {
		return auditId;
	}
	public void setAuditId(Long auditId) {
		this.auditId = auditId;
	}
	public Long getState() {
		return state;
	}
	public void setState(Long state) {
		this.state = state;
	}
	public Long getZhifuId() {
		return zhifuId;
	}
	public void setZhifuId(Long zhifuId) {
		this.zhifuId = zhifuId;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getAuditDate() {
		return auditDate;
	}
	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getZhifuIdName() {
		return zhifuIdName;
	}
	public void setZhifuIdName(String zhifuIdName) {
		this.zhifuIdName = zhifuIdName;
	}
	public String getZhifuDate() {
		return zhifuDate;
	}
	public void setZhifuDate(String zhifuDate) {
		this.zhifuDate = zhifuDate;
	}
	
	@Override
	public String toString() {
		return "Drawback [orderId=" + orderId + ", waybillNumber="
				+ waybillNumber + ", title=" + title + ", startTime="
				+ startTime + ", endTime=" + endTime + ", createTime="
				+ createTime + ", onwnerName=" + onwnerName + ", hangPrice="
				+ hangPrice + ", invoiceTaxId=" + invoiceTaxId
				+ ", invoiceMemory=" + invoiceMemory + ", invoiceCode="
				+ invoiceCode + ", invoiceTax=" + invoiceTax + ", taxMemory="
				+ taxMemory + ", carryId=" + carryId + ", applyDate="
				+ applyDate + ", auditId=" + auditId + ", auditDate="
				+ auditDate + ", state=" + state + ", remark=" + remark
				+ ", zhifuId=" + zhifuId + ", zhifuIdName=" + zhifuIdName
				+ ", zhifuDate=" + zhifuDate + "]";
	}
	
	
}
