/*
 * Holds a large flat record of text values. Each value is a String that starts as null and changes
 * only through its own setter, which stores what it is given with no checking. No logic links one
 * field to another, so pairs such as a value and its Url counterpart stay consistent only through
 * callers. The class implements Serializable and carries every instance field, password and
 * businessPwd included, in its serialized form, because none is marked transient. It does not
 * override equals, hashCode or toString, so two instances holding identical values are unequal
 * under equals.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * 
 * 
 * 货主（发货人）个人信息类
 * 
 */

public class HzBean implements Serializable{

	
	/**
	 * TAG is static and so is not serialized. With no serialVersionUID declared, Java derives one
	 * from the class structure, so adding, removing or renaming any of these many fields changes
	 * it and makes earlier serialized instances fail to deserialize.
	 */
	private static final String TAG="HzBean";
	private String phone;
	/**
	 * Several fields come as a base value with a Url twin: qualificationId and qualificationIdUrl,
	 * qualification and qualificationUrl, businessLicense and businessLicenseUrl, organizationCode
	 * and organizationCodeUrl, registration and registrationUrl, and legalRepresentative and
	 * legalRepresentativeUrl. Each twin is stored separately and is never derived from its base.
	 */
	private String qualificationIdUrl;
	private String userQq;
	private String shipperCargoId;
	/**
	 * password and businessPwd are ordinary fields. Java serialization writes them along with the
	 * rest, and nothing here masks or clears them.
	 */
	private String password;
	private String qualification;
	private String auditType;
	/**
	 * legalRepresentative1 and legalRepresentative1Url form a second, independent set alongside
	 * legalRepresentative and legalRepresentativeUrl; the numeric suffix is the only distinction
	 * the code makes.
	 */
	private String legalRepresentative1;
	private String driverLicenseImg3Url;
	private String legalRepresentative1Url;
	private String businessLicense;
	private String businessLicenseUrl;
	/**
	 * isExamine, shipperChk, auditType, auditResult and state are free-form text. No enum or
	 * constant set limits their values, so any comparison must match the exact strings supplied.
	 */
	private String isExamine;
	/**
	 * zipCode, fax and email are unchecked text, so malformed values pass through unchanged.
	 */
	private String zipCode;
	/**
	 * userId and userName are set independently, and nothing checks that they belong together.
	 */
	private String userId;
	/**
	 * driverLicenseImg, driverLicenseImg2 and driverLicenseImg3 each have their own Url field. The
	 * numbered fields are unrelated in this class, so filling one slot does not shift or clear the
	 * others.
	 */
	private String driverLicenseImg2;
	private String driverLicenseImg2Url;
	private String driverLicenseImg3;
	private String userName;
	private String driverLicenseImg;
	private String driverLicenseImgUrl;
	private String logol;
	private String headImgPath;
	private String shipperChk;
	private String qualificationUrl;
	private String legalRepresentative;
	private String despatchCity;
	private String fax;
	private String payDues;
	private String organizationCodeUrl;
	private String carrierHead;
	private String legalRepresentativeId;
	private String businessPwd;
	private String content;
	/**
	 * isNewAddCarrierFlag and isNewAddShipperCargoFlag are Strings, not booleans, so null, an
	 * empty string and any other text are all possible, distinct values.
	 */
	private String isNewAddCarrierFlag;
	private String organizationCode;
	private String registrationStr;
	private String legalRepresentativeUrl;
	/**
	 * headImg and headImgPath are independent; changing one does not update the other.
	 */
	private String headImg;
	private String email;
	private String operBy;
	private String shipperVersion;
	/**
	 * versionNum and shipperVersion are separate fields, and nothing here keeps them equal.
	 */
	private String versionNum;
	/**
	 * mobile, phone and contactPhone are three independent fields; the class neither fills one
	 * from another nor prefers one.
	 */
	private String mobile;
	private String sex;
	/**
	 * carId is only stored; nothing here looks it up or checks it.
	 */
	private String carId;
	private String isNewAddShipperCargoFlag;
	private String carrierType;
	private String state;
	private String contactPosition;
	private String createBy;
	private String contact;
	/**
	 * areaId and despatchCity are separate fields, and no lookup here ties one to the other.
	 */
	private String areaId;
	private String qualificationId;
	private String lx;
	/**
	 * shipperType and carrierType are independent text values, with no allowed set defined here.
	 */
	private String shipperType;
	private String registrationUrl;
	/**
	 * claimDate is kept as text with no date parsing or format check, so its format depends
	 * entirely on whatever the caller sets.
	 */
	private String claimDate;
	private String contactPhone;
	private String driverLicense;
	private String enterpriseName;
	private String registration;
	private String auditResult;
	private String registrationNumber;
	private String address;
	private String identification;
	private String industries;
	private String realName;
	
	/**
	 * Getters return the stored reference directly, or null if the setter was never called, so
	 * callers must handle null for every property.
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * Setters overwrite without any condition. A later call with null erases an earlier value, and
	 * apart from null there is no notion of an unset value.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getQualificationIdUrl() {
		return qualificationIdUrl;
	}
	public void setQualificationIdUrl(String qualificationIdUrl) {
		this.qualificationIdUrl = qualificationIdUrl;
	}
	/**
	 * The getter and setter pairs follow a different order from the field list, so a field's
	 * accessors must be found by name, not by position.
	 */
	public String getBusinessLicenseUrl() {
		return businessLicenseUrl;
	}
	public void setBusinessLicenseUrl(String businessLicenseUrl) {
		this.businessLicenseUrl = businessLicenseUrl;
	}
	public String getDriverLicenseImg3Url() {
		return driverLicenseImg3Url;
	}
	public void setDriverLicenseImg3Url(String driverLicenseImg3Url) {
		this.driverLicenseImg3Url = driverLicenseImg3Url;
	}
	public String getUserQq() {
		return userQq;
	}
	public void setUserQq(String userQq) {
		this.userQq = userQq;
	}
	public String getShipperCargoId() {
		return shipperCargoId;
	}
	public void setShipperCargoId(String shipperCargoId) {
		this.shipperCargoId = shipperCargoId;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getQualification() {
		return qualification;
	}
	public void setQualification(String qualification) {
		this.qualification = qualification;
	}
	public String getAuditType() {
		return auditType;
	}
	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}
	public String getLegalRepresentative1() {
		return legalRepresentative1;
	}
	public void setLegalRepresentative1(String legalRepresentative1) {
		this.legalRepresentative1 = legalRepresentative1;
	}
	public String getBusinessLicense() {
		return businessLicense;
	}
	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}
	public String getLegalRepresentative1Url() {
		return legalRepresentative1Url;
	}
	public void setLegalRepresentative1Url(String legalRepresentative1Url) {
		this.legalRepresentative1Url = legalRepresentative1Url;
	}
	public String getIsExamine() {
		return isExamine;
	}
	public void setIsExamine(String isExamine) {
		this.isExamine = isExamine;
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getDriverLicenseImg2Url() {
		return driverLicenseImg2Url;
	}
	public void setDriverLicenseImg2Url(String driverLicenseImg2Url) {
		this.driverLicenseImg2Url = driverLicenseImg2Url;
	}
	public String getDriverLicenseImg2() {
		return driverLicenseImg2;
	}
	public void setDriverLicenseImg2(String driverLicenseImg2) {
		this.driverLicenseImg2 = driverLicenseImg2;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getDriverLicenseImg3() {
		return driverLicenseImg3;
	}
	public void setDriverLicenseImg3(String driverLicenseImg3) {
		this.driverLicenseImg3 = driverLicenseImg3;
	}
	public String getDriverLicenseImg() {
		return driverLicenseImg;
	}
	public void setDriverLicenseImg(String driverLicenseImg) {
		this.driverLicenseImg = driverLicenseImg;
	}
	public String getLogol() {
		return logol;
	}
	public void setLogol(String logol) {
		this.logol = logol;
	}
	public String getHeadImgPath() {
		return headImgPath;
	}
	public void setHeadImgPath(String headImgPath) {
		this.headImgPath = headImgPath;
	}
	public String getShipperChk() {
		return shipperChk;
	}
	public void setShipperChk(String shipperChk) {
		this.shipperChk = shipperChk;
	}
	public String getQualificationUrl() {
		return qualificationUrl;
	}
	public void setQualificationUrl(String qualificationUrl) {
		this.qualificationUrl = qualificationUrl;
	}
	public String getLegalRepresentative() {
		return legalRepresentative;
	}
	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}
	public String getDespatchCity() {
		return despatchCity;
	}
	public void setDespatchCity(String despatchCity) {
		this.despatchCity = despatchCity;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getPayDues() {
		return payDues;
	}
	public void setPayDues(String payDues) {
		this.payDues = payDues;
	}
	public String getOrganizationCodeUrl() {
		return organizationCodeUrl;
	}
	public void setOrganizationCodeUrl(String organizationCodeUrl) {
		this.organizationCodeUrl = organizationCodeUrl;
	}
	public String getCarrierHead() {
		return carrierHead;
	}
	public void setCarrierHead(String carrierHead) {
		this.carrierHead = carrierHead;
	}
	public String getLegalRepresentativeId() {
		return legalRepresentativeId;
	}
	public void setLegalRepresentativeId(String legalRepresentativeId) {
		this.legalRepresentativeId = legalRepresentativeId;
	}
	public String getBusinessPwd() {
		return businessPwd;
	}
	public void setBusinessPwd(String businessPwd) {
		this.businessPwd = businessPwd;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getIsNewAddCarrierFlag() {
		return isNewAddCarrierFlag;
	}
	public void setIsNewAddCarrierFlag(String isNewAddCarrierFlag) {
		this.isNewAddCarrierFlag = isNewAddCarrierFlag;
	}
	public String getOrganizationCode() {
		return organizationCode;
	}
	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
	public String getRegistrationStr() {
		return registrationStr;
	}
	public void setRegistrationStr(String registrationStr) {
		this.registrationStr = registrationStr;
	}
	public String getLegalRepresentativeUrl() {
		return legalRepresentativeUrl;
	}
	public void setLegalRepresentativeUrl(String legalRepresentativeUrl) {
		this.legalRepresentativeUrl = legalRepresentativeUrl;
	}
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getOperBy() {
		return operBy;
	}
	public void setOperBy(String operBy) {
		this.operBy = operBy;
	}
	public String getShipperVersion() {
		return shipperVersion;
	}
	public void setShipperVersion(String shipperVersion) {
		this.shipperVersion = shipperVersion;
	}
	public String getVersionNum() {
		return versionNum;
	}
	public void setVersionNum(String versionNum) {
		this.versionNum = versionNum;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getIsNewAddShipperCargoFlag() {
		return isNewAddShipperCargoFlag;
	}
	public void setIsNewAddShipperCargoFlag(String isNewAddShipperCargoFlag) {
		this.isNewAddShipperCargoFlag = isNewAddShipperCargoFlag;
	}
	public String getCarrierType() {
		return carrierType;
	}
	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getContactPosition() {
		return contactPosition;
	}
	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}
	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public String getQualificationId() {
		return qualificationId;
	}
	public void setQualificationId(String qualificationId) {
		this.qualificationId = qualificationId;
	}
	public String getLx() {
		return lx;
	}
	public void setLx(String lx) {
		this.lx = lx;
	}
	public String getDriverLicenseImgUrl() {
		return driverLicenseImgUrl;
	}
	public void setDriverLicenseImgUrl(String driverLicenseImgUrl) {
		this.driverLicenseImgUrl = driverLicenseImgUrl;
	}
	public String getShipperType() {
		return shipperType;
	}
	public void setShipperType(String shipperType) {
		this.shipperType = shipperType;
	}
	public String getRegistrationUrl() {
		return registrationUrl;
	}
	public void setRegistrationUrl(String registrationUrl) {
		this.registrationUrl = registrationUrl;
	}
	public String getClaimDate() {
		return claimDate;
	}
	public void setClaimDate(String claimDate) {
		this.claimDate = claimDate;
	}
	public String getContactPhone() {
		return contactPhone;
	}
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	public String getDriverLicense() {
		return driverLicense;
	}
	public void setDriverLicense(String driverLicense) {
		this.driverLicense = driverLicense;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public String getRegistration() {
		return registration;
	}
	public void setRegistration(String registration) {
		this.registration = registration;
	}
	public String getAuditResult() {
		return auditResult;
	}
	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}
	public String getRegistrationNumber() {
		return registrationNumber;
	}
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getIdentification() {
		return identification;
	}
	public void setIdentification(String identification) {
		this.identification = identification;
	}
	public String getIndustries() {
		return industries;
	}
	public void setIndustries(String industries) {
		this.industries = industries;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	
	
	
}
