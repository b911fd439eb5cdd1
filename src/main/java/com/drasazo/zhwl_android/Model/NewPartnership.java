/*
 * Holds one partner record as thirteen String properties reached through plain getters and
 * setters. It is Serializable with a fixed serialVersionUID. OldPartnership declares the same
 * fields and accessors, but the two are unrelated types, so moving data between them means copying
 * each field by hand. No field is initialised, so every getter returns null until its setter runs.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class NewPartnership implements Serializable {
    /**
     * A fixed id keeps compatible changes, such as adding a field, readable from streams written
     * earlier. Changing this number makes every stream written before the change fail to load.
     */
    private static final long serialVersionUID = -1882640391105557896L;
    /**
     * Being static, this is not written by serialization and takes no part in an instance's state.
     */
    private static final String TAG = "NewPartnership";

    private String partnersId;
    private String partnersDriverId;
    private String partnersFriendId;
    private String partnersCarType;
    private String partnersMobile;
    private String partnersCarLong;
    /**
     * state and stateStr are separate fields. Setting one never updates the other, so they can
     * disagree unless the caller sets both.
     */
    private String state;
    /**
     * isParNoFridend and isFriend are Strings rather than booleans, so callers have to compare
     * their text, and an unset one reads null rather than false.
     */
    private String isParNoFridend;
    private String partnersIdentityId;
    private String stateStr;
    /**
     * partnersCar and partnersCarType are independent fields, and neither setter touches the
     * other.
     */
    private String partnersCar;
    private String partnersName;// 货主名称
    private String isFriend;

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

    public String getPartnersFriendId() {
        return partnersFriendId;
    }

    public void setPartnersFriendId(String partnersFriendId) {
        this.partnersFriendId = partnersFriendId;
    }

    public String getPartnersCarType() {
        return partnersCarType;
    }

    public void setPartnersCarType(String partnersCarType) {
        this.partnersCarType = partnersCarType;
    }

    public String getPartnersMobile() {
        return partnersMobile;
    }

    public void setPartnersMobile(String partnersMobile) {
        this.partnersMobile = partnersMobile;
    }

    public String getPartnersCarLong() {
        return partnersCarLong;
    }

    public void setPartnersCarLong(String partnersCarLong) {
        this.partnersCarLong = partnersCarLong;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    /**
     * Like every setter here, this stores the reference it is given, null included, and the
     * matching getter returns it unchanged.
     */
    public void setPartnersName(String partnersName) {
        this.partnersName = partnersName;
    }
}
