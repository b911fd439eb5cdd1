/*
 * Serializable holder for a user's profile: enterprise name, avatar URL, area name, identity-type
 * list and count, two review strings, and nested objects for the member, carrier, shipper and
 * big-carrier attributes. It has only plain getters and setters with no logic, so nothing keeps
 * the stored values consistent with each other.
 */
package com.drasazo.zhwl_android.Model.user_new;

import com.drasazo.zhwl_android.Activity.usercenter.userdetail.BigCarrierInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes every non-null field, so the memberTypes,
 * member, carriBean, hzBean and BigCarrierInfoBean types must be Serializable too or writing fails
 * with NotSerializableException.
 */
public class UserRootBean implements Serializable {

    private String enterpriseName;
    private String headImgUrl;
    private String areaName;
    /**
     * Stored as a String and set separately, so it is not derived from the size of memberTypes and
     * can disagree with it.
     */
    private String memberTypesNum;
    private String carisExamine;
    private String shipperExamine;
    private List<memberTypes> memberTypes;      //用户身份类型列表
    private member member;       //用户信息
    private carriBean carriBean;       //承运身份的一些属性
    private hzBean hzBean;         //货主身份的一些属性
    /**
     * The field is named bigcarriBean, while its accessors below are getBigCarriBean and
     * setBigCarriBean.
     */
    private BigCarrierInfoBean bigcarriBean;     //大承运商信息

    public String getEnterpriseName() { return enterpriseName; }

    public void setEnterpriseName(String enterpriseName) { this.enterpriseName = enterpriseName; }

    public member getMember() {
        return member;
    }

    public void setMember(member member) {
        this.member = member;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setMemberTypes(List<memberTypes> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public List<memberTypes> getMemberTypes() {
        return memberTypes;
    }

    public void setCarisExamine(String carisExamine) {
        this.carisExamine = carisExamine;
    }

    public String getCarisExamine() {
        return carisExamine;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setShipperExamine(String shipperExamine) {
        this.shipperExamine = shipperExamine;
    }

    public String getShipperExamine() {
        return shipperExamine;
    }

    public hzBean getHzBean() {
        return hzBean;
    }

    public void setHzBean(hzBean hzBean) {
        this.hzBean = hzBean;
    }

    public carriBean getCarriBean() {
        return carriBean;
    }

    public void setCarriBean(carriBean carriBean) {
        this.carriBean = carriBean;
    }

    public void setMemberTypesNum(String memberTypesNum) {
        this.memberTypesNum = memberTypesNum;
    }

    public String getMemberTypesNum() {
        return memberTypesNum;
    }

    public BigCarrierInfoBean getBigCarriBean() {
        return bigcarriBean;
    }

    public void setBigCarriBean(BigCarrierInfoBean bigCarriBean) {
        this.bigcarriBean = bigCarriBean;
    }
}
