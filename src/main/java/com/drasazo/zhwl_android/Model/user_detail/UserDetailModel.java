/*
 * Serializable model gathering a user's detail: scalar fields (head image, area name, three
 * examine strings, qyd and mdd id/name pairs, memberTypesNum), nested objects (member, carrier,
 * shipperCargo, HzBean, CarriBean) and many lists whose element types share this package. Each
 * accessor only assigns or returns its own field, with no copying, validation or derivation. No
 * field is derived from or synchronised with another.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import com.drasazo.zhwl_android.Model.CarriBean;
import com.drasazo.zhwl_android.Model.HzBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members; adding, removing
 * or retyping a member changes it and prevents reading instances serialized before the change.
 */
public class UserDetailModel implements Serializable {


    private String headImgUrl;
    /**
     * qydId and mddId are primitive longs that read 0 until set; each is paired with a name
     * string, qydName or mddName, that is stored separately rather than looked up from the id.
     */
    private long qydId;
    private String qydName;
    private long mddId;
    private String mddName;
    private String areaName;
    /**
     * The three examine values are plain strings; this class does not interpret or compare them.
     */
    private String carisExamine;
    private String shipperExamine;
    private String isExamine;

    public List<businessLIcenseUrl> getBusinessLIcenseUrl() {
        return businessLIcenseUrl;
    }

    public void setBusinessLIcenseUrl(List<com.drasazo.zhwl_android.Model.user_detail.businessLIcenseUrl> businessLIcenseUrl) {
        this.businessLIcenseUrl = businessLIcenseUrl;
    }

    /**
     * List getters return the stored reference and setters keep the caller's list as is, so a list
     * modified after being passed in or read out changes this model too.
     */
    private List<businessLIcenseUrl>businessLIcenseUrl;

    public List<legalRepresentativeUrl> getLegalRepresentativeUrl1() {
        return legalRepresentativeUrl1;
    }

    public void setLegalRepresentativeUrl1(List<legalRepresentativeUrl> legalRepresentativeUrl1) {
        this.legalRepresentativeUrl1 = legalRepresentativeUrl1;
    }

    /**
     * legalRepresentativeUrl1 and legalRepresentativeUrl, declared further down, are two separate
     * lists of the same element type with their own accessors; setting one leaves the other
     * untouched.
     */
    private List<legalRepresentativeUrl>legalRepresentativeUrl1;

    public String getCarisExamine() {
        return carisExamine;
    }

    public void setCarisExamine(String carisExamine) {
        this.carisExamine = carisExamine;
    }

    public String getShipperExamine() {
        return shipperExamine;
    }

    public void setShipperExamine(String shipperExamine) {
        this.shipperExamine = shipperExamine;
    }
    //获取地区名称
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    /**
     * Three independent lists of driverLicenseImgUrl elements exist: this one,
     * driverLicenseImgUrl3 and the unsuffixed driverLicenseImgUrl below.
     */
    private List<driverLicenseImgUrl> driverLicenseImgUrl2;
    private List<driverLicenseImgUrl> driverLicenseImgUrl3;

    public List<driverLicenseImgUrl> getDriverLicenseImgUrl2() {
        return driverLicenseImgUrl2;
    }

    public void setDriverLicenseImgUrl2(List<driverLicenseImgUrl> driverLicenseImgUrl2) {
        this.driverLicenseImgUrl2 = driverLicenseImgUrl2;
    }

    public List<driverLicenseImgUrl> getDriverLicenseImgUrl3() {
        return driverLicenseImgUrl3;
    }

    public void setDriverLicenseImgUrl3(List<driverLicenseImgUrl> driverLicenseImgUrl3) {
        this.driverLicenseImgUrl3 = driverLicenseImgUrl3;
    }

    /**
     * Nested member object, null until setMember is called; getMember returns the same instance,
     * so edits made through it change this model.
     */
    private com.drasazo.zhwl_android.Model.user_detail.member member;

    public member getMember() {
        return member;

    }




    public void setMember(com.drasazo.zhwl_android.Model.user_detail.member member) {
        this.member = member;
    }
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }



    /**
     * memberTypes is independent of the memberTypesNum string further down; neither setter updates
     * the other.
     */
    private List<memberTypes> memberTypes;

    public List<memberTypes> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(List<memberTypes> memberTypes) {
        this.memberTypes = memberTypes;
    }

    private List<legalRepresentativeUrl>legalRepresentativeUrl;

    public List<legalRepresentativeUrl> getLegalRepresentativeUrl() {
        return legalRepresentativeUrl;
    }

    public void setLegalRepresentativeUrl(List<legalRepresentativeUrl> legalRepresentativeUrl) {
        this.legalRepresentativeUrl = legalRepresentativeUrl;
    }

    private List<driverLicenseImgUrl> driverLicenseImgUrl;

    public List<driverLicenseImgUrl> getDriverLicenseImgUrl() {
        return driverLicenseImgUrl;
    }

    public void setDriverLicenseImgUrl(List<driverLicenseImgUrl> driverLicenseImgUrl) {
        this.driverLicenseImgUrl = driverLicenseImgUrl;
    }



    private com.drasazo.zhwl_android.Model.user_detail.shipperCargo shipperCargo;

    public shipperCargo getShipperCargo() {
        return shipperCargo;
    }

    public void setShipperCargo(shipperCargo shipperCargo) {
        this.shipperCargo = shipperCargo;
    }

    private List<organizationCodeUrl>organizationCodeUrl;

    public List<organizationCodeUrl> getOrganizationCodeUrl() {
        return organizationCodeUrl;
    }

    public void setOrganizationCodeUrl(List<organizationCodeUrl> organizationCodeUrl) {
        this.organizationCodeUrl = organizationCodeUrl;
    }

    public carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(carrier carrier) {
        this.carrier = carrier;
    }

    private com.drasazo.zhwl_android.Model.user_detail.carrier carrier;

    private List<regiatrationUrl>regiatrationUrl;



    public List<regiatrationUrl> getRegiatrationUrl() {
        return regiatrationUrl;
    }

    public void setRegiatrationUrl(List<regiatrationUrl> regiatrationUrl) {
        this.regiatrationUrl = regiatrationUrl;
    }


    private List<com.drasazo.zhwl_android.Model.user_detail.shipperQualificationUrl>shipperQualificationUrl;

    public List<shipperQualificationUrl> getShipperQualificationUrl() {
        return shipperQualificationUrl;
    }

    public void setShipperQualificationUrl(List<shipperQualificationUrl> shipperQualificationUrl) {
        this.shipperQualificationUrl = shipperQualificationUrl;
    }

    public List<qualificationUrl> getQualificationUrl() {
        return qualificationUrl;
    }

    public void setQualificationUrl(List<qualificationUrl> qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    /**
     * qualificationUrl and shipperQualificationUrl are separate lists with different element
     * types.
     */
    private List<com.drasazo.zhwl_android.Model.user_detail.qualificationUrl>qualificationUrl;
    private  String  memberTypesNum;

    public String getMemberTypesNum() {
        return memberTypesNum;
    }

    public void setMemberTypesNum(String memberTypesNum) {
        this.memberTypesNum = memberTypesNum;
    }

    /**
     * hzBean and carriBean come from the parent Model package and sit beside the same-package
     * member, carrier and shipperCargo objects; no accessor copies data between them.
     */
    private HzBean hzBean;
    private CarriBean carriBean;

    public HzBean getHzBean() {
        return hzBean;
    }

    public void setHzBean(HzBean hzBean) {
        this.hzBean = hzBean;
    }

    public CarriBean getCarriBean() {
        return carriBean;
    }

    public void setCarriBean(CarriBean carriBean) {
        this.carriBean = carriBean;
    }

    public long getQydId() {
        return qydId;
    }

    public void setQydId(long qydId) {
        this.qydId = qydId;
    }

    public String getQydName() {
        return qydName;
    }

    public void setQydName(String qydName) {
        this.qydName = qydName;
    }

    public long getMddId() {
        return mddId;
    }

    public void setMddId(long mddId) {
        this.mddId = mddId;
    }

    public String getMddName() {
        return mddName;
    }

    public void setMddName(String mddName) {
        this.mddName = mddName;
    }
}
