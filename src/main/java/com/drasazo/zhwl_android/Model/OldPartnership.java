/*
 * Holds one partner record as thirteen String properties behind plain getters and setters. It is
 * Serializable with its own fixed serialVersionUID. Its fields and accessors match NewPartnership
 * name for name, but the classes share no supertype, so neither can be cast to the other and data
 * moves only by copying each field. Nothing is initialised, so each getter returns null until set.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class OldPartnership implements Serializable {
    /**
     * Keeping this number fixed lets compatible changes, such as a new field, still read streams
     * written before them. Editing it breaks loading of all earlier streams.
     */
    private static final long serialVersionUID = -488346160095029211L;
    /**
     * This constant is static, so serialization skips it and it holds no per-instance data.
     */
    private static final String TAG = "OldPartnership";

    private String partnersId;
    private String partnersDriverId;
    private String partnersFriendId;
    private String partnersCarType;
    private String partnersMobile;
    private String partnersCarLong;
    /**
     * state and stateStr are stored separately. Updating one leaves the other as it was, so
     * callers that show or test both must set both.
     */
    private String state;
    /**
     * isParNoFridend and isFriend are Strings, not booleans: callers compare text, and an unset
     * value is null rather than false.
     */
    private String isParNoFridend;
    private String partnersIdentityId;
    private String stateStr;
    /**
     * partnersCar and partnersCarType are distinct fields with no link between their setters.
     */
    private String partnersCar;
    private String partnersName;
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
     * This setter stores whatever reference it receives, null included, and getPartnersName
     * returns it as is.
     */
    public void setPartnersName(String partnersName) {
        this.partnersName = partnersName;
    }
}
