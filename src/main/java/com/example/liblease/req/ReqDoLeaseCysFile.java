/*
 * Collects the values for a company lease credit-investigation submission and pairs them with the
 * companyApply path handed to BaseLeaseRequest, with BaseRsp<ResultData> as the response type. A
 * caller creates the request with the no-argument constructor and fills the 15 string fields
 * through the setters; nothing is derived or validated here. ReqDoLeaseCysFileEdit declares the
 * same 15 fields but uses the updateCompanyApply path, so the two field lists are meant to stay
 * identical.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 企业提交接口
 */
public class ReqDoLeaseCysFile extends BaseLeaseRequest<BaseRsp<ResultData>> {

    /**
     * This is the only constructor. It fixes the path and leaves every field null until a setter
     * runs. There is no Parcel constructor here, unlike ReqDoLeaseBossFileEdit.
     */
    public ReqDoLeaseCysFile() {
        super("truck-app/app/creditInvestigation/companyApply");
    }

    /**
     * All fields are Strings with no initializer. Compared with the personal forms, there are no
     * marriage, spouse or household-register fields; company items such as openingPermit,
     * legalIdCard* and rentDecision take their place.
     */
    private String applyId;            //申请编号
    private String serialNum;            //序列号
    private String emergencyContactOne;            //紧急联系人一
    private String emergencyContactPhoneOne;            //紧急联系人电话一
    private String emergencyContactTwo;            //紧急联系人二
    private String emergencyContactPhoneTwo;            //紧急联系人电话二
    private String fundFlow;            //资金流水
    private String openingPermit;            //开户许可证
    private String legalIdCardFront;            //法人身份证正面
    private String legalIdCardCon;            //法人身份证反面
    private String investationOfEnterprise;            //征信调查授权书(企业)
    private String rentDecision;            //租赁决议书
    private String enterpriseFund;            //企业资金流水
    private String officeSpace;            //办公场所
    private String otherInfo;            //其他资料

    /**
     * Each accessor reads or writes its field directly. Null and empty strings are stored
     * unchanged, and no setter checks a phone number or ID value.
     */
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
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

    /**
     * Last accessor. No method here checks whether related values are set together, such as an
     * emergency contact and that contact's phone, so a caller that needs both must set both.
     */
    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

}
