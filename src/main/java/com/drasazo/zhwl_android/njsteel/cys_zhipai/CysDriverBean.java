/*
 * Holds one driver record, which Gson fills from the carrier driver list, and implements
 * Serializable. Its getSelectedVehicleList method turns the comma-separated vehicle ids and plates
 * into vehicle beans paired by position.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CysDriverBean implements Serializable {

    public CysDriverBean() {
    }

    public CysDriverBean(long driverId, String driverAccount, String password, long bigcarrierId, String driverName, String mobile, long bizState, long state) {
        this.driverId = driverId;
        this.driverAccount = driverAccount;
        this.password = password;
        this.bigcarrierId = bigcarrierId;
        this.driverName = driverName;
        this.mobile = mobile;
        this.bizState = bizState;
        this.state = state;
    }

    /**
     * Joined with commas into driverIds when a vehicle is submitted.
     */
    private long driverId;

    private String driverAccount;

    private String password;

    private long bigcarrierId;

    /**
     * Shown, comma-joined, as the chosen drivers on the add-vehicle screen.
     */
    private String driverName;

    private String mobile;

    private long bizState;

    private long state;

    /**
     * Comma-separated vehicle ids, paired by position with the plates in vehiclePlas.
     */
    private String vehicleIds;

    private String vehiclePlas;

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getDriverAccount() {
        return driverAccount;
    }

    public void setDriverAccount(String driverAccount) {
        this.driverAccount = driverAccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getBigcarrierId() {
        return bigcarrierId;
    }

    public void setBigcarrierId(long bigcarrierId) {
        this.bigcarrierId = bigcarrierId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getBizState() {
        return bizState;
    }

    public void setBizState(long bizState) {
        this.bizState = bizState;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getVehicleIds() {
        return vehicleIds;
    }

    public void setVehicleIds(String vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public String getVehiclePlas() {
        return vehiclePlas;
    }

    public void setVehiclePlas(String vehiclePlas) {
        this.vehiclePlas = vehiclePlas;
    }

    /**
     * Splits both lists on commas and builds one bean per id, using the plate at the same
     * position. For example, ids "3,8" with plates "A,B" give beans (3, A) and (8, B). Any
     * exception ends the loop and keeps the beans built so far: ids "3,x" return one bean, and a
     * null id string returns an empty list.
     */
    public List<CysVehicleBean> getSelectedVehicleList() {
        List<CysVehicleBean> returnArray = new ArrayList<>();
        try {
            String[] idArray = vehicleIds.split(",");
            String[] valueArray = vehiclePlas.split(",");
            for (int i = 0; i < idArray.length; i++) {
                CysVehicleBean tmpBean = new CysVehicleBean();
                tmpBean.setId(Long.valueOf(idArray[i]));
                tmpBean.setPlateNumber(valueArray[i]);
                returnArray.add(tmpBean);
            }
        } catch (Exception e) {
        }
        return returnArray;
    }
}
