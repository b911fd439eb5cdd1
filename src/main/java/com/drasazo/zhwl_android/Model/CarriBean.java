/*
 * Carries one account profile: login and contact details, company registration data, certification
 * and review status codes, and license numbers with their image names and URLs. Every field is
 * private and reached only through a matching getter and setter that store or return the value as
 * given, with no validation, conversion or cross-field checks. Being Serializable, a whole
 * instance can be written and read back through Java serialization, so the set of field names and
 * types forms the stored shape. Most values, status codes and flags included, are Strings; only
 * the three license numbers are longs.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class CarriBean implements Serializable{
	
    private static final String TAG = "CarriBean";
    
    /**
     * Holds the license value itself; its photo address lives separately in businessLicenseUrl,
     * and neither setter updates the other.
     */
    private String businessLicense;     //营业执照
    private String legalRepresentative; //公司法定代表人代码
    private String qualification;       //经营许可证
    /**
     * Kept as text, so any amount calculation must parse it first.
     */
    private String payDues;             //安全保证金
    private String driverLicense;       //准驾车型
    private String shipperCargoId;      //是否认证
    private String userId;              //用户id
    /**
     * Held as the text "1" or "0" rather than a boolean, so readers must compare with equals; null
     * means it was never set.
     */
    private String shipperChk;          // 货主 勾选 checkBox  1/0;
     
    private String organizationCode;    //单位代码
    /**
     * Image address for organizationCode, set independently of the code itself.
     */
    private String organizationCodeUrl;
    private String enterpriseName;      //公司名称
    private String carrierType;         //认证类型
    private String registrationNumber;  //注册号
    /**
     * Separate from registrationStr; setting one leaves the other unchanged.
     */
    private String registration;        //注册方式
    private String registrationStr;
    private String address;             //公司地址
    private String phone;               //联系电话
    private String fax;                 //传真
    private String email;               //电子邮箱
    private String contact;             //联系人
    private String contactPosition;     //联系人职位
    private String contactPhone;        //联系人电话
    private String industries;          //主要行业
    private String auditResult;         //审批结果
    /**
     * Stored as a plain string; nothing here parses or checks a date format.
     */
    private String claimDate;            //申明日期

    private String userName;            //用户名
    /**
     * Stored as given and returned unchanged by getPassword, or null before setPassword is called.
     */
    private String password;            //密码
    private String realName;            //真实姓名
    private String sex;                 //性别
    private String mobile;              //手机号码
    private String userQq;              //qq
    private String zipCode;             //邮编
    private String operBy;              //操作人
    

    private String areaId;              //地区id
    private String carrierHead;         //承运商负责人
    private String legalRepresentativeId;//法人代表证件编号
    private String logol;               //公司logo
    private String despatchCity;        //提货城市
    private String businessPwd;         //门店密码
     
    /**
     * Kept only as text; nothing here compiles or checks it, so a malformed pattern shows up only
     * where some caller compiles it, for example with java.util.regex.Pattern, which throws
     * PatternSyntaxException.
     */
    private String content;             //入仓号正则表达式
    /**
     * Compared as the strings "Y" and "N"; any other value, including null, matches neither.
     */
    private String isNewAddCarrierFlag; //新增状态:已新增(传参数为"Y")/未新增（传参数为"N")
    private String isNewAddShipperCargoFlag; //新增货源的状态:已新增(传参数为"Y")/未新增（传参数为"N")
    
    /**
     * Each of these URL fields is a separate string from the value it illustrates, so updating a
     * number never clears or replaces its image address.
     */
    private String qualificationUrl;    //经营许可证反面URL
    private String registrationUrl;     //企业身份证正面照URL
    private String businessLicenseUrl;  //营业执照URL
    private String legalRepresentativeUrl;//法人身份证则面照URL
    
    private String qualificationIdUrl;  //经营许可证编号URL
    /**
     * The same review idea uses different codes here ("-1" in progress) than in isExamine ("9" in
     * progress), so a value from one field cannot be compared directly with the other.
     */
    private String shipperType;         //货源认证状态:-2未审核-1审核中1已认证0未通过
    private String isExamine;           //审核结果：0未通过1已认证9审核中
    /**
     * Like the other status codes it is a String, so "1" and "0" must be checked with equals
     * rather than ==.
     */
    private String state;               //账号状态:1正常/0停用
    private String lx;                  //是否支持货物跟踪:1是/0否
    /**
     * Separate from userId even though both are described as the user id; setting one leaves the
     * other unchanged.
     */
    private String createBy;            //用户id
    private String shipperVersion;      //货源版本更新号 
    
    /**
     * Described like legalRepresentativeId as a certificate number, but stored in its own field
     * with its own image address in legalRepresentative1Url.
     */
    private String legalRepresentative1;//法人代表证件编号1
    private String legalRepresentative1Url;
    private String headImg;             //货主头像
    private String headImgPath;         //货主头像图片地址
    /**
     * The image value and its address, driverLicenseImgUrl, are two independent fields; the same
     * split holds for driverLicenseImg2/driverLicenseImg2Url and
     * driverLicenseImg3/driverLicenseImg3Url.
     */
    private String driverLicenseImg;    //货主驾驶证图片
    private String driverLicenseImgUrl;
    private String carId;               //认证车辆id
    
    /**
     * A primitive long, so an unset number reads as 0 rather than null and a caller cannot tell a
     * missing value from an actual zero; the same holds for card2LicenseId and roadLicenseId.
     * Values above Long.MAX_VALUE, 9223372036854775807, cannot be held.
     */
    private long cardLicenseId;         //身份证编号
    private String cardLicenseImgUrl;   //身份证图片地址
    private long card2LicenseId;        //企业身份证编号
    private String card2LicenseImgUrl;  //企业身份证图片地址
    /**
     * Unlike the three license numbers this is a String, so it can be null and is not
     * range-limited.
     */
    private String qualificationId;     //经营许可证Id
    private long  roadLicenseId;        //道路运输证编号
    private String roadLicenseImgUrl;   //道路运输证图片地址
    private String identification;      //身份证
    private String driverLicenseImg2;
    private String driverLicenseImg2Url;//车辆行驶证图片地址
    private String driverLicenseImg3;
    private String driverLicenseImg3Url;//车辆营运证图片地址
    
    
    /**
     * Returns 0 when setCardLicenseId was never called.
     */
    public long getCardLicenseId() {
        return cardLicenseId;
    }
    public void setCardLicenseId(long cardLicenseId) {
        this.cardLicenseId = cardLicenseId;
    }
    public String getCardLicenseImgUrl() {
        return cardLicenseImgUrl;
    }
    public void setCardLicenseImgUrl(String cardLicenseImgUrl) {
        this.cardLicenseImgUrl = cardLicenseImgUrl;
    }
    public long getCard2LicenseId() {
        return card2LicenseId;
    }
    public void setCard2LicenseId(long card2LicenseId) {
        this.card2LicenseId = card2LicenseId;
    }
    public String getCard2LicenseImgUrl() {
        return card2LicenseImgUrl;
    }
    public void setCard2LicenseImgUrl(String card2LicenseImgUrl) {
        this.card2LicenseImgUrl = card2LicenseImgUrl;
    }
    public long getRoadLicenseId() {
        return roadLicenseId;
    }
    public void setRoadLicenseId(long roadLicenseId) {
        this.roadLicenseId = roadLicenseId;
    }
    public String getRoadLicenseImgUrl() {
        return roadLicenseImgUrl;
    }
    public void setRoadLicenseImgUrl(String roadLicenseImgUrl) {
        this.roadLicenseImgUrl = roadLicenseImgUrl;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getQualificationIdUrl() {
        return qualificationIdUrl;
    }
    public void setQualificationIdUrl(String qualificationIdUrl) {
        this.qualificationIdUrl = qualificationIdUrl;
    }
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
    /**
     * Reads auditType, which is declared further down among the accessors; Java allows members in
     * any order, so its position has no effect on this getter.
     */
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
    /**
     * Has no descriptive comment and is only read and written through getAuditType and
     * setAuditType.
     */
    private String auditType;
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
    /**
     * The matching setter sits below the claimDate accessors; the order of methods in the class
     * body does not matter.
     */
    public String getIsNewAddCarrierFlag() {
        return isNewAddCarrierFlag;
    }
    public String getClaimDate() {
        return claimDate;
    }
    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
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
    /**
     * Reads versionNum, declared further down; it is a field separate from shipperVersion and
     * neither accessor touches the other.
     */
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
    /**
     * Declared between accessors rather than with the other fields; still an ordinary instance
     * field included in serialization.
     */
    private String versionNum;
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
