/*
 * Carries one lease contract row as String fields and implements Parcelable so an instance can be
 * passed in a Parcel. writeToParcel writes fifteen fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must stay in step. It also extends ResultData, but only the fields declared in this
 * class go into the parcel.
 */
package com.example.liblease.rsp;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Des:车辆租赁 数据返回
 *
 *
 */
public class RLeaseCarList extends ResultData implements Parcelable {

    /**
     * Android rebuilds Parcelable objects through a public static field named exactly CREATOR;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<RLeaseCarList> CREATOR = new Creator<RLeaseCarList>() {
        @Override
        public RLeaseCarList createFromParcel(Parcel in) {
            return new RLeaseCarList(in);
        }

        @Override
        public RLeaseCarList[] newArray(int size) {
            return new RLeaseCarList[size];
        }
    };
    /**
     * All values, ids and amounts included, are Strings that start null; Parcel.writeString and
     * readString both carry null, so unset fields come back as null after a round trip.
     */
    private String id;
    private String period;
    private String totalPeriod;
    private String contractId;
    private String contractNums;
    private String plateNumber;
    private String isEffective;
    private String accountDate;
    private String repaymentTotalMoney;//租金应还总额
    private String repaymentLeftMoney;//租金剩余应还总额
    private String repaymentState;//0和1，0是核销，1是没有核销

    private String contractType;//合同类型 1为租赁合同 2为服务合同

    /**
     * performanceBond, firstRentMoney and billId sit at the end of both parcel sequences; a new
     * field must be written and read at the same position in both methods.
     */
    private String performanceBond;
    private String firstRentMoney;
    private String billId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPerformanceBond() {
        return performanceBond;
    }

    public void setPerformanceBond(String performanceBond) {
        this.performanceBond = performanceBond;
    }

    /**
     * Public no-arg constructor for building an instance field by field through setters, as
     * opposed to rebuilding one from a Parcel.
     */
    public RLeaseCarList() {
    }

    public String getFirstRentMoney() {
        return firstRentMoney;
    }

    public void setFirstRentMoney(String firstRentMoney) {
        this.firstRentMoney = firstRentMoney;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel strings carry no
     * names: if writeToParcel put contractType before repaymentState while this kept the old
     * order, repaymentState would receive the contract type and contractType the state.
     */
    protected RLeaseCarList(Parcel in) {
        id = in.readString();
        period = in.readString();
        totalPeriod = in.readString();
        contractId = in.readString();
        contractNums = in.readString();
        plateNumber = in.readString();
        isEffective = in.readString();
        accountDate = in.readString();
        repaymentTotalMoney = in.readString();
        repaymentLeftMoney = in.readString();
        repaymentState = in.readString();
        contractType = in.readString();
        performanceBond = in.readString();
        firstRentMoney = in.readString();
        billId = in.readString();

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractNums() {
        return contractNums;
    }

    public void setContractNums(String contractNums) {
        this.contractNums = contractNums;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }


    /**
     * Returns 0 because no field is a file descriptor, the only kind of content this value flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused since every field is a plain String; this write sequence is the contract
     * with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(period);
        dest.writeString(totalPeriod);
        dest.writeString(contractId);
        dest.writeString(contractNums);
        dest.writeString(plateNumber);
        dest.writeString(isEffective);
        dest.writeString(accountDate);
        dest.writeString(repaymentTotalMoney);
        dest.writeString(repaymentLeftMoney);
        dest.writeString(repaymentState);
        dest.writeString(contractType);
        dest.writeString(performanceBond);
        dest.writeString(firstRentMoney);
        dest.writeString(billId);
    }
}
