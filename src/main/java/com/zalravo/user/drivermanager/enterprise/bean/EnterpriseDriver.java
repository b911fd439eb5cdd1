package com.zalravo.user.drivermanager.enterprise.bean;

/**
 * 物流企业名下的一名司机
 */
public class EnterpriseDriver {

    /**
     * id is what the modify screen sends as driverIds; userId is a separate value.
     */
    private String id;
    private String userId;
    private String driverName;
    private String driverMobile;
    private String createdTimeStr;
    /**
     * 用户类型，"2" 时不可修改
     */
    private String userType;
    /**
     * 是否允许代下单 1：允许
     */
    private Integer allowAgentPickOrder;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getCreatedTimeStr() {
        return createdTimeStr;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getAllowAgentPickOrder() {
        return allowAgentPickOrder;
    }

    /**
     * The only setter here; every other field has just a getter, so allowAgentPickOrder is the one
     * value changed in place.
     */
    public void setAllowAgentPickOrder(Integer allowAgentPickOrder) {
        this.allowAgentPickOrder = allowAgentPickOrder;
    }
}
