/*
 * Holds one list entry with the same 26 String properties as DefaultDetailModel, declared in a
 * different order, which does not affect any accessor. Each property has its own getter and setter
 * and none reads another, so instances can be filled and read in any order. Neither class converts
 * to the other.
 */
package com.drasazo.zhwl_android.Model.user_default;

/**
 * No constructor, interface or equals override is declared, so instances start with every field
 * null and compare by identity.
 */
public class WeiyueListBean  {
	/**
	 * All fields are strings, so money, times and flag-like values such as indemnityMoney,
	 * createTime and isBalanceAccounts are stored without parsing or range checks.
	 */
	private String indemnityComplaint;
	private String createBy;
	private String breachId;
	private String state;
	private String complainMobile;
	private String breachCreateTime;
	private String indemnitySys;
	private String wayBillNum;
	private String beComplainedType;
	private String breachTypeName;
	private String jobId;
	private String createTime;
	private String isBalanceAccounts;
	private String title;
	private String desc;
	private String jobNum;
	private String createByName;
	private String breachType;
	private String beComplainedMobile;
	private String beComplainedName;
	private String breachContract;
	private String orderId;
	private String complainName;
	private String beComplainedId;
	private String complainId;
	private String indemnityMoney;

	/**
	 * Returns whatever setCreateTime last stored, or null if it was never set.
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Each setter overwrites its field directly; passing null or an empty string is kept as is.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getBreachType() {
		return breachType;
	}

	public void setBreachType(String breachType) {
		this.breachType = breachType;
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
	 * state is plain text that this class never compares, so any value is accepted.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getWayBillNum() {
		return wayBillNum;
	}

	public void setWayBillNum(String wayBillNum) {
		this.wayBillNum = wayBillNum;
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

	/**
	 * indemnityMoney is returned as text; a caller summing amounts must parse each one and handle
	 * null itself.
	 */
	public String getIndemnityMoney() {
		return indemnityMoney;
	}

	/**
	 * Ends the accessor pairs; like the rest, it stores the argument with no check.
	 */
	public void setIndemnityMoney(String indemnityMoney) {
		this.indemnityMoney = indemnityMoney;
	}

}
