/*
 * Holds a lease application's submitted material as sixteen String fields and implements
 * Parcelable so it can be passed in a Parcel. The only constructor is the protected one that reads
 * from a Parcel, so code outside this package and its subclasses obtains instances through
 * CREATOR, after which setters change fields in place. writeToParcel and that constructor must
 * handle the same sixteen fields in the same order, because Parcel strings carry no field names.
 */
package com.example.liblease.rsp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *Des:租赁申请资料 返回
 */
public class RspLeaseFileCys implements Parcelable {
    /**
     * Every field is null until read or set, and writeString and readString carry null through a
     * round trip unchanged.
     */
    private String applyId;//申购id
    /**
     * The codes keep their leading zero, so compare them as text: "01".equals(customerType) works,
     * while Integer.parseInt("01") gives 1, which no longer equals "01".
     */
    private String customerType;//客户类型 01 公司 04个人
    private String serialNum;//文件编号
    /**
     * The two emergency contacts are independent name and phone pairs; nothing checks that a phone
     * is present when its name is, or the reverse.
     */
    private String emergencyContactOne;//紧急联系人
    private String emergencyContactPhoneOne;//紧急联系人电话
    private String emergencyContactTwo;//第二紧急联系人
    private String emergencyContactPhoneTwo;//第二紧急联系人电话
    /**
     * From here on, each field holds text for one document or item; whether that text is a path,
     * an id or a value is not decided by this class.
     */
    private String openingPermit;//开户许可证
    private String legalIdCardFront;//法人身份证正面
    private String legalIdCardCon;//法人身份证反面
    private String fundFlow;//资金流水
    private String investationOfEnterprise;//企业资信
    private String rentDecision;//合作决策表
    private String enterpriseFund;//公司原有资金证明
    private String officeSpace;//办公面积
    private String otherInfo;//其他

    /**
     * Reads the sixteen strings in writeToParcel's order, and one read too many or too few shifts
     * every later field: dropping the serialNum read would put the serial number into
     * emergencyContactOne and leave each following field one place off.
     */
    protected RspLeaseFileCys(Parcel in) {
        applyId = in.readString();
        customerType = in.readString();
        serialNum = in.readString();
        emergencyContactOne = in.readString();
        emergencyContactPhoneOne = in.readString();
        emergencyContactTwo = in.readString();
        emergencyContactPhoneTwo = in.readString();
        openingPermit = in.readString();
        legalIdCardFront = in.readString();
        legalIdCardCon = in.readString();
        fundFlow = in.readString();
        investationOfEnterprise = in.readString();
        rentDecision = in.readString();
        enterpriseFund = in.readString();
        officeSpace = in.readString();
        otherInfo = in.readString();
    }

    /**
     * Android rebuilds instances through this field, which must be public static and named
     * CREATOR; createFromParcel calls the protected constructor, and newArray gives an array of
     * nulls.
     */
    public static final Creator<RspLeaseFileCys> CREATOR = new Creator<RspLeaseFileCys>() {
        @Override
        public RspLeaseFileCys createFromParcel(Parcel in) {
            return new RspLeaseFileCys(in);
        }

        @Override
        public RspLeaseFileCys[] newArray(int size) {
            return new RspLeaseFileCys[size];
        }
    };

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getEmergencyContactOne() {
        return emergencyContactOne;
    }

    public void setEmergencyContactOne(String emergencyContactOne) {
        this.emergencyContactOne = emergencyContactOne;
    }

    public String getEmergencyContactPhoneOne() {
        return emergencyContactPhoneOne;
    }

    public void setEmergencyContactPhoneOne(String emergencyContactPhoneOne) {
        this.emergencyContactPhoneOne = emergencyContactPhoneOne;
    }

    public String getEmergencyContactTwo() {
        return emergencyContactTwo;
    }

    public void setEmergencyContactTwo(String emergencyContactTwo) {
        this.emergencyContactTwo = emergencyContactTwo;
    }

    public String getEmergencyContactPhoneTwo() {
        return emergencyContactPhoneTwo;
    }

    public void setEmergencyContactPhoneTwo(String emergencyContactPhoneTwo) {
        this.emergencyContactPhoneTwo = emergencyContactPhoneTwo;
    }

    public String getOpeningPermit() {
        return openingPermit;
    }

    public void setOpeningPermit(String openingPermit) {
        this.openingPermit = openingPermit;
    }

    public String getLegalIdCardFront() {
        return legalIdCardFront;
    }

    public void setLegalIdCardFront(String legalIdCardFront) {
        this.legalIdCardFront = legalIdCardFront;
    }

    public String getLegalIdCardCon() {
        return legalIdCardCon;
    }

    public void setLegalIdCardCon(String legalIdCardCon) {
        this.legalIdCardCon = legalIdCardCon;
    }

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
    }

    public String getInvestationOfEnterprise() {
        return investationOfEnterprise;
    }

    public void setInvestationOfEnterprise(String investationOfEnterprise) {
        this.investationOfEnterprise = investationOfEnterprise;
    }

    public String getRentDecision() {
        return rentDecision;
    }

    public void setRentDecision(String rentDecision) {
        this.rentDecision = rentDecision;
    }

    public String getEnterpriseFund() {
        return enterpriseFund;
    }

    public void setEnterpriseFund(String enterpriseFund) {
        this.enterpriseFund = enterpriseFund;
    }

    public String getOfficeSpace() {
        return officeSpace;
    }

    public void setOfficeSpace(String officeSpace) {
        this.officeSpace = officeSpace;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in declaration order, matching the constructor's reads; flags goes
     * unused since each value is a plain String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyId);
        dest.writeString(customerType);
        dest.writeString(serialNum);
        dest.writeString(emergencyContactOne);
        dest.writeString(emergencyContactPhoneOne);
        dest.writeString(emergencyContactTwo);
        dest.writeString(emergencyContactPhoneTwo);
        dest.writeString(openingPermit);
        dest.writeString(legalIdCardFront);
        dest.writeString(legalIdCardCon);
        dest.writeString(fundFlow);
        dest.writeString(investationOfEnterprise);
        dest.writeString(rentDecision);
        dest.writeString(enterpriseFund);
        dest.writeString(officeSpace);
        dest.writeString(otherInfo);
    }
}
