/*
 * Holds one member's certification record as text fields. These cover identity and company
 * numbers, vehicle size and plate data, location names, stored paths of uploaded document images,
 * and per-document review results: audit states, risk-audit values and texts, and supplement flags
 * with display texts. Values go in through setters and come out through getters. Each accessor is
 * a direct read or write of one field, with no parsing, trimming or checks, so null and empty
 * strings pass through unchanged. Related fields, such as a supplement, its flag and the flag's
 * text, are stored apart and never synchronised here, so whoever fills the object must keep them
 * consistent.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Extends ResultData, so an instance carries whatever ResultData defines alongside these fields.
 * Only the implicit no-argument constructor exists, so every field here starts as null until its
 * setter is called.
 */
public class MemberDetails extends ResultData {

    /**
     * Pairs with carBodyDrivingLicenseSupplementFlag and carBodyDrivingLicenseSupplementFlagText
     * declared further down. None of the three is derived from another, so setting the photo
     * leaves the flag and its text as they were.
     */
    private String carBodyDrivingLicenseSupplement ;//行驶证车身照
    /**
     * Kept as a String, so compare with equals. "007" and "7" stay distinct because nothing
     * converts the value to a number.
     */
    private String userId;//	用户id	string

    /**
     * Stored exactly as given. The class does not link it to companyName or busiLicUrl.
     */
    private String taxId;//	企业税务登记证	string
    /**
     * The code set named in the comment is not checked. Any string, including null or "2", is
     * accepted and returned unchanged.
     */
    private String isEntrustRegister;//	挂靠车辆 0:非挂靠 1:挂靠	string

    /**
     * Independent of plateNumberColor; setting one never clears or updates the other.
     */
    private String plateNumber;//	车牌号	string
    private String qualificateNo;//	从业资格证号	string
    private String provinceName;//	省名称-车源签约使用	string
    private String cityName;//	市名称-车源签约使用	string
    private String areaName;//	区名称-车源签约使用	string
    private String businessPermit;//	经营许可证	string
    private String vehicleId;//	车辆id	string
    /**
     * A type string with no lookup or validation behind it in this class.
     */
    private String vehicleType;//	车辆类型	string
    /**
     * Height, length, width and load are strings, so ordering or arithmetic needs parsing by the
     * caller. Compared as text, "9.6" sorts after "13" because '9' follows '1'.
     */
    private String vehicleHeight;//	车辆高度	string
    private String vehicleLength;//	车辆长度	string
    private String vehicleWidth;//	车辆宽度	string
    private String vehicleLoad;//	车辆载重	string
    /**
     * Free text with no date format enforced. A caller that parses it must handle null, empty and
     * unexpected formats itself.
     */
    private String idCardEffectDate;//	身份证有效期	string
    private String customerName;//	客户名称	string
    private String mobile;//	手机号	string
    /**
     * Independent of customerName, companyName and userNm; none of these is copied into another
     * when one is empty.
     */
    private String contacter;//	联系人（经营者）	string
    private String contacterPhone;//	联系人电话	string
    private String roadCertificateNum;//	道路运输证号（营运证）	string
    private String roadTransportDate;//	道路运输证日期	string
    /**
     * Held as text, and nothing here assigns a default. An unset record therefore returns null
     * rather than any code.
     */
    private String vehicleFlag;//	数据来源 0 人工录入	string
    private String companyName;//	单位名称	string
    private String idCardNo;//	身份证号	string
    /**
     * From here down to plantainUrl, each field holds a stored image path as a plain string. No
     * path is resolved, checked for existence or turned into an address by this class.
     */
    private String busiLicUrl;//	营业执照(路径)	string
    private String trailerNewUrl;//	挂车新增融合(路径)	string
    private String transportUrl;//	道路运输证(路径)	string
    private String roadTransportPermitUrl;//	营运证(路径)	string
    private String personCarUrl;//	人车合影(路径)	string
    private String driverLicUrl;//	司机行驶证(路径)	string
    private String triverPermitUrl;//	从业资格证(路径)	string
    private String frontIdCardUrl;//	法人身份证正面(路径)	string
    private String negativeIdCardUrl;//	法人身份证背面(路径)	string
    private String nonLegalIdCardUrl;//	非法人身份证正面(路径)	string
    private String nonLegalIdCardBackUrl;//	非法人身份证背面(路径)	string
    private String nonLegalAuthUrl;//	非法人身份证授权(路径)	string
    private String receiptTemplateUrl;//	回单模板(路径)	string
    private String plantainUrl;//	挂靠合同(路径)	string
    /**
     * These two audit outcomes are held apart from the RiskAudit and RiskAuditText fields further
     * down. Updating one kind of result leaves the others as they were.
     */
    private String idCardAuditState;//	身份证审核状态	string
    private String driverLicAuditState;//	司机行驶证照状态	string

    private String plateNumberColor;//		车牌颜色	string
    /**
     * Each supplement value below has matching Flag and FlagText fields. The flag and its display
     * text are set by separate calls, so a caller that changes a flag must also set its text, or
     * the two will disagree.
     */
    private String  driverLicUrlSupplement;//	驾驶证正本补录	string
    private String roadTransportPermitSupplement;//	道路运输证正本补录	string
    private String drivingLicenseSupplement;//	行驶证车头照补录	string
    private String   driverLicUrlSupplementFlag;//	驾驶证正本补录标示	string
    /**
     * Stored rather than computed from driverLicUrlSupplementFlag, so it reflects only what was
     * last passed to its own setter.
     */
    private String   driverLicUrlSupplementFlagText;
    private String    roadTransportPermitSupplementFlag;//	道路运输证正本补录标示	string
    private String    roadTransportPermitSupplementFlagText;
    private String  drivingLicenseSupplementFlag;
    private String  drivingLicenseSupplementFlagText;
    /**
     * The flag and text for the body-side photo sit here, while the photo field itself is the
     * first field of the class.
     */
    private String carBodyDrivingLicenseSupplementFlag;
    private String carBodyDrivingLicenseSupplementFlagText;



    /**
     * The getter returns the same reference last given to the setter, or null if none was set. The
     * same holds for every accessor pair in this class.
     */
    public String getCarBodyDrivingLicenseSupplement() {
        return carBodyDrivingLicenseSupplement;
    }

    public void setCarBodyDrivingLicenseSupplement(String carBodyDrivingLicenseSupplement) {
        this.carBodyDrivingLicenseSupplement = carBodyDrivingLicenseSupplement;
    }
    /**
     * Reading the flag does not consult the photo field. A flag can be non-null while
     * carBodyDrivingLicenseSupplement is still null.
     */
    public String getCarBodyDrivingLicenseSupplementFlag() {
        return carBodyDrivingLicenseSupplementFlag;
    }

    public void setCarBodyDrivingLicenseSupplementFlag(String carBodyDrivingLicenseSupplementFlag) {
        this.carBodyDrivingLicenseSupplementFlag = carBodyDrivingLicenseSupplementFlag;
    }

    public String getCarBodyDrivingLicenseSupplementFlagText() {
        return carBodyDrivingLicenseSupplementFlagText;
    }

    public void setCarBodyDrivingLicenseSupplementFlagText(String carBodyDrivingLicenseSupplementFlagText) {
        this.carBodyDrivingLicenseSupplementFlagText = carBodyDrivingLicenseSupplementFlagText;
    }



    public String getRoadTransportPermitSupplement() {
        return roadTransportPermitSupplement;
    }

    public void setRoadTransportPermitSupplement(String roadTransportPermitSupplement) {
        this.roadTransportPermitSupplement = roadTransportPermitSupplement;
    }



    public String getDrivingLicenseSupplement() {
        return drivingLicenseSupplement;
    }

    public void setDrivingLicenseSupplement(String drivingLicenseSupplement) {
        this.drivingLicenseSupplement = drivingLicenseSupplement;
    }

    public String getDriverLicUrlSupplement() {
        return driverLicUrlSupplement;
    }

    public void setDriverLicUrlSupplement(String driverLicUrlSupplement) {
        this.driverLicUrlSupplement = driverLicUrlSupplement;
    }


    public String getDriverLicUrlSupplementFlag() {
        return driverLicUrlSupplementFlag;
    }

    public void setDriverLicUrlSupplementFlag(String driverLicUrlSupplementFlag) {
        this.driverLicUrlSupplementFlag = driverLicUrlSupplementFlag;
    }

    /**
     * Returns the stored display text even if driverLicUrlSupplementFlag has since been changed.
     */
    public String getDriverLicUrlSupplementFlagText() {
        return driverLicUrlSupplementFlagText;
    }

    public void setDriverLicUrlSupplementFlagText(String driverLicUrlSupplementFlagText) {
        this.driverLicUrlSupplementFlagText = driverLicUrlSupplementFlagText;
    }

    public String getRoadTransportPermitSupplementFlag() {
        return roadTransportPermitSupplementFlag;
    }

    public void setRoadTransportPermitSupplementFlag(String roadTransportPermitSupplementFlag) {
        this.roadTransportPermitSupplementFlag = roadTransportPermitSupplementFlag;
    }

    public String getRoadTransportPermitSupplementFlagText() {
        return roadTransportPermitSupplementFlagText;
    }

    public void setRoadTransportPermitSupplementFlagText(String roadTransportPermitSupplementFlagText) {
        this.roadTransportPermitSupplementFlagText = roadTransportPermitSupplementFlagText;
    }


    /**
     * Flag for drivingLicenseSupplement. Like the other flags it is plain text, and its meaning is
     * not fixed anywhere in this class.
     */
    public String getDrivingLicenseSupplementFlag() {
        return drivingLicenseSupplementFlag;
    }

    public void setDrivingLicenseSupplementFlag(String drivingLicenseSupplementFlag) {
        this.drivingLicenseSupplementFlag = drivingLicenseSupplementFlag;
    }

    public String getDrivingLicenseSupplementFlagText() {
        return drivingLicenseSupplementFlagText;
    }

    public void setDrivingLicenseSupplementFlagText(String drivingLicenseSupplementFlagText) {
        this.drivingLicenseSupplementFlagText = drivingLicenseSupplementFlagText;
    }





    /**
     * driverLicRiskAuditText is declared below these accessors. Java resolves instance fields
     * anywhere in the class body, so declaration order has no effect.
     */
    public String getDriverLicRiskAuditText() {
        return driverLicRiskAuditText;
    }

    public void setDriverLicRiskAuditText(String driverLicRiskAuditText) {
        this.driverLicRiskAuditText = driverLicRiskAuditText;
    }

    /**
     * Risk-audit texts per document. Each is a separate field from the same name without the Text
     * suffix, for example driverLicRiskAudit, and the class keeps no link between a value and its
     * text.
     */
    private String driverLicRiskAuditText;// 		行驶证风控审核	string
    private String negativeIdCardRiskAuditText;// 		身份证风控审核	string
    private String frontIdCardRiskAuditText;// 		法人身份证正面风控审核	string
    private String trailerNewRiskAuditText;// 		挂车新增融合	string
    private String triverPermitRiskAuditText;// 		从业资格证风控审核	string
    private String personCarRiskAuditText;// 		人车合影	string
    private String roadTransportPermitRiskAuditText;// 		营运证风控审核	string




    /**
     * Writing this text does not touch negativeIdCardRiskAudit; the two are read and written
     * through separate accessor pairs.
     */
    public String getNegativeIdCardRiskAuditText() {
        return negativeIdCardRiskAuditText;
    }

    public void setNegativeIdCardRiskAuditText(String negativeIdCardRiskAuditText) {
        this.negativeIdCardRiskAuditText = negativeIdCardRiskAuditText;
    }
    public String getFrontIdCardRiskAuditText() {
        return frontIdCardRiskAuditText;
    }

    public void setFrontIdCardRiskAuditText(String frontIdCardRiskAuditText) {
        this.frontIdCardRiskAuditText = frontIdCardRiskAuditText;
    }





    public String getTrailerNewRiskAuditText() {
        return trailerNewRiskAuditText;
    }

    public void setTrailerNewRiskAuditText(String trailerNewRiskAuditText) {
        this.trailerNewRiskAuditText = trailerNewRiskAuditText;
    }

    public String getTriverPermitRiskAuditText() {
        return triverPermitRiskAuditText;
    }

    public void setTriverPermitRiskAuditText(String triverPermitRiskAuditText) {
        this.triverPermitRiskAuditText = triverPermitRiskAuditText;
    }
    public String getPersonCarRiskAuditText() {
        return personCarRiskAuditText;
    }

    public void setPersonCarRiskAuditText(String personCarRiskAuditText) {
        this.personCarRiskAuditText = personCarRiskAuditText;
    }

    public String getRoadTransportPermitRiskAuditText() {
        return roadTransportPermitRiskAuditText;
    }

    public void setRoadTransportPermitRiskAuditText(String roadTransportPermitRiskAuditText) {
        this.roadTransportPermitRiskAuditText = roadTransportPermitRiskAuditText;
    }


    /**
     * Returns the audit state as stored. No mapping from code to meaning happens here.
     */
    public String getDriverLicAuditState() {
        return driverLicAuditState;
    }

    public void setDriverLicAuditState(String driverLicAuditState) {
        this.driverLicAuditState = driverLicAuditState;
    }

    public String getPlateNumberColor() {
        return plateNumberColor;
    }

    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }





    /**
     * Independent of frontIdCardRiskAudit and negativeIdCardRiskAudit; a passed state here does
     * not imply any risk-audit value.
     */
    public String getIdCardAuditState() {
        return idCardAuditState;
    }

    public void setIdCardAuditState(String idCardAuditState) {
        this.idCardAuditState = idCardAuditState;
    }


    /**
     * The flag is a String even though its comment names an enum. Nothing here converts to or
     * checks against that enum, so callers compare the text themselves.
     */
    public String getCompanyNameEditFlag() {
        return companyNameEditFlag;
    }

    public void setCompanyNameEditFlag(String companyNameEditFlag) {
        this.companyNameEditFlag = companyNameEditFlag;
    }

    //    YesOrNoEnum	企业名称是否可编辑
    private String companyNameEditFlag;



    /**
     * Stored as text with no check against the codes in its comment. A value outside them is kept
     * and returned as is.
     */
    private String userType;//	用户类型（1-企业，2-个人）	string
    /**
     * An ordinary property. No relation to vehicleId, userId or any other field is enforced.
     */
    private String transportNo;//	交易单号	string
    /**
     * Free text with no length limit or trimming applied by the setter.
     */
    private String remark;//						//备注
    /**
     * Read through getIsElectronic further down, which returns the stored text unchanged.
     */
    private String isElectronic;//		是否电子运单交易(1：是， 2：否)	string


    /**
     * A general failure reason, kept separately from personCarText, so the overall reason and the
     * photo-specific one can differ.
     */
    public String getNotPassReason() {
        return notPassReason;
    }

    public void setNotPassReason(String notPassReason) {
        this.notPassReason = notPassReason;
    }

    private String notPassReason;//					审核失败原因

    private String personCarText;//		人车合影审核不通过原因



    public String getPersonCarText() {
        return personCarText;
    }

    public void setPersonCarText(String personCarText) {
        this.personCarText = personCarText;
    }


    /**
     * These two sit alongside frontIdCardUrl and negativeIdCardUrl. The class does not tie the
     * pairs together, so each pair is set and read on its own.
     */
    private String legalIdCardUrl;//	企业身份证正面（路径）	string
    private String legalIdCardBackUrl;//	企业身份证背面（路径）	string


    public String getLegalIdCardUrl() {
        return legalIdCardUrl;
    }

    public void setLegalIdCardUrl(String legalIdCardUrl) {
        this.legalIdCardUrl = legalIdCardUrl;
    }

    public String getLegalIdCardBackUrl() {
        return legalIdCardBackUrl;
    }

    public void setLegalIdCardBackUrl(String legalIdCardBackUrl) {
        this.legalIdCardBackUrl = legalIdCardBackUrl;
    }


    public String getRemark() {
        return remark;
    }




    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransportNo() {
        return transportNo;
    }

    public void setTransportNo(String transportNo) {
        this.transportNo = transportNo;
    }

    /**
     * The tax registration value is returned as stored; the setter does not normalise case or
     * whitespace.
     */
    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * The RiskAudit setters are grouped here, with their getters after them and the fields at the
     * end. Each setter writes exactly one field and leaves the matching RiskAuditText field, where
     * one exists, untouched.
     */
    public void setFrontIdCardRiskAudit(String frontIdCardRiskAudit) {
        this.frontIdCardRiskAudit = frontIdCardRiskAudit;
    }

    public void setNegativeIdCardRiskAudit(String negativeIdCardRiskAudit) {
        this.negativeIdCardRiskAudit = negativeIdCardRiskAudit;
    }

    public void setDriverLicRiskAudit(String driverLicRiskAudit) {
        this.driverLicRiskAudit = driverLicRiskAudit;
    }

    public void setPersonCarRiskAudit(String personCarRiskAudit) {
        this.personCarRiskAudit = personCarRiskAudit;
    }

    public void setBusiLicRiskAudit(String busiLicRiskAudit) {
        this.busiLicRiskAudit = busiLicRiskAudit;
    }

    public void setTransportRiskAudit(String transportRiskAudit) {
        this.transportRiskAudit = transportRiskAudit;
    }

    public void setNonLegalIdCardRiskAudit(String nonLegalIdCardRiskAudit) {
        this.nonLegalIdCardRiskAudit = nonLegalIdCardRiskAudit;
    }

    public void setNonLegalAuthRiskAudit(String nonLegalAuthRiskAudit) {
        this.nonLegalAuthRiskAudit = nonLegalAuthRiskAudit;
    }

    public void setReceiptTemplateRiskAudit(String receiptTemplateRiskAudit) {
        this.receiptTemplateRiskAudit = receiptTemplateRiskAudit;
    }

    /**
     * Separate from transportRiskAudit. The two risk values are held and updated independently.
     */
    public void setRoadTransportPermitRiskAudit(String roadTransportPermitRiskAudit) {
        this.roadTransportPermitRiskAudit = roadTransportPermitRiskAudit;
    }

    public void setPlantainRiskAudit(String plantainRiskAudit) {
        this.plantainRiskAudit = plantainRiskAudit;
    }

    public void setTriverPermitRiskAudit(String triverPermitRiskAudit) {
        this.triverPermitRiskAudit = triverPermitRiskAudit;
    }

    public void setTrailerNewRiskAudit(String trailerNewRiskAudit) {
        this.trailerNewRiskAudit = trailerNewRiskAudit;
    }

    /**
     * Getters for the same RiskAudit fields, in the same order as the setters above.
     */
    public String getFrontIdCardRiskAudit() {
        return frontIdCardRiskAudit;
    }

    public String getNegativeIdCardRiskAudit() {
        return negativeIdCardRiskAudit;
    }

    public String getDriverLicRiskAudit() {
        return driverLicRiskAudit;
    }

    public String getPersonCarRiskAudit() {
        return personCarRiskAudit;
    }

    public String getBusiLicRiskAudit() {
        return busiLicRiskAudit;
    }

    public String getTransportRiskAudit() {
        return transportRiskAudit;
    }

    public String getNonLegalIdCardRiskAudit() {
        return nonLegalIdCardRiskAudit;
    }

    public String getNonLegalAuthRiskAudit() {
        return nonLegalAuthRiskAudit;
    }

    public String getReceiptTemplateRiskAudit() {
        return receiptTemplateRiskAudit;
    }

    public String getRoadTransportPermitRiskAudit() {
        return roadTransportPermitRiskAudit;
    }

    public String getPlantainRiskAudit() {
        return plantainRiskAudit;
    }

    public String getTriverPermitRiskAudit() {
        return triverPermitRiskAudit;
    }

    public String getTrailerNewRiskAudit() {
        return trailerNewRiskAudit;
    }

    /**
     * One risk-audit value per document. Each is set only through its own setter, so a document
     * with no result yet reads as null.
     */
    private String triverPermitRiskAudit;//	从业资格证风控审核	string
    private String trailerNewRiskAudit;//	挂车新增融合	string
    private String frontIdCardRiskAudit;//	法人身份证正面风控审核	string
    private String negativeIdCardRiskAudit;//	法人身份证背面风控审核	string
    private String driverLicRiskAudit;//	行驶证风控审核	string
    private String personCarRiskAudit;//	人车合影	string
    private String busiLicRiskAudit;//	营业执照风控审核	string
    private String transportRiskAudit;//	道路运输证风控审核	string
    private String nonLegalIdCardRiskAudit;//	非法人身份证正面风控审核	string
    private String nonLegalAuthRiskAudit;//	非法人身份授权书风控审核	string
    private String receiptTemplateRiskAudit;//	回单模板风控审核	string
    private String roadTransportPermitRiskAudit;//	营运证风控审核	string
    private String plantainRiskAudit;//	挂靠合同风控审核	string


    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getReceiptTemplateUrl() {
        return receiptTemplateUrl;
    }

    public void setReceiptTemplateUrl(String receiptTemplateUrl) {
        this.receiptTemplateUrl = receiptTemplateUrl;
    }

    /**
     * provinceName, cityName and areaName are independent strings. Nothing checks that they belong
     * together, so callers should set all three at once.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * No allowed values are defined for this field or registerChannel; both are stored and
     * returned as given.
     */
    public String getRegisterSystem() {
        return registerSystem;
    }

    public void setRegisterSystem(String registerSystem) {
        this.registerSystem = registerSystem;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    private String registerSystem;
    private String registerChannel;
    /**
     * userNm is separate from customerName, contacter and companyName, and nothing copies one into
     * another.
     */
    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    private String userNm;//	用户名称	string

    /**
     * Returns the stored text without interpreting it. Callers decide what counts as the
     * affiliated case.
     */
    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getIsElectronic() {
        return isElectronic;
    }



    /**
     * The non-legal-person ID images and authorisation are held separately from the legal-person
     * front and back paths. A record may carry both sets, and nothing here chooses between them by
     * userType.
     */
    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
    }

    public String getNonLegalIdCardBackUrl() {
        return nonLegalIdCardBackUrl;
    }

    public void setNonLegalIdCardBackUrl(String nonLegalIdCardBackUrl) {
        this.nonLegalIdCardBackUrl = nonLegalIdCardBackUrl;
    }

    public String getNonLegalAuthUrl() {
        return nonLegalAuthUrl;
    }

    public void setNonLegalAuthUrl(String nonLegalAuthUrl) {
        this.nonLegalAuthUrl = nonLegalAuthUrl;
    }

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The ID number is stored raw. Its length and checksum are not validated, and it is not
     * compared with idCardEffectDate.
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getTrailerNewUrl() {
        return trailerNewUrl;
    }

    public void setTrailerNewUrl(String trailerNewUrl) {
        this.trailerNewUrl = trailerNewUrl;
    }

    /**
     * Separate from roadTransportPermitUrl. The number is neither extracted from nor checked
     * against the stored image.
     */
    public String getRoadCertificateNum() {
        return roadCertificateNum;
    }

    public void setRoadCertificateNum(String roadCertificateNum) {
        this.roadCertificateNum = roadCertificateNum;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getNegativeIdCardUrl() {
        return negativeIdCardUrl;
    }

    public void setNegativeIdCardUrl(String negativeIdCardUrl) {
        this.negativeIdCardUrl = negativeIdCardUrl;
    }

    public String getTransportUrl() {
        return transportUrl;
    }

    public void setTransportUrl(String transportUrl) {
        this.transportUrl = transportUrl;
    }



    public String getPersonCarUrl() {
        return personCarUrl;
    }

    public void setPersonCarUrl(String personCarUrl) {
        this.personCarUrl = personCarUrl;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    /**
     * Independent of contacterPhone; neither defaults to the other when empty.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns null when never set, not any default source code.
     */
    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Free-form date text with no format or range check.
     */
    public String getRoadTransportDate() {
        return roadTransportDate;
    }

    public void setRoadTransportDate(String roadTransportDate) {
        this.roadTransportDate = roadTransportDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdCardEffectDate() {
        return idCardEffectDate;
    }

    public void setIdCardEffectDate(String idCardEffectDate) {
        this.idCardEffectDate = idCardEffectDate;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getQualificateNo() {
        return qualificateNo;
    }

    public void setQualificateNo(String qualificateNo) {
        this.qualificateNo = qualificateNo;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    /**
     * The agreement path is stored whatever isEntrustRegister holds. The class neither requires it
     * when that flag marks affiliation nor clears it otherwise.
     */
    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    /**
     * Held as text, so "1" and " 1" are different values and nothing trims them.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDriverLicUrl() {
        return driverLicUrl;
    }

    /**
     * Stores the path unchanged; driverLicAuditState and driverLicRiskAudit keep their values when
     * it changes.
     */
    public void setDriverLicUrl(String driverLicUrl) {
        this.driverLicUrl = driverLicUrl;
    }
}
