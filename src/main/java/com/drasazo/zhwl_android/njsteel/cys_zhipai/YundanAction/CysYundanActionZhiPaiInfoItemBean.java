/*
 * Holds one assigned row of a waybill's carrier details: the driver and vehicle objects, the
 * vehicle's phone number and two on-the-way flags. The list adapter reads the plate number, driver
 * name and phone from it, and treats the row as on the way if either flag is true. Java
 * serialization can only write it out whole if the driver and vehicle beans are serializable too.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysDriverBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysVehicleBean;

import java.io.Serializable;

/**
 * 承运商运单信息，详细信息内item对象内容
 */
public class CysYundanActionZhiPaiInfoItemBean implements Serializable{

    private CysDriverBean driverBean;  //司机对象
    private CysVehicleBean vehicleBean; //车辆对象
    private String vehiclePhone;  //车辆手机

    /**
     * Together with vehicleOnWay, this decides whether the adapter hides the row's delete button.
     */
    private boolean driverOnWay;//司机在途中
    private boolean vehicleOnWay;//车辆在途中

    public CysDriverBean getDriverBean() {
        return driverBean;
    }

    public void setDriverBean(CysDriverBean driverBean) {
        this.driverBean = driverBean;
    }

    public CysVehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public void setVehicleBean(CysVehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }

    public boolean isDriverOnWay() {
        return driverOnWay;
    }

    public void setDriverOnWay(boolean driverOnWay) {
        this.driverOnWay = driverOnWay;
    }

    public boolean isVehicleOnWay() {
        return vehicleOnWay;
    }

    public void setVehicleOnWay(boolean vehicleOnWay) {
        this.vehicleOnWay = vehicleOnWay;
    }
}
