/*
 * Holds the values for changing an existing company lease credit-investigation application and
 * pairs them with the updateCompanyApply path handed to BaseLeaseRequest, with BaseRsp<ResultData>
 * as the response type. The fields, getters and setters match ReqDoLeaseCysFile one for one; only
 * the path differs. A caller builds an empty request and sets the fields. applyId is the value
 * that identifies which application an edit refers to, so it is normally set along with the
 * changed fields.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 企业修改接口
 */
public class ReqDoLeaseCysFileEdit extends BaseLeaseRequest<BaseRsp<ResultData>> {

    /**
     * The only constructor. It sets the update path, and all fields start as null; there is no
     * Parcel constructor.
     */
    public ReqDoLeaseCysFileEdit() {
        super("truck-app/app/creditInvestigation/updateCompanyApply");
    }

    /**
     * Same 15 String fields, in the same order, as ReqDoLeaseCysFile. Keeping the lists identical
     * lets a caller copy one form into the other field by field.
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
     * Accessors store and return values as given. Nothing here tells an unchanged value apart from
     * one cleared with null or an empty string, so a caller editing an application must fill every
     * field it wants kept.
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
     * Last accessor, mirroring setOtherInfo in ReqDoLeaseCysFile. A field added here usually needs
     * the same addition in that class.
     */
    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

}
