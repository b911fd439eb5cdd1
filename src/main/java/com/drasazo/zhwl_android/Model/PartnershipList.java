/*
 * Holds one partner entry for Java serialization: a vehicle (plate, id and car type fields), its
 * owner (id, name, mobile), friend-related fields and the standing of the partner request. Each
 * value has a plain getter and setter with no checks or derived values. The numeric state and its
 * text form stateStr are set independently, so a caller that changes one must update the other
 * itself.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * 合作伙伴
 */
public class PartnershipList implements Serializable {

    /**
     * Static, so it is not part of the serialized state of an instance.
     */
    private static final String TAG = PartnershipList.class.getSimpleName();
    /**
     * An int, so an entry whose group was never set reads as group 0.
     */
    private int groupId;//分组ID
    private String partnersCarType;
    private String partnersCarLong;
    private String partnersCar;//车牌号
    private String isFriend;
    private String partnersId;//车辆id
    private String partnersDriverId;//车主id
    private String partnersName;//车主姓名
    /**
     * Unlike partnersId and partnersDriverId, this is held as an int, so an unset value reads as
     * 0.
     */
    private int partnersFriendId;
    private String partnersMobile;
    private String partnersIdentityId;
    /**
     * A new instance starts at 0, which the codes beside this field read as a sent request, so
     * state alone cannot tell an unset entry from a sent one; -1 and the other codes only appear
     * through setState.
     */
    private int state;//0:请求已发出；1请求已接受;2:请求已拒绝;3:删除好友(拉黑除外)-1:拉黑
    private String stateStr;//状态
    private String isParNoFridend;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getPartnersCarType() {
        return partnersCarType;
    }

    public void setPartnersCarType(String partnersCarType) {
        this.partnersCarType = partnersCarType;
    }

    public String getPartnersCarLong() {
        return partnersCarLong;
    }

    public void setPartnersCarLong(String partnersCarLong) {
        this.partnersCarLong = partnersCarLong;
    }

    public String getPartnersCar() {
        return partnersCar;
    }

    public void setPartnersCar(String partnersCar) {
        this.partnersCar = partnersCar;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getPartnersId() {
        return partnersId;
    }

    public void setPartnersId(String partnersId) {
        this.partnersId = partnersId;
    }

    public String getPartnersDriverId() {
        return partnersDriverId;
    }

    public void setPartnersDriverId(String partnersDriverId) {
        this.partnersDriverId = partnersDriverId;
    }

    public int getPartnersFriendId() {
        return partnersFriendId;
    }

    public void setPartnersFriendId(int partnersFriendId) {
        this.partnersFriendId = partnersFriendId;
    }

    public String getPartnersMobile() {
        return partnersMobile;
    }

    public void setPartnersMobile(String partnersMobile) {
        this.partnersMobile = partnersMobile;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores the code only; stateStr keeps its old text until setStateStr is called.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getIsParNoFridend() {
        return isParNoFridend;
    }

    public void setIsParNoFridend(String isParNoFridend) {
        this.isParNoFridend = isParNoFridend;
    }

    public String getPartnersIdentityId() {
        return partnersIdentityId;
    }

    public void setPartnersIdentityId(String partnersIdentityId) {
        this.partnersIdentityId = partnersIdentityId;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getPartnersName() {
        return partnersName;
    }

    public void setPartnersName(String partnersName) {
        this.partnersName = partnersName;
    }
}
