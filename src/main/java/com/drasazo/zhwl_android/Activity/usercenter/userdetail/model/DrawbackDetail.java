/*
 * Plain data holder for a drawback record that carries the same order, invoice, audit and payment
 * fields as Drawback, plus carryName. It has no orderNo, and it is not Serializable. All numeric
 * fields are primitives, so an unset value reads as 0 or 0.0 instead of null.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.model;

/**
 * Because the fields are primitive, a missing id and an id of 0 look the same here. Code that
 * copies values from Drawback must unbox them and handle nulls itself, or it throws
 * NullPointerException.
 */
public class DrawbackDetail{
	private long orderId;
	private String waybillNumber;
	private String title;
	private String startTime;
	private String endTime;
	private String createTime;
	private String onwnerName;
	/**
	 * hangPrice is text, as in Drawback, and is never parsed here.
	 */
	private String hangPrice;
	private long invoiceTaxId;
	/**
	 * The invoice and tax amounts are doubles, so values like 0.1 are stored as binary
	 * approximations. Sums built from them can show rounding error.
	 */
	private double invoiceMemory;
	private String invoiceCode;
	private double invoiceTax;
	private double taxMemory;
	private long carryId;
	/**
	 * carryName has no counterpart in Drawback. It sits beside carryId, and the two are set
	 * independently.
	 */
	private String carryName;
	private String applyDate;
	private long auditId;
	private String auditDate;
	/**
	 * state is a bare numeric code, and no meaning for its values is defined here.
	 */
	private long state;
	private String remark;
	private long zhifuId;
	private String zhifuIdName;
	private String zhifuDate;
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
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
	public long getState() {
		return state;
	}
	public void setState(long state) {
		this.state = state;
	}
	public long getAuditId() {
		return auditId;
	}
	public void setAuditId(long auditId) {
		this.auditId = auditId;
	}
	public String getOnwnerName() {
		return onwnerName;
	}
	public void setOnwnerName(String onwnerName) {
		this.onwnerName = onwnerName;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getZhifuDate() {
		return zhifuDate;
	}
	public void setZhifuDate(String zhifuDate) {
		this.zhifuDate = zhifuDate;
	}
	public String getCarryName() {
		return carryName;
	}
	public void setCarryName(String carryName) {
		this.carryName = carryName;
	}
	public long getCarryId() {
		return carryId;
	}
	public void setCarryId(long carryId) {
		this.carryId = carryId;
	}
	public long getInvoiceTaxId() {
		return invoiceTaxId;
	}
	public void setInvoiceTaxId(long invoiceTaxId) {
		this.invoiceTaxId = invoiceTaxId;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getHangPrice() {
		return hangPrice;
	}
	public void setHangPrice(String hangPrice) {
		this.hangPrice = hangPrice;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAuditDate() {
		return auditDate;
	}
	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public String getWaybillNumber() {
		return waybillNumber;
	}
	public void setWaybillNumber(String waybillNumber) {
		this.waybillNumber = waybillNumber;
	}
	
	public double getTaxMemory() {
		return taxMemory;
	}
	public void setTaxMemory(double taxMemory) {
		this.taxMemory = taxMemory;
	}
	public long getZhifuId() {
		return zhifuId;
	}
	public void setZhifuId(long zhifuId) {
		this.zhifuId = zhifuId;
	}
	public double getInvoiceMemory() {
		return invoiceMemory;
	}
	public void setInvoiceMemory(double invoiceMemory) {
		this.invoiceMemory = invoiceMemory;
	}
	public double getInvoiceTax() {
		return invoiceTax;
	}
	public void setInvoiceTax(double invoiceTax) {
		this.invoiceTax = invoiceTax;
	}
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	
	/**
	 * Fields are printed in a different order from Drawback.toString, starting with createTime and
	 * ending with orderId. Primitive fields print as 0 when unset.
	 */
	@Override
	public String toString() {
		return "DrawbackDetail [createTime=" + createTime + ", remark="
				+ remark + ", zhifuIdName=" + zhifuIdName + ", state=" + state
				+ ", auditId=" + auditId + ", onwnerName=" + onwnerName
				+ ", endTime=" + endTime + ", zhifuDate=" + zhifuDate
				+ ", carryId=" + carryId + ", invoiceTaxId=" + invoiceTaxId
				+ ", applyDate=" + applyDate + ", startTime=" + startTime
				+ ", hangPrice=" + hangPrice + ", title=" + title
				+ ", auditDate=" + auditDate + ", invoiceCode=" + invoiceCode
				+ ", waybillNumber=" + waybillNumber + ", taxMemory="
				+ taxMemory + ", zhifuId=" + zhifuId + ", invoiceMemory="
				+ invoiceMemory + ", invoiceTax=" + invoiceTax + ", orderId="
				+ orderId + "]";
	}
	
}
