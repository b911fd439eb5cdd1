/*
 * Request for oms-app/order/deliver/saveCoordinate holding a detail id, latitude, longitude, order
 * type, request number and coordinate flag. Callers create it with the no-argument constructor and
 * fill each value through its setter. Every field starts null, and each getter returns whatever
 * was last set.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 保存坐标接口
 */
public class ReqSaveCoordinate extends BaseOrderRequest<BaseRsp<ResultData>> {


     String detailId;
     String latitude;//纬度
     String longitude;//经度
     String orderType;
     String reqNo;
     /**
      * Has a getter and setter like the other fields, but toString leaves it out.
      */
     String coordinateFlag;

     public ReqSaveCoordinate() {
          super("oms-app/order/deliver/saveCoordinate");
     }
     public void setDetailId(String detailId) {
          this.detailId = detailId;
     }

     public void setLatitude(String latitude) {
          this.latitude = latitude;
     }

     public void setLongitude(String longitude) {
          this.longitude = longitude;
     }

     public void setOrderType(String orderType) {
          this.orderType = orderType;
     }

     public void setReqNo(String reqNo) {
          this.reqNo = reqNo;
     }

     public String getDetailId() {
          return detailId;
     }

     public String getLatitude() {
          return latitude;
     }

     public String getLongitude() {
          return longitude;
     }

     public String getOrderType() {
          return orderType;
     }

     public String getReqNo() {
          return reqNo;
     }

     public String getCoordinateFlag() {
          return coordinateFlag;
     }

     public void setCoordinateFlag(String coordinateFlag) {
          this.coordinateFlag = coordinateFlag;
     }

     /**
      * Builds a ReqSaveCoordinate{...} string of five fields, each value in single quotes; a null
      * field prints as 'null' because string concatenation renders null that way.
      */
     @Override
     public String toString() {
          return "ReqSaveCoordinate{" +
                  "detailId='" + detailId + '\'' +
                  ", latitude='" + latitude + '\'' +
                  ", longitude='" + longitude + '\'' +
                  ", orderType='" + orderType + '\'' +
                  ", reqNo='" + reqNo + '\'' +
                  '}';
     }
}
