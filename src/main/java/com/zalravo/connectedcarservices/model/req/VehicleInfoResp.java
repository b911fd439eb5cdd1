/*
 * Response listing vehicle monitoring snapshots, one ChildVehicleList per vehicle, with every
 * reading kept as a string. VehicleInfoReq and VehicleStatusAndDeviceStatusReq both use it as
 * their response type, and it and its entries implement Serializable.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;
import java.util.List;

public class VehicleInfoResp extends ResultData implements Serializable {

    /**
     * Null until populated, and each element describes one vehicle.
     */
    public List<ChildVehicleList> vehicleMonitorList;

    /**
     * Inner, non-static class, so each entry holds a reference to its enclosing VehicleInfoResp.
     * Numeric readings such as lat, lng and spd are strings and must be parsed before doing
     * arithmetic.
     */
    public class ChildVehicleList implements Serializable {
        /**
         * 当前地址
         */
        public String address;
        /**
         * 电池电量
         */
        public String battery;
        public String chargeStatus;
        /**
         * 行驶方向
         */
        public String dir;
        /**
         * 方向
         */
        public String dirStr;
        public String endTime;
        public String humidity;

        /**
         * 设备编号
         */
        public String imei;
        /**
         * 当前纬度
         */
        public String lat;
        /**
         * 当前经度
         */
        public String lng;
        /**
         * 设备状态
         */
        public String onlineStatus;
        /**
         * 车牌颜色
         */
        public String plateColor;
        /**
         * 瞬时速度(公里/小时)
         */
        public String spd;

        /**
         * 车辆状态
         */
        public String status;
        /**
         * 状态时间
         */
        public String statusTime;
        public String temperature;

        public String vehicleId;
        /**
         * 车牌号
         */
        public String vnum;

    }
}
