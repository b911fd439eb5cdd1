/*
 * Holds one detail record as 26 mutable String properties, each with a plain getter and setter. No
 * method reads more than one field, so there is no cross-field rule and no required call order.
 * WeiyueListBean declares the same 26 property names, but neither class refers to the other, so
 * moving data between them needs a field-by-field copy.
 */
package com.drasazo.zhwl_android.Model.user_default;

/**
 * Has only the implicit no-argument constructor, so all fields begin as null, and it inherits
 * identity-based equals and hashCode, so equal contents do not make two instances equal.
 */
public class DefaultDetailModel {
	/**
	 * indemnityMoney, createTime and the other value-like fields are kept as text, so a value such
	 * as "12.50" is returned exactly as stored and any arithmetic or date handling needs the
	 * caller to parse it first.
	 */
	private String indemnityComplaint;
	private String createBy;

	/**
	 * The id fields are plain strings with no uniqueness or format check; two records may carry
	 * the same breachId.
	 */
	private String breachId;
	private String state;
	private String complainMobile;
	private String desc;
	private String breachCreateTime;
	private String indemnitySys;
	private String wayBillNum;
	private String complainName;
	private String breachContract;
	private String jobNum;
	private String beComplainedId;
	private String isBalanceAccounts;
	private String createTime;
	private String createByName;
	private String breachType;
	private String beComplainedMobile;
	private String complainId;
	private String title;
	private String breachTypeName;
	private String indemnityMoney;
	private String beComplainedType;
	private String orderId;
	private String beComplainedName;
	private String jobId;

	/**
	 * Returns null until setCreateTime has been called.
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Setters store the argument as given and replace any earlier value; null is accepted and
	 * clears the field.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getBreachType() {
		return breachType;
	}

	public void setBreachType(String breachType) {
		this.breachType = breachType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getBreachId() {
		return breachId;
	}

	public void setBreachId(String breachId) {
		this.breachId = breachId;
	}

	/**
	 * state is compared against no value here, so any text, including an empty string, is kept.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getWayBillNum() {
		return wayBillNum;
	}

	public void setWayBillNum(String wayBillNum) {
		this.wayBillNum = wayBillNum;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getJobNum() {
		return jobNum;
	}

	public void setJobNum(String jobNum) {
		this.jobNum = jobNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBeComplainedId() {
		return beComplainedId;
	}

	public void setBeComplainedId(String beComplainedId) {
		this.beComplainedId = beComplainedId;
	}

	public String getComplainName() {
		return complainName;
	}

	public void setComplainName(String complainName) {
		this.complainName = complainName;
	}

	public String getIndemnitySys() {
		return indemnitySys;
	}

	public void setIndemnitySys(String indemnitySys) {
		this.indemnitySys = indemnitySys;
	}

	public String getBreachTypeName() {
		return breachTypeName;
	}

	public void setBreachTypeName(String breachTypeName) {
		this.breachTypeName = breachTypeName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBeComplainedType() {
		return beComplainedType;
	}

	public void setBeComplainedType(String beComplainedType) {
		this.beComplainedType = beComplainedType;
	}

	/**
	 * Despite its flag-like name, isBalanceAccounts is a String rather than a boolean, so "true",
	 * "1" or null all pass through untouched.
	 */
	public String getIsBalanceAccounts() {
		return isBalanceAccounts;
	}

	public void setIsBalanceAccounts(String isBalanceAccounts) {
		this.isBalanceAccounts = isBalanceAccounts;
	}

	public String getBeComplainedMobile() {
		return beComplainedMobile;
	}

	public void setBeComplainedMobile(String beComplainedMobile) {
		this.beComplainedMobile = beComplainedMobile;
	}

	public String getComplainMobile() {
		return complainMobile;
	}

	public void setComplainMobile(String complainMobile) {
		this.complainMobile = complainMobile;
	}

	public String getBreachCreateTime() {
		return breachCreateTime;
	}

	public void setBreachCreateTime(String breachCreateTime) {
		this.breachCreateTime = breachCreateTime;
	}

	public String getIndemnityComplaint() {
		return indemnityComplaint;
	}

	public void setIndemnityComplaint(String indemnityComplaint) {
		this.indemnityComplaint = indemnityComplaint;
	}

	public String getCreateByName() {
		return createByName;
	}

	public void setCreateByName(String createByName) {
		this.createByName = createByName;
	}

	public String getBeComplainedName() {
		return beComplainedName;
	}

	public void setBeComplainedName(String beComplainedName) {
		this.beComplainedName = beComplainedName;
	}

	public String getBreachContract() {
		return breachContract;
	}

	public void setBreachContract(String breachContract) {
		this.breachContract = breachContract;
	}

	public String getComplainId() {
		return complainId;
	}

	public void setComplainId(String complainId) {
		this.complainId = complainId;
	}

	public String getIndemnityMoney() {
		return indemnityMoney;
	}

	/**
	 * The last setter follows the same pattern as the others: no validation, plain overwrite.
	 */
	public void setIndemnityMoney(String indemnityMoney) {
		this.indemnityMoney = indemnityMoney;
	}


}
