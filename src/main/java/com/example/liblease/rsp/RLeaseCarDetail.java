/*
 * Holds one leased vehicle's rental detail as String fields with paired getters and setters and no
 * logic between them. Amounts, period counts, day counts and dates are all text, so any
 * arithmetic, comparison or date handling falls to the caller, which must parse first and cope
 * with null for anything never set. Unlike RLeaseCarList it neither extends ResultData nor
 * implements Parcelable. Several fields share names with RLeaseCarDetailHeadData and
 * RLeaseCarList, yet nothing here copies values between them.
 */
package com.example.liblease.rsp;

/**
 * Des:车辆租赁 数据返回
 *
 *
 */
public class RLeaseCarDetail {
    /**
     * Each field starts null and keeps whatever text was set; nothing trims, validates or converts
     * it, so accountDate holds whatever date text the setter was given.
     */
    private String accountDate;
    /**
     * totalPeriod and period are independent strings; nothing here checks that period lies within
     * totalPeriod, so a caller showing a "3/12" style value must read and parse both itself.
     */
    private String totalPeriod;
    private String period;
    /**
     * headTotalPeriod and headPeriod are a second period count kept beside totalPeriod and period,
     * set and read separately from them.
     */
    private String headTotalPeriod;
    private String headPeriod;
    /**
     * Money fields are text, so summing needs parsing first, e.g. new
     * BigDecimal("1000.00").add(new BigDecimal("500")) gives 1500.00, while an empty string or
     * null would throw instead of counting as zero.
     */
    private String totalLeftRentMoney;
    private String bidBondMoney;
    private String firstRentMoney;
    private String rentTotalMoney;
    private String plateNumber;

    /**
     * overdueDays and overdueMoney are set independently; nothing derives the amount from the
     * days, so they agree only if whoever sets them keeps them so.
     */
    private String overdueDays;
    private String overdueMoney;
    /**
     * extendDays and extendMoney follow the same pattern as the overdue pair, with no link kept
     * between the count and the amount.
     */
    private String extendDays;
    private String extendMoney;

    /**
     * overdueStartDate and overdueEndDate are neither ordered nor checked against overdueDays
     * here.
     */
    private String overdueStartDate;
    private String overdueEndDate;

    /**
     * The extension dates pair with extendDays, but no check ties their span to that day count.
     */
    private String extendRealEndDate;
    private String extendRealStartDate;
    private String contractId;

    private String repaymentTotalMoney;//租金应还总额
    private String repaymentLeftMoney;//租金剩余应还总额
    /**
     * Compare as text, e.g. "0".equals(getRepaymentState()), which yields false rather than
     * throwing when the field is still null.
     */
    private String repaymentState;//0和1，0是核销，1是没有核销

    /**
     * isEffective is a "0"/"1" string flag as well, so the same string comparison applies.
     */
    private String isEffective;//协议生效标记 0 协议待生效，1协议已生效
    private String totalPrinpical;//本金融资总额
    /**
     * billId and contractId are opaque identifiers here; no method in this class reads or combines
     * them.
     */
    private String billId;

    public String getExtendRealEndDate() {
        return extendRealEndDate;
    }

    public void setExtendRealEndDate(String extendRealEndDate) {
        this.extendRealEndDate = extendRealEndDate;
    }

    public String getExtendRealStartDate() {
        return extendRealStartDate;
    }

    public void setExtendRealStartDate(String extendRealStartDate) {
        this.extendRealStartDate = extendRealStartDate;
    }

    public String getContractId() {
        return contractId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getExtendMoney() {
        return extendMoney;
    }

    public void setExtendMoney(String extendMoney) {
        this.extendMoney = extendMoney;
    }

    public String getOverdueMoney() {
        return overdueMoney;
    }

    public void setOverdueMoney(String overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }

    public String getOverdueStartDate() {
        return overdueStartDate;
    }

    public void setOverdueStartDate(String overdueStartDate) {
        this.overdueStartDate = overdueStartDate;
    }

    public String getOverdueEndDate() {
        return overdueEndDate;
    }

    public void setOverdueEndDate(String overdueEndDate) {
        this.overdueEndDate = overdueEndDate;
    }

    public String getExtendDays() {
        return extendDays;
    }

    public void setExtendDays(String extendDays) {
        this.extendDays = extendDays;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRentTotalMoney() {
        return rentTotalMoney;
    }

    public void setRentTotalMoney(String rentTotalMoney) {
        this.rentTotalMoney = rentTotalMoney;
    }

    public String getFirstRentMoney() {
        return firstRentMoney;
    }

    public void setFirstRentMoney(String firstRentMoney) {
        this.firstRentMoney = firstRentMoney;
    }

    public String getBidBondMoney() {
        return bidBondMoney;
    }

    public void setBidBondMoney(String bidBondMoney) {
        this.bidBondMoney = bidBondMoney;
    }

    public String getTotalLeftRentMoney() {
        return totalLeftRentMoney;
    }

    public void setTotalLeftRentMoney(String totalLeftRentMoney) {
        this.totalLeftRentMoney = totalLeftRentMoney;
    }

    public String getHeadPeriod() {
        return headPeriod;
    }

    public void setHeadPeriod(String headPeriod) {
        this.headPeriod = headPeriod;
    }

    public String getHeadTotalPeriod() {
        return headTotalPeriod;
    }

    public void setHeadTotalPeriod(String headTotalPeriod) {
        this.headTotalPeriod = headTotalPeriod;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getRepaymentTotalMoney() {
        return repaymentTotalMoney;
    }

    public void setRepaymentTotalMoney(String repaymentTotalMoney) {
        this.repaymentTotalMoney = repaymentTotalMoney;
    }

    public String getRepaymentLeftMoney() {
        return repaymentLeftMoney;
    }

    public void setRepaymentLeftMoney(String repaymentLeftMoney) {
        this.repaymentLeftMoney = repaymentLeftMoney;
    }

    public String getRepaymentState() {
        return repaymentState;
    }

    public void setRepaymentState(String repaymentState) {
        this.repaymentState = repaymentState;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    public String getTotalPrinpical() {
        return totalPrinpical;
    }

    public void setTotalPrinpical(String totalPrinpical) {
        this.totalPrinpical = totalPrinpical;
    }
}
